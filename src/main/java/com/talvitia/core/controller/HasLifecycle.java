/*
 * Exposes the Lifecycle that lifecycle-bound helpers attach their observers to.
 */
package com.talvitia.core.controller;


import androidx.lifecycle.Lifecycle;
public interface HasLifecycle {
    Lifecycle getLifecycleRegistry();
}
