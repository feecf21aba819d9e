/*
 * Checks the beauty engine against a renderer that refuses every licence and returns no output, so
 * the tests read the public fields of the renderer and the beauty data to see what the engine
 * handed over. create returns one shared plug-in, and the renderer and data factory are single
 * shared instances, so state carries from test to test. tearDown's unInit and the nulling of
 * renderer fields before each check keep one test's leftovers from passing another's assertions.
 * Together the tests pin the order init, register, then frames: before register, frames do not
 * prepare the renderer, and after unInit, register is needed again.
 */
package cn.rongcloud.fubeautifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUInputBufferEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceBeauty;
import com.faceunity.nama.data.FaceUnityDataFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.rongcloud.rtc.api.stream.RCRTCVideoFrameType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;
import cn.rongcloud.rtc.plugin.FaceBeautifierPlugin;

@RunWith(RobolectricTestRunner.class)
public class RCRTCFUBeautifierEngineImplTest {
    /**
     * Any bytes do, since every key is refused; the tests compare it only by identity with
     * assertSame.
     */
    private static final byte[] KEY = {1, 2, 3};

    /**
     * create returns the same object on each call, as lifecycleAndLicence asserts, so every test
     * drives one shared engine.
     */
    private final FaceBeautifierPlugin plugin = RCRTCFUBeautifierEngineImpl.create();
    private final RCRTCFUBeautifierEngine engine = (RCRTCFUBeautifierEngine) plugin;
    private final FURenderer renderer = FURenderer.getInstance();

    @After
    public void tearDown() {
        // unInit releases the shared renderer and replaces the data factory, so the next test
        // starts with no prepared renderer and no bound beauty data.
        plugin.unInit();
    }

    private void initAndRegister() {
        plugin.init(RuntimeEnvironment.getApplication());
        // register's result is ignored because it is 0 here, yet the tests show that frames are
        // still handled after this call.
        engine.register(null, KEY);
    }

    private RCRTCVideoFrame nv21Frame() {
        // NV21 needs width*height*3/2 bytes: 2*2*3/2 = 6.
        return new RCRTCVideoFrame(2, 2, 0, null, new byte[6], null);
    }

    private RCRTCVideoFrame textureFrame() {
        // Texture id 42 lets the tests tell the frame's own texture apart from the one drawn; the
        // 16 floats are a 4x4 matrix.
        return new RCRTCVideoFrame(4, 4, 42, new float[16], null, RCRTCVideoFrame.Type.OES);
    }

    private FaceBeauty beauty() {
        // Looked up fresh on each call because reset and unInit replace the default data.
        return FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty;
    }

