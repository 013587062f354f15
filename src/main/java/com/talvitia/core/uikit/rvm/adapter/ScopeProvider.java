package com.talvitia.core.uikit.rvm.adapter;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the scope that bindContent passes to submitFromBuilder.
 */
public interface ScopeProvider {
    CoroutineScope getScope();
}
