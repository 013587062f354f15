package com.talvitia.core.viewmodel;

import kotlinx.coroutines.f0;
import kotlinx.coroutines.u0;

public final class MainScopeHolder {
    public static final MainScopeHolder INSTANCE = new MainScopeHolder();
    /**
     * Created once when the class loads and shared by every caller.
     */
    private static f0 scope = u0.b();

    private MainScopeHolder() {}

    public final f0 getScope() {
        return scope;
    }
}
