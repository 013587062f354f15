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
     * The last timestamp given to a new key. A clock that has not moved since then (a paused test
     * clock) would give two keys one id, so the new key takes the next value instead.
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
