/*
 * Adapts the FURenderer singleton into the RTC video pipeline as a face beautifier plugin, with
 * one shared instance handed out by create. The intended order is init (stores the context), then
 * register (runs the renderer setup with auth data), then setBeautyEnable(true), and after that
 * processFrame starts rendering. processFrame prepares the renderer on the first frame of each
 * session, passes texture frames through an OES-to-RGB filter or NV21 frames as they are, and
 * writes the rendered result back into the same frame object. The beauty setters write values into
 * the data factory's default face beauty, which the renderer listener binds on prepare. unInit
 * releases the renderer, the beauty data and the filter, and clears the flags, so init and
 * register must run again.
 */
package cn.rongcloud.fubeautifier;

import android.content.Context;
import android.hardware.SensorManager;
import android.util.Log;

import cn.rongcloud.rtc.api.stream.RCRTCVideoFrameType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;
import cn.rongcloud.rtc.core.OesToRgbFilter;
import cn.rongcloud.rtc.plugin.FaceBeautifierPlugin;
import cn.rongcloud.rtc.utils.ReportUtil;

import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.enumeration.FUInputBufferEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.faceunity.nama.listener.FURendererListener;

import java.util.Locale;

public class RCRTCFUBeautifierEngineImpl extends RCRTCFUBeautifierEngine implements FaceBeautifierPlugin {

    private final static String TAG = "FUBeautifierEngineImpl";
    /**
     * Set by a call to register made after init, and cleared only by unInitFU; processFrame and
     * reset do nothing while it is false. Being volatile, a change made on one thread is seen by
     * another that later reads it.
     */
    private volatile boolean registerFlag = false;
    /**
     * True between init and unInit; register, reset and processFrame all check it, so none of them
     * does anything before init.
     */
    private volatile boolean initFlag = false;
    private int cameraId = -1;
    /**
     * Frames prepare the renderer lazily, once per start, on the thread that delivers frames.
     * stop and unInit set this back to true so the next session prepares again.
     */
    private volatile boolean firstFrame = true;
    private Context context;

    private FUTransformMatrixEnum frameMatrix;
    private RCRTCVideoFrameType frameType;

    /**
     * Set only by setBeautyEnable; while false, processFrame returns at once and leaves each frame
     * untouched.
     */
    private volatile boolean enable = false;
    private SensorManager mSensorManager;

    /**
     * Private, so the one InstanceHolder instance is the only instance and every caller of create
     * shares its flags and filter.
     */
    private RCRTCFUBeautifierEngineImpl() {}

