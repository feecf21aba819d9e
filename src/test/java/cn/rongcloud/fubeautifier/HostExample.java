/*
 * Drives the engine the way a video host does: init, licence, beauty settings, start, one NV21
 * frame and one texture frame, reset, stop and unInit, printing each result.
 */
package cn.rongcloud.fubeautifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import cn.rongcloud.rtc.api.stream.RCRTCVideoFrameType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;
import cn.rongcloud.rtc.plugin.FaceBeautifierPlugin;

/**
 * The video host's part, run with `mvn -q test -Dtest=HostExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() {
        // Sends Robolectric's captured log to standard output so the report lines appear with the
        // printed results.
        ShadowLog.stream = System.out;
        FaceBeautifierPlugin plugin = RCRTCFUBeautifierEngineImpl.create();
        // The one object serves as both the host's plug-in and the app's engine.
        RCRTCFUBeautifierEngine engine = (RCRTCFUBeautifierEngine) plugin;
        plugin.init(RuntimeEnvironment.getApplication());
        // FURenderer's setup here refuses every key, so this prints 0.
        System.out.println("register: " + engine.register(new byte[0], "licence".getBytes()));
        engine.setBeautyEnable(true);
        engine.setFilter("ziran", 0.4f);
        engine.setBlurIntensity(0.7f);
        engine.setEyeEnlargingIntensity(0.3f);
        plugin.start();
        // A 4x2 NV21 frame needs 4*2*3/2 = 12 bytes.
        RCRTCVideoFrame nv21 = new RCRTCVideoFrame(4, 2, 0, null, new byte[12], null);
        plugin.processFrame(nv21, RCRTCVideoFrameType.NV21, 1);
        System.out.println("NV21 frame data: " + Arrays.toString(nv21.getData()));
        // The 16 floats make a 4x4 transform matrix, and 7 is the frame's own texture id.
        RCRTCVideoFrame texture = new RCRTCVideoFrame(1280, 720, 7, new float[16], null, RCRTCVideoFrame.Type.OES);
        plugin.processFrame(texture, RCRTCVideoFrameType.TEXTURE2D, 1);
        System.out.println("TEXTURE2D frame texture id: " + texture.getTextureId());
        engine.reset();
        plugin.stop();
        plugin.unInit();
    }
}
