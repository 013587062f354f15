/*
 * Exposes the image-item layout resource id through a static getter used for inflation.
 */
package com.talvitia.core.uikit.rvm.holders;

import com.talvitia.core.LayoutIds2;

public final class ImageItemLayout {
    private static final int layoutId = LayoutIds2.imageItem;

    public static int getLayoutId() {
        return layoutId;
    }

}
