package io.dcloud;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android would: `mvn -q test -Dtest=AppStart -Dappid=demo` (the app id is
 * optional).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        ShadowLog.stream = System.out;
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        String appId = System.getProperty("appid");
        if (appId != null && !appId.isEmpty()) {
            intent.putExtra("appid", appId);
        }
        Robolectric.buildActivity(AppActivity.class, intent).setup();
    }
}
