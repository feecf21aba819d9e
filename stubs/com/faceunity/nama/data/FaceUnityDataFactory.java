// Stand-in for the face renderer's shared data factory: it holds the beauty data factory and binds
// its current beauty data to the renderer.
package com.faceunity.nama.data;

import com.faceunity.nama.FURenderer;

public class FaceUnityDataFactory {

    private static FaceUnityDataFactory sInstance;

    public FaceBeautyDataFactory mFaceBeautyDataFactory = new FaceBeautyDataFactory();

    public static synchronized FaceUnityDataFactory getInstance() {
        if (sInstance == null) {
            sInstance = new FaceUnityDataFactory();
        }
        return sInstance;
    }

    /**
     * Drops the shared instance, so the next getInstance() makes a fresh one.
     */
    public static synchronized void release() {
        sInstance = null;
    }

    public void bindCurrentRenderer() {
        FURenderer.getInstance().faceBeauty = mFaceBeautyDataFactory.defaultFaceBeauty;
    }
}
