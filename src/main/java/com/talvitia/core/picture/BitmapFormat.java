/*
 * Enumerates two bitmap formats, RGB_565 and ARGB_8888, in that order.
 */
package com.talvitia.core.picture;

public enum BitmapFormat {
    RGB_565,
    ARGB_8888
}
