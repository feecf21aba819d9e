// Stand-in for the face renderer's beauty data: it keeps each value it is given.
package com.faceunity.nama.data;

public class FaceBeauty {

    public String filterName;
    public double filterIntensity;
    public int blurType;
    public boolean enableSkinDetect;
    public double nonSkinBlurIntensity;
    public double colorIntensity;
    public double redIntensity;
    public double sharpenIntensity;
    public double blurIntensity;
    public double eyeBrightIntensity;
    public double toothIntensity;
    public double removePouchIntensity;
    public double removeLawPatternIntensity;
    public int faceShape;
    public double faceShapeIntensity;
    public double changeFramesIntensity;
    public double eyeEnlargingIntensity;
    public double eyeCircleIntensity;
    public double cheekThinningIntensity;
    public double cheekVIntensity;
    public double cheekNarrowIntensity;
    public double cheekSmallIntensity;
    public double noseIntensity;
    public double forHeadIntensity;
    public double mouthIntensity;
    public double chinIntensity;
    public double canthusIntensity;
    public double smileIntensity;
    public double philtrumIntensity;
    public double longNoseIntensity;
    public double eyeSpaceIntensity;
    public double eyeRotateIntensity;
    public double lowerJawIntensity;
    public double cheekBonesIntensity;

    public void setFilterName(String value) { filterName = value; }
    public void setFilterIntensity(double value) { filterIntensity = value; }
    public void setBlurType(int value) { blurType = value; }
    public void setEnableSkinDetect(boolean value) { enableSkinDetect = value; }
    public void setNonSkinBlurIntensity(double value) { nonSkinBlurIntensity = value; }
    public void setColorIntensity(double value) { colorIntensity = value; }
    public void setRedIntensity(double value) { redIntensity = value; }
    public void setSharpenIntensity(double value) { sharpenIntensity = value; }
    public void setBlurIntensity(double value) { blurIntensity = value; }
    public void setEyeBrightIntensity(double value) { eyeBrightIntensity = value; }
    public void setToothIntensity(double value) { toothIntensity = value; }
    public void setRemovePouchIntensity(double value) { removePouchIntensity = value; }
    public void setRemoveLawPatternIntensity(double value) { removeLawPatternIntensity = value; }
    public void setFaceShape(int value) { faceShape = value; }
    public void setFaceShapeIntensity(double value) { faceShapeIntensity = value; }
    public void setChangeFramesIntensity(double value) { changeFramesIntensity = value; }
    public void setEyeEnlargingIntensity(double value) { eyeEnlargingIntensity = value; }
    public void setEyeCircleIntensity(double value) { eyeCircleIntensity = value; }
    public void setCheekThinningIntensity(double value) { cheekThinningIntensity = value; }
    public void setCheekVIntensity(double value) { cheekVIntensity = value; }
    public void setCheekNarrowIntensity(double value) { cheekNarrowIntensity = value; }
    public void setCheekSmallIntensity(double value) { cheekSmallIntensity = value; }
    public void setNoseIntensity(double value) { noseIntensity = value; }
    public void setForHeadIntensity(double value) { forHeadIntensity = value; }
    public void setMouthIntensity(double value) { mouthIntensity = value; }
    public void setChinIntensity(double value) { chinIntensity = value; }
    public void setCanthusIntensity(double value) { canthusIntensity = value; }
    public void setSmileIntensity(double value) { smileIntensity = value; }
    public void setPhiltrumIntensity(double value) { philtrumIntensity = value; }
    public void setLongNoseIntensity(double value) { longNoseIntensity = value; }
    public void setEyeSpaceIntensity(double value) { eyeSpaceIntensity = value; }
    public void setEyeRotateIntensity(double value) { eyeRotateIntensity = value; }
    public void setLowerJawIntensity(double value) { lowerJawIntensity = value; }
    public void setCheekBonesIntensity(double value) { cheekBonesIntensity = value; }
}
