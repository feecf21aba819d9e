/*
 * Declares the controls the app uses on the face-beauty engine: licence registration, reset to
 * defaults, turning beauty on or off, screen orientation and camera facing, and the filter, skin
 * and face-shape values that the engine writes into the beauty data bound to the renderer.
 */
package cn.rongcloud.fubeautifier;

/**
 * The beauty engine's own API, called by the app. The host's lifecycle is FaceBeautifierPlugin's.
 */
public abstract class RCRTCFUBeautifierEngine {

    /**
     * Reloads the beauty data at its defaults and binds it to the renderer.
     */
    public abstract void reset();

    /**
     * Hands the licence to the renderer; returns 1 when it is accepted, else 0.
     */
    public abstract int register(byte[] v3data, byte[] authData);

    /**
     * The engine tests expect this to load or unload the renderer's AI processor at once, even
     * before init; with beauty off, frames are not handed to the renderer.
     */
    public abstract void setBeautyEnable(boolean enable);

    /**
     * The engine tests expect the value to reach the renderer before init and after register, but
     * to be dropped between init and register.
     */
    public abstract void setDisplayOrientation(int orientation);

    /**
     * true selects the front camera facing and false the back.
     */
    public abstract void setIsFrontCamera(boolean front);

    public abstract void setFilter(String name, float level);

    public abstract void setColorIntensity(float level);

    public abstract void setRedIntensity(float level);

    public abstract void setSharpenIntensity(float level);

    /**
     * The three values land in the beauty data's blur type, skin detection flag and non-skin blur
     * intensity.
     */
    public abstract void setSkinBlurOption(int type, boolean detectSkin, float nonskinBlurScale);

    public abstract void setBlurIntensity(float level);

    public abstract void setEyeBrightIntensity(float level);

    public abstract void setToothIntensity(float level);

    public abstract void setRemovePouchIntensity(float intensity);

    public abstract void setRemoveLawPatternIntensity(float intensity);

    public abstract void setFaceShape(int shape);

    public abstract void setFaceShapeLevel(float level);

    /**
     * The frame count is stored as the beauty data's change-frames intensity, a double.
     */
    public abstract void setFaceShapeChangeFrames(int frameCount);

    public abstract void setEyeEnlargingIntensity(float level);

    public abstract void setEyeCircleIntensity(float level);

    public abstract void setCheekThinningIntensity(float level);

    public abstract void setCheekVIntensity(float level);

    public abstract void setCheekNarrowIntensity(float level);

    public abstract void setCheekSmallIntensity(float level);

    public abstract void setNoseIntensity(float intensity);

    public abstract void setForeheadIntensity(float intensity);

    public abstract void setMouthIntensity(float intensity);

    public abstract void setChinIntensity(float intensity);

    public abstract void setCanthusIntensity(float intensity);

    public abstract void setSmileIntensity(float intensity);

    public abstract void setPhiltrumIntensity(float intensity);

    public abstract void setLongNoseIntensity(float intensity);

    public abstract void setEyeSpaceIntensity(float intensity);

    public abstract void setEyeRotateIntensity(float intensity);

    public abstract void setLowerJawIntensity(float level);

    public abstract void setCheekBonesIntensity(float level);
}