    @Test
    public void lifecycleAndLicence() {
        assertSame(plugin, RCRTCFUBeautifierEngineImpl.create());
        engine.setBeautyEnable(true);
        // authData may hold a key from an earlier test, so it is cleared to show that register
        // before init never reaches setup.
        renderer.authData = null;
        assertEquals(0, engine.register(null, KEY));
        assertNull(renderer.authData);

        plugin.init(RuntimeEnvironment.getApplication());
        // init turns on the renderer's FPS marking.
        assertTrue(renderer.markFPSEnable);
        plugin.start();
        plugin.processFrame(nv21Frame(), RCRTCVideoFrameType.NV21, 1);
        // With beauty on and the plug-in started, a frame before register still does not prepare
        // the renderer.
        assertNull(renderer.listener);
        assertEquals(0, engine.register(null, KEY));
        // After init, register hands the key to setup and still returns 0 because setup refuses
        // it.
        assertSame(KEY, renderer.authData);
        assertEquals(0, engine.register(null, new byte[] {9}));
        // A second register with another key does not reach setup: authData still holds the first
        // key.
        assertSame(KEY, renderer.authData);

        plugin.stop();
        plugin.start();
        plugin.processFrame(textureFrame(), RCRTCVideoFrameType.TEXTURE2D, 1);
        // Stop and start keep the registration, so the first texture frame after them prepares the
        // renderer.
        assertNotNull(renderer.listener);
        // Kept to show after re-init that a new OES-to-RGB filter draws to a new texture id.
        int firstFilterTexture = renderer.drawnTexture;
        FaceUnityDataFactory data = FaceUnityDataFactory.getInstance();
        renderer.listener = null;
        plugin.processFrame(nv21Frame(), RCRTCVideoFrameType.NV21, 1);
        // The listener was cleared by hand, and it stays null, so prepare runs once rather than on
        // every frame.
        assertNull("prepared once", renderer.listener);
        plugin.stop();
        plugin.start();
        renderer.inputBufferType = null;
        plugin.processFrame(nv21Frame(), RCRTCVideoFrameType.NV21, 1);
        // The buffer type is set again on this NV21 frame after the field was cleared.
        assertEquals(FUInputBufferEnum.FU_FORMAT_NV21_BUFFER, renderer.inputBufferType);
        assertSame(data.mFaceBeautyDataFactory.defaultFaceBeauty, renderer.faceBeauty);

        plugin.unInit();
        assertNull(renderer.faceBeauty);
        assertNull(data.mFaceBeautyDataFactory.defaultFaceBeauty);
        // unInit releases the renderer, clears the default data and leaves a new factory instance.
        assertNotSame(data, FaceUnityDataFactory.getInstance());
        plugin.init(RuntimeEnvironment.getApplication());
        plugin.processFrame(nv21Frame(), RCRTCVideoFrameType.NV21, 1);
        // The register before unInit does not carry over to the new init.
        assertNull(renderer.listener);
        engine.register(null, KEY);
        plugin.processFrame(textureFrame(), RCRTCVideoFrameType.TEXTURE2D, 1);
        assertNotNull(renderer.listener);
        assertSame(beauty(), renderer.faceBeauty);
        // Each filter init takes the next id from a shared counter, so the new filter draws to a
        // different id.
        assertNotEquals(firstFilterTexture, renderer.drawnTexture);
    }

    @Test
    public void framesGoToTheRendererOnlyWithBeautyOn() {
        initAndRegister();
        renderer.inputBufferType = null;
        // The shared renderer keeps these fields from earlier tests, so they are cleared first.
        renderer.inputTextureType = null;
        engine.setBeautyEnable(false);
        RCRTCVideoFrame nv21 = nv21Frame();
        byte[] data = nv21.getData();
        plugin.processFrame(nv21, RCRTCVideoFrameType.NV21, 1);
        assertNull(renderer.listener);
        // With beauty off, the frame does not reach the renderer at all, not even to prepare it.
        assertNull(renderer.inputBufferType);

        engine.setBeautyEnable(true);
        plugin.processFrame(nv21, RCRTCVideoFrameType.NV21, 1);
        // This test never calls start: init and register alone are enough for frames to be
        // handled.
        assertNotNull(renderer.listener);
        assertSame(beauty(), renderer.faceBeauty);
        assertEquals(FUInputBufferEnum.FU_FORMAT_NV21_BUFFER, renderer.inputBufferType);
        assertNull(renderer.inputTextureType);
        // The renderer gives no output, so the frame keeps its own buffer.
        assertSame(data, nv21.getData());

        for (RCRTCVideoFrameType type : new RCRTCVideoFrameType[] {RCRTCVideoFrameType.TEXTURE2D, RCRTCVideoFrameType.OES}) {
            renderer.inputTextureType = null;
            RCRTCVideoFrame texture = textureFrame();
            plugin.processFrame(texture, type, 1);
            // Both texture kinds reach the renderer as a common texture after the OES-to-RGB pass.
            assertEquals(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE, renderer.inputTextureType);
            // The renderer draws the filter's output id, not the frame's 42.
            assertTrue(renderer.drawnTexture > 0 && renderer.drawnTexture != 42);
            // The frame keeps its own id because the renderer gives no output.
            assertEquals(42, texture.getTextureId());
        }
    }

