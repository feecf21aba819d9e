// Stand-in for the video host's OES-to-RGB texture filter. There is no GL here: the filter only
// takes an output texture id and hands it back for each drawn frame.
package cn.rongcloud.rtc.core;

public class OesToRgbFilter {

    private static int sLastTextureId;

    private int outputTextureId;

    public void init() {
        outputTextureId = ++sLastTextureId;
    }

    public void onSizeChanged(int width, int height) {
    }

    public int drawTexture(int textureId, float[] matrix) {
        return outputTextureId;
    }

    public void destroy() {
        outputTextureId = 0;
    }
}
