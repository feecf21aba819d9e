// Stand-in for the face renderer's output: a rendered texture or image buffer.
package com.faceunity.core.entity;

public class FURenderOutputData {

    private FUTexture texture;
    private FUImageBuffer image;

    public FUTexture getTexture() {
        return texture;
    }

    public FUImageBuffer getImage() {
        return image;
    }

    public static class FUTexture {
        private int texId;

        public int getTexId() {
            return texId;
        }
    }

    public static class FUImageBuffer {
        private byte[] buffer;

        public byte[] getBuffer() {
            return buffer;
        }
    }
}
