package io.dcloud;

import android.content.Context;

import io.dcloud.common.adapter.util.Logger;

/**
 * Writes app events to the log; there is no collection service here.
 */
class EventReporter {
    private static final String TAG = "EventReporter";

    static void reportEvent(Context context, String appId, String event, String data) {
        Logger.d(TAG, "event=" + event + " appid=" + appId + " data=" + data + " package=" + context.getPackageName());
    }
}
