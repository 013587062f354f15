/*
 * Gives every caller the same coroutine dispatcher, Dispatchers.getIO(), through the single
 * INSTANCE; the value is read once when the class loads.
 */
package com.talvitia.core.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class MainScopeHolder {
    public static final MainScopeHolder INSTANCE = new MainScopeHolder();
    private static CoroutineDispatcher scope = Dispatchers.getIO();

    private MainScopeHolder() {}

    public final CoroutineDispatcher getScope() {
        return scope;
    }
}
