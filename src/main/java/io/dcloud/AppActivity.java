package io.dcloud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import io.dcloud.common.adapter.util.DeviceInfo;
import io.dcloud.common.adapter.util.Logger;

/**
 * The app's launcher activity. Start-up runs in InitRunnable, posted to the main thread from
 * onCreate.
 */
public class AppActivity extends Activity {
    final Activity that = this;
    String appId;
    String mainPathTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).post(new InitRunnable(this, savedInstanceState));
    }

    /**
     * Takes the app id from the launch intent's "appid" extra; a launch without one, such as from
     * the home screen, runs the app named by the package.
     */
    void initAppProps(Intent intent) {
        appId = intent.getStringExtra("appid");
        if (appId == null) {
            appId = getPackageName();
        }
    }

    /**
     * The app entity is the folder named appId under the base path: used when present, created
     * when not. The callback then ends start-up.
     */
    void loadOrInitAppEntity(InitCallback callback) {
        File entity = new File(DeviceInfo.sBaseFsRootPath, appId);
        if (entity.isDirectory()) {
            Logger.d(mainPathTag, "load app entity " + entity);
        } else {
            Logger.d(mainPathTag, "init app entity " + entity + " created=" + entity.mkdirs());
        }
        callback.run();
    }
}
