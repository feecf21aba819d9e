// Plain stand-in for a licensed native face renderer, one shared instance. It keeps in fields what
// it is told. It has no licence verifier, so setup refuses every key, and unlicensed it renders
// nothing: both onDrawFrameInputWithReturn forms return null.
package com.faceunity.nama;

import android.content.Context;

import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUInputBufferEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.nama.data.FaceBeauty;
import com.faceunity.nama.listener.FURendererListener;

public class FURenderer {

    private static FURenderer sInstance;

    public boolean markFPSEnable;
    public FUInputTextureEnum inputTextureType;
    public FUInputBufferEnum inputBufferType;
    public boolean aiProcessorLoaded;
    public int deviceOrientation;
    public CameraFacingEnum cameraFacing;
    public FaceBeauty faceBeauty;
    public FURendererListener listener;
    public byte[] authData;
    public int drawnTexture;

    public static synchronized FURenderer getInstance() {
        if (sInstance == null) {
            sInstance = new FURenderer();
        }
        return sInstance;
    }

    public void setMarkFPSEnable(boolean enable) {
        markFPSEnable = enable;
    }

    /**
     * The licence check. No key is accepted here: it returns a non-zero error code.
     */
    public int setup(Context context, byte[] authData) {
        this.authData = authData;
        return 1;
    }

    public void prepareRenderer(FURendererListener listener) {
        this.listener = listener;
        listener.onPrepare();
    }

    public void setInputTextureType(FUInputTextureEnum type) {
        inputTextureType = type;
    }

    public void setInputBufferType(FUInputBufferEnum type) {
        inputBufferType = type;
    }

    public FURenderOutputData onDrawFrameInputWithReturn(int texture, int width, int height) {
        drawnTexture = texture;
        return null;
    }

    public FURenderOutputData onDrawFrameInputWithReturn(byte[] nv21, int width, int height) {
        return null;
    }

    public void loadAIProcessor() {
        aiProcessorLoaded = true;
    }

    public void unLoadAIProcessor() {
        aiProcessorLoaded = false;
    }

    public void setDeviceOrientation(int orientation) {
        deviceOrientation = orientation;
    }

    public void setCameraFacing(CameraFacingEnum facing) {
        cameraFacing = facing;
    }

    public void release() {
        if (listener != null) {
            listener.onRelease();
        }
        listener = null;
        faceBeauty = null;
    }
}
