/*
 * Joins ContextProvider and ScopeProvider into one host type, adding no members.
 */
package com.talvitia.core.uikit.rvm.adapter;

import com.talvitia.core.controller.ContextProvider;

public interface ScopedHost extends ContextProvider, ScopeProvider {
}
