package io.dcloud.feature.internal.splash;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps each start-up step with the time it was reached.
 */
public class SplashManager {
    public static final Map<String, Long> records = new LinkedHashMap<>();

    public static synchronized void record(String step) {
        records.put(step, SystemClock.elapsedRealtime());
    }
}
