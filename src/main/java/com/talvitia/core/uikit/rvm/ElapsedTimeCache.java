package com.talvitia.core.uikit.rvm;

import android.os.SystemClock;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the first timestamp seen per key. Entries are never removed.
 */
public final class ElapsedTimeCache {
    private final Map<String, Long> timestamps = new HashMap<>();

    /**
     * The last timestamp given to a new key. Two keys created within one clock tick still get
     * distinct ids: the later one takes the next value.
     */
    private long lastTimestamp;

    /**
     * The first call for a key stores elapsedRealtimeNanos. Later calls return that same value, so
     * it never refreshes.
     */
    public final long getTimestamp(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Long cached = timestamps.get(key);
        long timestamp;
        if (cached == null) {
            timestamp = Math.max(SystemClock.elapsedRealtimeNanos(), lastTimestamp + 1);
            lastTimestamp = timestamp;
        } else {
            timestamp = cached;
        }

        this.timestamps.put(key, timestamp);
        return timestamp;
    }
}
