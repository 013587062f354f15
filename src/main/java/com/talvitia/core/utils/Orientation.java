/*
 * Lists the two screen orientations onto which OrientationUtils maps Android's configuration.
 */
package com.talvitia.core.utils;

public enum Orientation {
    PORTRAIT,
    LANDSCAPE
}
