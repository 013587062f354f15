package com.talvitia.core.uikit.rvm.adapter;

import kotlinx.coroutines.k0;

/**
 * Supplies the scope that bindContent passes to submitFromBuilder.
 */
public interface ScopeProvider {
    k0 getScope();
}
