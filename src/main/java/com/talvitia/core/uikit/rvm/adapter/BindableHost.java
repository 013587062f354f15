/*
 * Joins ScopedHost and HasLifecycle into one host type, adding no members.
 */
package com.talvitia.core.uikit.rvm.adapter;

import com.talvitia.core.controller.HasLifecycle;

public interface BindableHost extends ScopedHost, HasLifecycle {
}
