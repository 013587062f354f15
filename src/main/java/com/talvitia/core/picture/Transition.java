/*
 * Enumerates two picture transition values, CROSS_FADING and NONE, in that order.
 */
package com.talvitia.core.picture;

public enum Transition {
    CROSS_FADING,
    NONE
}