    @Test
    public void beautyValuesLandInTheBoundDataAndResetReloadsIt() {
        FaceBeauty before = beauty();
        engine.reset();
        assertSame(before, beauty());
        plugin.init(RuntimeEnvironment.getApplication());
        engine.reset();
        assertSame(before, beauty());
        engine.register(null, KEY);
        engine.setBeautyEnable(true);
        // The frame binds the default data to the renderer, so the setters below land in
        // renderer.faceBeauty.
        plugin.processFrame(nv21Frame(), RCRTCVideoFrameType.NV21, 1);

        engine.setFilter("ziran", 0.5f);
        engine.setSkinBlurOption(2, true, 0.25f);
        // Each setter gets a distinct whole number, so the loop can match the i-th field to i + 1;
        // these floats and 0.5 and 0.25 are exact as doubles, so a delta of 0 works.
        engine.setColorIntensity(1); engine.setRedIntensity(2); engine.setSharpenIntensity(3);
        engine.setBlurIntensity(4); engine.setEyeBrightIntensity(5); engine.setToothIntensity(6);
        engine.setRemovePouchIntensity(7); engine.setRemoveLawPatternIntensity(8); engine.setFaceShape(9);
        engine.setFaceShapeLevel(10); engine.setFaceShapeChangeFrames(11); engine.setEyeEnlargingIntensity(12);
        engine.setEyeCircleIntensity(13); engine.setCheekThinningIntensity(14); engine.setCheekVIntensity(15);
        engine.setCheekNarrowIntensity(16); engine.setCheekSmallIntensity(17); engine.setNoseIntensity(18);
        engine.setForeheadIntensity(19); engine.setMouthIntensity(20); engine.setChinIntensity(21);
        engine.setCanthusIntensity(22); engine.setSmileIntensity(23); engine.setPhiltrumIntensity(24);
        engine.setLongNoseIntensity(25); engine.setEyeSpaceIntensity(26); engine.setEyeRotateIntensity(27);
        engine.setLowerJawIntensity(28); engine.setCheekBonesIntensity(29);

        FaceBeauty b = renderer.faceBeauty;
        assertEquals("ziran", b.filterName);
        assertEquals(0.5, b.filterIntensity, 0);
        assertEquals(2, b.blurType);
        assertTrue(b.enableSkinDetect);
        assertEquals(0.25, b.nonSkinBlurIntensity, 0);
        double[] values = {b.colorIntensity, b.redIntensity, b.sharpenIntensity, b.blurIntensity, b.eyeBrightIntensity,
                b.toothIntensity, b.removePouchIntensity, b.removeLawPatternIntensity, b.faceShape,
                b.faceShapeIntensity, b.changeFramesIntensity, b.eyeEnlargingIntensity, b.eyeCircleIntensity,
                b.cheekThinningIntensity, b.cheekVIntensity, b.cheekNarrowIntensity, b.cheekSmallIntensity,
                b.noseIntensity, b.forHeadIntensity, b.mouthIntensity, b.chinIntensity, b.canthusIntensity,
                b.smileIntensity, b.philtrumIntensity, b.longNoseIntensity, b.eyeSpaceIntensity,
                b.eyeRotateIntensity, b.lowerJawIntensity, b.cheekBonesIntensity};
        for (int i = 0; i < values.length; i++) {
            assertEquals("value " + (i + 1), i + 1, values[i], 0);
        }

        engine.reset();
        // Reset builds new default data and binds it; the new data has no filter name and zero
        // blur.
        assertNotSame(b, beauty());
        assertSame(beauty(), renderer.faceBeauty);
        assertNull(beauty().filterName);
        assertEquals(0, beauty().blurIntensity, 0);
    }

    @Test
    public void enableOrientationAndFacingReachTheRenderer() {
        engine.setBeautyEnable(true);
        // Turning beauty on loads the AI processor at once, even before init.
        assertTrue(renderer.aiProcessorLoaded);
        engine.setBeautyEnable(false);
        assertFalse(renderer.aiProcessorLoaded);

        engine.setDisplayOrientation(90);
        assertEquals(90, renderer.deviceOrientation);
        plugin.init(RuntimeEnvironment.getApplication());
        engine.setDisplayOrientation(180);
        // Between init and register the orientation is dropped, so 90 stays; after register, 270
        // gets through.
        assertEquals(90, renderer.deviceOrientation);
        engine.register(null, KEY);
        engine.setDisplayOrientation(270);
        assertEquals(270, renderer.deviceOrientation);

        engine.setIsFrontCamera(true);
        // true maps to the front camera facing and false to the back.
        assertEquals(CameraFacingEnum.CAMERA_FRONT, renderer.cameraFacing);
        engine.setIsFrontCamera(false);
        assertEquals(CameraFacingEnum.CAMERA_BACK, renderer.cameraFacing);
    }
}
