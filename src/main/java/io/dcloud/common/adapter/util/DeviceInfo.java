package io.dcloud.common.adapter.util;

import android.content.Context;

/**
 * The device's paths.
 */
public class DeviceInfo {
    /**
     * The base path under which each app's entity lies: the app's files folder.
     */
    public static String sBaseFsRootPath;

    public static void initPath(Context context) {
        sBaseFsRootPath = context.getFilesDir().getPath();
    }
}
