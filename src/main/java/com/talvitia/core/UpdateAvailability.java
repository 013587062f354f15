/*
 * Two-valued flag telling whether an app update is available.
 */
package com.talvitia.core;

public enum UpdateAvailability {
    AVAILABLE,
    UNAVAILABLE;

}
