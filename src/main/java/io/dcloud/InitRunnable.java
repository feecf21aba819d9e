/*
 * Runs startup work for an AppActivity: sets up device paths and image loaders, reports an event,
 * and reads app properties from the launching intent. It then builds a log tag from the app id and
 * hands off to entity loading with a callback that wraps this runnable.
 */
package io.dcloud;

import android.os.Bundle;

import io.dcloud.common.adapter.util.DeviceInfo;
import io.dcloud.common.adapter.util.Logger;
import io.dcloud.common.util.ImageLoaderUtil;
import io.dcloud.feature.internal.splash.SplashManager;

class InitRunnable implements Runnable {
    final Bundle bundle;
    final AppActivity activity;

    InitRunnable(AppActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        DeviceInfo.initPath(activity.that);
        ImageLoaderUtil.initImageLoader(activity.that);
        ImageLoaderUtil.initImageLoaderL(activity.that);
        EventReporter.reportEvent(activity, null, "ba_pull", null);
        activity.initAppProps(activity.getIntent());
        // Built after initAppProps, so the tag uses whatever appId that call left.
        activity.mainPathTag = "Main_Path_" + activity.appId;
        SplashManager.record("Main_App");
        Logger.d(activity.mainPathTag, "onCreate appid=" + activity.appId);
        activity.loadOrInitAppEntity(new InitCallback(this));
    }
}
