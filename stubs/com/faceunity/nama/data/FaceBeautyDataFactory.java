// Stand-in for the face renderer's beauty data factory: it loads beauty data at its defaults.
package com.faceunity.nama.data;

public class FaceBeautyDataFactory {

    public FaceBeauty defaultFaceBeauty;

    public FaceBeautyDataFactory() {
        loadFaceBeautyData();
    }

    public void loadFaceBeautyData() {
        defaultFaceBeauty = new FaceBeauty();
    }

    public void unLoadFaceBeautyData() {
        defaultFaceBeauty = null;
    }
}
