package com.talvitia.collection.widget.year;

import com.talvitia.core.RemoteConfig;

import f.u.x;

import java.util.Map;

public final class RemoteConfigDefaults extends RemoteConfig {

    @Override
    public Map<String, Object> getOverrideValues() {
        return x.d();
    }

    @Override
    public long getMinimumFetchInterval() {
        // 3600 is one hour when counted in seconds.
        return 3600L;
    }

}
