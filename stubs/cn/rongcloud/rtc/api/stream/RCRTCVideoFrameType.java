// Stand-in for the video host's frame kinds.
package cn.rongcloud.rtc.api.stream;

public enum RCRTCVideoFrameType {
    TEXTURE2D, OES, NV21
}
