// Stand-in for the video host's camera frame: a texture or an NV21 buffer with its size.
package cn.rongcloud.rtc.base;

public class RCRTCVideoFrame {

    public enum Type {
        RGB, OES
    }

    private final int width;
    private final int height;
    private int textureId;
    private final float[] transformMatrix;
    private byte[] data;
    private Type textureType;

    public RCRTCVideoFrame(int width, int height, int textureId, float[] transformMatrix, byte[] data,
                           Type textureType) {
        this.width = width;
        this.height = height;
        this.textureId = textureId;
        this.transformMatrix = transformMatrix;
        this.data = data;
        this.textureType = textureType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getTextureId() {
        return textureId;
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    public float[] getTransformMatrix() {
        return transformMatrix;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setTextureType(Type textureType) {
        this.textureType = textureType;
    }
}
