package com.talvitia.core;

/**
 * The core's array resources under the names the code reads them by.
 */
public final class ArrayIds {
    /** The colours the colour seek bar blends between, from white through the hues to black. */
    public static final int colorPicker = R.array.core__color_picker;

    private ArrayIds() {
    }
}
