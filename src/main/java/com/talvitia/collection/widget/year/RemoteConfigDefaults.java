/*
 * Settings given to RemoteConfig: an empty map of override values and a fixed minimum fetch
 * interval of 3600.
 */
package com.talvitia.collection.widget.year;

import com.talvitia.core.RemoteConfig;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class RemoteConfigDefaults extends RemoteConfig {

    @Override
    public Map<String, Object> getOverrideValues() {
        return MapsKt.emptyMap();
    }

    @Override
    public long getMinimumFetchInterval() {
        return 3600L;
    }

}
