package com.talvitia.core.utils;

import com.bluelinelabs.conductor.Controller;

/**
 * Receives the permission results of one controller. The controller forwards every result to it.
 */
public final class PermissionRequester {
    private final Controller controller;

    public PermissionRequester(Controller controller) {
        this.controller = controller;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // No request of this controller waits for a result, so there is nothing to deliver.
    }
}
