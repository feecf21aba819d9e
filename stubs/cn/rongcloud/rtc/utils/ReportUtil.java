// Stand-in for the video host's status reporting: each report is one log line.
package cn.rongcloud.rtc.utils;

import android.util.Log;

import java.util.Arrays;

public class ReportUtil {

    private static final String LOG_TAG = "ReportUtil";

    public enum TAG {
        FU_FACE_BEAUTY_INIT,
        FACE_BEAUTY_LOAD,
        FU_FACE_BEAUTY_PROCESS,
        FU_FACE_BEAUTY_UNINIT,
        FU_FACE_BEAUTY_REGISTER,
        FU_FACE_BEAUTY_ENABLE,
        FU_FACE_BEAUTY_DISPLAY,
        FU_FACE_FRONT_CAMERA,
        FU_FACE_BEAUTY_SET_BEAUTY_FILTER,
        FU_FACE_BEAUTY_SET_BEAUTY_OPTION
    }

    public static void libStatus(TAG tag, String keys, Object... values) {
        report("libStatus", tag, keys, values);
    }

    public static void appTask(TAG tag, String keys, Object... values) {
        report("appTask", tag, keys, values);
    }

    public static void appRes(TAG tag, String keys, Object... values) {
        report("appRes", tag, keys, values);
    }

    public static void appError(TAG tag, String keys, Object... values) {
        report("appError", tag, keys, values);
    }

    public static void appStatus(TAG tag, String keys, Object... values) {
        report("appStatus", tag, keys, values);
    }

    private static void report(String kind, TAG tag, String keys, Object... values) {
        Log.d(LOG_TAG, kind + " " + tag + " " + keys + " " + Arrays.toString(values));
    }
}
