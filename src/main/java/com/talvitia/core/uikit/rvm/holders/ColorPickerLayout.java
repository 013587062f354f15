/*
 * Exposes the color-picker layout resource id through a static getter used when inflating the
 * color picker holder.
 */
package com.talvitia.core.uikit.rvm.holders;

import com.talvitia.core.LayoutIds2;

public final class ColorPickerLayout {
    private static final int layoutId = LayoutIds2.colorPicker;

    public static int getLayoutId() {
        return layoutId;
    }

}