    /**
     * The report is sent on every call, but the context is stored only on the first call after
     * construction or after unInit; repeated calls do nothing until unInit clears initFlag.
     */
    @Override
    public void init(Context context) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_INIT, "init", "");
        if(!initFlag) {
            this.context = context;
            initFU();
            initFlag = true;
        }
    }

    /**
     * Turns on FPS marking on the shared FURenderer; nothing else about the renderer is set up
     * here, which waits for register and the first frame.
     */
    private void initFU() {
        FURenderer.getInstance().setMarkFPSEnable(true);
    }

    /**
     * Only reports; no renderer work happens here because preparation waits for the first frame
     * that processFrame accepts.
     */
    @Override
    public void start() {
        ReportUtil.libStatus(ReportUtil.TAG.FACE_BEAUTY_LOAD, "start", "");
    }

    /**
     * The frame is changed in place: on success its texture id and type, or its data buffer, are
     * replaced, and width and height are left as they are. Types other than TEXTURE2D, OES and
     * NV21 fall through every branch and are returned unchanged.
     */
    @Override
    public void processFrame(RCRTCVideoFrame frame,
                             RCRTCVideoFrameType type,
                             int cameraId) {
        if(!enable){
            return;
        }
        if(!initFlag || !registerFlag) {
            return;
        }
        // Only records the latest camera id; nothing shown reads it back.
        if(this.cameraId != cameraId) {
            this.cameraId = cameraId;
        }
        // prepareRenderer runs once per session, here on the thread that processes frames rather
        // than in start, and the listener's onPrepare then binds the beauty data.
        if(firstFrame) {
            firstFrame = false;
            ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_PROCESS, "process", "");
            FURenderer.getInstance().prepareRenderer(mFURendererListener);
        }
        // 设置输入 frameType
        if(type == RCRTCVideoFrameType.TEXTURE2D) {
            // TEXTURE2D and OES both use the common texture flag because both are first redrawn by
            // oes2rgbTexture into a plain 2D texture before rendering.
            FURenderer.getInstance().setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        } else if(type == RCRTCVideoFrameType.OES) {
            FURenderer.getInstance().setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        } else if(type == RCRTCVideoFrameType.NV21) {
            FURenderer.getInstance().setInputBufferType(FUInputBufferEnum.FU_FORMAT_NV21_BUFFER);
        }

        if(type == RCRTCVideoFrameType.TEXTURE2D
                || type == RCRTCVideoFrameType.OES) {
            // The texture goes through the OES filter with the frame's transform matrix, and the
            // filter's output id, not the incoming one, is what the renderer reads.
            FURenderOutputData fuRenderOutputData = FURenderer.getInstance().onDrawFrameInputWithReturn(oes2rgbTexture(frame.getWidth(),frame.getHeight(), frame.getTextureId(), frame.getTransformMatrix()), frame.getWidth(), frame.getHeight());
            // When the renderer returns null the frame keeps its original texture id and type, so
            // a failed render passes the unbeautified frame on.
            if(fuRenderOutputData != null) {
                // The frame is marked RGB because the id set on the next line is the renderer's
                // output texture, not the original OES one.
                frame.setTextureType(RCRTCVideoFrame.Type.RGB);
                frame.setTextureId(fuRenderOutputData.getTexture().getTexId());
            }
        } else if(type == RCRTCVideoFrameType.NV21) {
            // NV21 frames skip the filter; their byte data goes straight to the renderer with the
            // frame's size.
            FURenderOutputData fuRenderOutputData = FURenderer.getInstance().onDrawFrameInputWithReturn(frame.getData(),frame.getWidth(), frame.getHeight());
            if(fuRenderOutputData != null) {
                // The frame's data now refers to the renderer's output buffer; if the renderer
                // returns null, the original bytes stay.
                frame.setData(fuRenderOutputData.getImage().getBuffer());
            }
        }
    }

    /**
     * Callbacks for prepareRenderer; only onPrepare changes state, while the rest just log.
     */
    private FURendererListener mFURendererListener = new FURendererListener() {
        @Override
        public void onPrepare() {
            // Binds the factory's current beauty data to the freshly prepared renderer, so values
            // given to the setters take effect after each prepare.
            FaceUnityDataFactory.getInstance().bindCurrentRenderer();
            Log.e(TAG, "mFURendererListener: onPrepare: ");
        }

        @Override
        public void onTrackStatusChanged(FUAIProcessorEnum type, int status) {
            // The status value is logged under the label face count.
            Log.e(TAG, "onTrackStatusChanged: face count: "+status );
        }

        @Override
        public void onRelease() {
        }

        @Override
        public void onFpsChanged(double fps, double callTime) {
            Log.d(TAG, "onFpsChanged FPS: " +
                    String.format(Locale.getDefault(),"%.2f", fps) +
                    ", callTime: "+ String.format("%.2f", callTime));
        }
    };

    /**
     * Only rearms firstFrame; the renderer is not released here, so the next accepted frame calls
     * prepareRenderer again.
     */
    @Override
    public void stop() {
        firstFrame = true;
    }

    /**
     * Reports on every call, but releases only when initialized, so a second unInit in a row does
     * nothing more.
     */
    @Override
    public void unInit() {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_UNINIT, "unInit", "");
        if(initFlag) {
            unInitFU();
            // Rearms preparation so that, after a new init and register, the first frame prepares
            // the renderer again.
            firstFrame = true;
            initFlag = false;
        }
    }

    /**
     * Releases in this order: the renderer, then the face beauty data, then the data factory
     * itself.
     */
    private void unInitFU() {
        if (initFlag) {
            FURenderer.getInstance().release();
            FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.unLoadFaceBeautyData();
            FaceUnityDataFactory.release();
            // Clearing registerFlag means register must run again after the next init before
            // frames are rendered.
            registerFlag = false;
            initFlag = false;
            // The filter is dropped so the next texture frame builds a new one through
            // oes2rgbTexture.
            if(mOesToRgbFilter != null) {
                mOesToRgbFilter.destroy();
                mOesToRgbFilter = null;
            }
        }
    }

    /**
     * Created lazily by the first texture frame, reused for every later one, and destroyed only in
     * unInitFU.
     */
    private OesToRgbFilter mOesToRgbFilter;
    /**
     * Draws the input texture through the filter into a texture of the given size and returns the
     * filter's output id. For a 1280x720 frame the filter is resized to 1280x720 on every call, so
     * size changes between frames are followed.
     */
    private int oes2rgbTexture(int width, int height, int oesTextureId, float[] matrix) {
        if(mOesToRgbFilter == null) {
            mOesToRgbFilter = new OesToRgbFilter();
            mOesToRgbFilter.init();
        }
        if(mOesToRgbFilter != null) {
            mOesToRgbFilter.onSizeChanged(width, height);
            return mOesToRgbFilter.drawTexture(oesTextureId, matrix);
        }
        return oesTextureId;
    }

    @Override
    public void reset() {
        // Before both init and register, the beauty data is left alone.
        if(!initFlag || !registerFlag) {
            return;
        }
        // The data is unloaded, loaded again and then bound again, so the renderer works with the
        // newly loaded beauty data; binding last matters because the renderer uses whatever is
        // bound.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.unLoadFaceBeautyData();
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.loadFaceBeautyData();
        FaceUnityDataFactory.getInstance().bindCurrentRenderer(); //绑定到当前渲染器中
    }

    /**
     * Returns 1 when setup reports error 0 and 0 for any other code; for example setup returning 0
     * gives 1. It needs init first because setup uses the stored context.
     */
    @Override
    public int register(byte[] v3data, byte[] authData) {
        ReportUtil.appTask(ReportUtil.TAG.FU_FACE_BEAUTY_REGISTER, "auth", "");
        if(!registerFlag && initFlag) {
            int error = FURenderer.getInstance().setup(context, authData);

            // The flag is set whatever setup returned, so any later call before unInit takes the
            // else branch and returns 0 without calling setup.
            registerFlag = true;
            ReportUtil.appRes(ReportUtil.TAG.FU_FACE_BEAUTY_REGISTER,"auth", error ==0?1 :0);
            return error ==0?1 :0;

        }else{
            // Reports the current registered and initialized flags with the failure so the report
            // shows which condition stopped the call.
            ReportUtil.appError(ReportUtil.TAG.FU_FACE_BEAUTY_REGISTER,"auth|registered|inited", "0", registerFlag, initFlag);
            return 0;
        }

    }

    @Override
    public void setBeautyEnable(boolean enable) {
        ReportUtil.appStatus(ReportUtil.TAG.FU_FACE_BEAUTY_ENABLE,"enable", enable);
        // Stored before the AI processor is loaded or unloaded; processFrame reads only this flag
        // and does not check whether the processor is loaded.
        this.enable = enable;
        if(enable){
            FURenderer.getInstance().loadAIProcessor();
        }else{
            FURenderer.getInstance().unLoadAIProcessor();
        }
    }

    @Override
    public void setDisplayOrientation(int orientation) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_DISPLAY,"orientation", orientation);
        // Returns only in the state after init but before register; before init (initFlag false)
        // the orientation is still passed to the renderer.
        if(initFlag && !registerFlag) {
            return;
        }
        FURenderer.getInstance().setDeviceOrientation(orientation);
    }

    @Override
    public void setIsFrontCamera(boolean front) {
        ReportUtil.appStatus(ReportUtil.TAG.FU_FACE_FRONT_CAMERA,"front", front);
        // true maps to the front-camera value and false to the back-camera value.
        FURenderer.getInstance().setCameraFacing(front ? CameraFacingEnum.CAMERA_FRONT : CameraFacingEnum.CAMERA_BACK);
    }

    @Override
    public void setFilter(String name, float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_FILTER, "name|level", name, level);
        // The name and intensity go into the default face beauty, which onPrepare and reset bind
        // to the renderer.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setFilterName(name);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setFilterIntensity(level);
    }

    @Override
    public void setColorIntensity(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "ColorIntensity", level);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setColorIntensity(level);
    }

    @Override
    public void setRedIntensity(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "SkinRed", level);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setRedIntensity(level);
    }

    @Override
    public void setSharpenIntensity(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "Sharpen", level);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setSharpenIntensity(level);
    }

    @Override
    public void setSkinBlurOption(int type, boolean detectSkin, float nonskinBlurScale) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|type|detectSkin|nonskinBlurScale", "SkinBlur", type, detectSkin, nonskinBlurScale);
        // One call sets three values at once: blur type, non-skin blur intensity and whether skin
        // detection is on.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setBlurType(type);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setNonSkinBlurIntensity(nonskinBlurScale);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setEnableSkinDetect(detectSkin);
    }

    @Override
    public void setBlurIntensity(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "BlurIntensity", level);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setBlurIntensity(level);
    }

    @Override
    public void setEyeBrightIntensity(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "EyeBright", level);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setEyeBrightIntensity(level);
    }

    @Override
    public void setToothIntensity(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "ToothWhiten", level);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setToothIntensity(level);
    }

    @Override
    public void setRemovePouchIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "RemovePouch", intensity);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setRemovePouchIntensity(intensity);
    }

    @Override
    public void setRemoveLawPatternIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "RemoveNasalLines", intensity);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setRemoveLawPatternIntensity(intensity);
    }

    @Override
    public void setFaceShape(int shape) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "FaceShape", shape);
        // The integer shape goes through unchanged; its strength is set separately by
        // setFaceShapeLevel.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setFaceShape(shape);
    }

    @Override
    public void setFaceShapeLevel(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "FaceShape", level);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setFaceShapeIntensity(level);
    }

    @Override
    public void setFaceShapeChangeFrames(int frameCount) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "FaceShapeChange", frameCount);
        // The integer frame count is passed to setChangeFramesIntensity as it is.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setChangeFramesIntensity(frameCount);
    }

    @Override
    public void setEyeEnlargingIntensity(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "EyeEnlarging", level);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setEyeEnlargingIntensity(level);
    }

    @Override
    public void setEyeCircleIntensity(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "EyeCirc", level);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setEyeCircleIntensity(level);
    }

    @Override
    public void setCheekThinningIntensity(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "CheekThinning", level);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setCheekThinningIntensity(level);
    }

    @Override
    public void setCheekVIntensity(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "CheekV", level);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setCheekVIntensity(level);
    }

    @Override
    public void setCheekNarrowIntensity(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "SkinWhiten", level);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setCheekNarrowIntensity(level);
    }

    @Override
    public void setCheekSmallIntensity(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|CheekSmall", "CheekSmall", level);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setCheekSmallIntensity(level);
    }

    @Override
    public void setNoseIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "Nose", intensity);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setNoseIntensity(intensity);
    }

    @Override
    public void setForeheadIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "Forehead", intensity);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setForHeadIntensity(intensity);
    }

    @Override
    public void setMouthIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "Mouth", intensity);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setMouthIntensity(intensity);
    }

    @Override
    public void setChinIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "Chin", intensity);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setChinIntensity(intensity);
    }

    @Override
    public void setCanthusIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "Epicanthoplasty", intensity);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setCanthusIntensity(intensity);
    }

    @Override
    public void setSmileIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "Smile", intensity);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setSmileIntensity(intensity);
    }

    @Override
    public void setPhiltrumIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "Philtrum", intensity);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setPhiltrumIntensity(intensity);
    }

    @Override
    public void setLongNoseIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "NoseLength", intensity);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setLongNoseIntensity(intensity);
    }

    @Override
    public void setEyeSpaceIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "EyeSpace", intensity);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setEyeSpaceIntensity(intensity);
    }

    @Override
    public void setEyeRotateIntensity(float intensity) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "EyeRotate", intensity);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setEyeRotateIntensity(intensity);
    }

    @Override
    public void setLowerJawIntensity(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "JawThinning", level);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setLowerJawIntensity(level);
    }

    @Override
    public void setCheekBonesIntensity(float level) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION, "option|level", "CheekbonesThinning", level);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setCheekBonesIntensity(level);
    }

    /**
     * The nested holder class is initialized on first access, so the engine is built once, the
     * first time create runs, and JVM class initialization keeps that single construction from
     * racing.
     */
    static class InstanceHolder {
        static RCRTCFUBeautifierEngineImpl engine = new RCRTCFUBeautifierEngineImpl();
    }


    /**
     * Every call returns the same engine, so any state set through one reference, such as flags,
     * filter or beauty values, is seen by all callers.
     */
    public static FaceBeautifierPlugin create() {
        return InstanceHolder.engine;
    }
}
