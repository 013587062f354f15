package com.talvitia.core.controller;

/**
 * Lets bindItemAnimator and the transition observer work with anything that exposes a lifecycle.
 */
public interface HasLifecycle {
    androidx.lifecycle.h_2 getLifecycle();
}
