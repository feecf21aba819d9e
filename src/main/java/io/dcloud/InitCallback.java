package io.dcloud;

import io.dcloud.common.adapter.util.Logger;
import io.dcloud.feature.internal.splash.SplashManager;

/**
 * Ends start-up once the app entity is loaded or created.
 */
class InitCallback implements Runnable {
    final InitRunnable runnable;

    InitCallback(InitRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        SplashManager.record("Main_App_Entity");
        Logger.d(runnable.activity.mainPathTag, "app entity ready appid=" + runnable.activity.appId);
    }
}
