/*
 * Launches AppActivity under Robolectric, once with an "appid" extra and once as a bare
 * home-screen launch, and checks what start-up leaves: the app id and log tag, the entity folder,
 * the splash records and the image loaders.
 */
package io.dcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

import io.dcloud.common.util.ImageLoaderUtil;
import io.dcloud.feature.internal.splash.SplashManager;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private AppActivity start(Intent intent) {
        // SplashManager.records is static, so it is cleared to keep steps from an earlier launch
        // out of these checks.
        SplashManager.records.clear();
        return Robolectric.buildActivity(AppActivity.class, intent).setup().get();
    }

    @Test
    public void startWithAppIdRunsStartUpToItsEnd() {
        AppActivity activity = start(new Intent().putExtra("appid", "demo"));

        assertEquals("demo", activity.appId);
        // The tag is "Main_Path_" plus the app id, and the start message is expected exactly once.
        assertEquals(1, ShadowLog.getLogsForTag("Main_Path_demo").stream()
                .filter(log -> log.msg.equals("onCreate appid=demo")).count());
        // The entity folder is expected under the app's files folder.
        assertTrue(new File(activity.getFilesDir(), "demo").isDirectory());
        assertTrue(SplashManager.records.containsKey("Main_App"));
        assertTrue(SplashManager.records.containsKey("Main_App_Entity"));
        assertTrue(ImageLoader.getInstance().isInited());
        assertTrue(ImageLoaderUtil.imageLoaderL.isInited());
        // The second loader is a separate instance from the library's shared one.
        assertTrue(ImageLoaderUtil.imageLoaderL != ImageLoader.getInstance());
    }

    @Test
    public void homeScreenLaunchRunsThePackageNamedApp() {
        AppActivity activity = start(new Intent(Intent.ACTION_MAIN));

        // There is no "appid" extra, so the package name becomes the app id.
        assertEquals(activity.getPackageName(), activity.appId);
        assertEquals("Main_Path_" + activity.getPackageName(), activity.mainPathTag);
        assertTrue(new File(activity.getFilesDir(), activity.getPackageName()).isDirectory());
        assertTrue(SplashManager.records.containsKey("Main_App_Entity"));
    }
}
