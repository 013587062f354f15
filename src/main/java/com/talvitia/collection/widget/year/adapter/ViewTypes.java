/*
 * Holds the three view type numbers that the view models, HolderFactory and ItemDiffCallback
 * share, all read through the single INSTANCE.
 */
package com.talvitia.collection.widget.year.adapter;

import com.talvitia.core.uikit.rvm.adapter.item.ViewTypeOffset;

// View types of the widget cards in the list.
public final class ViewTypes {
    public static final ViewTypes INSTANCE = new ViewTypes();

    /**
     * Each type passes its own index, 1 to 3, through ViewTypeOffset.offset, and the values are
     * fixed once when the class loads.
     */
    private static final int yearGridType = ViewTypeOffset.INSTANCE.offset(1);
    private static final int plainProgressType = ViewTypeOffset.INSTANCE.offset(2);
    private static final int percentYearMinType = ViewTypeOffset.INSTANCE.offset(3);

    private ViewTypes() {

    }

    public final int getPercentYearMinType() {
        return ViewTypes.percentYearMinType;
    }

    public final int getPlainProgressType() {
        return ViewTypes.plainProgressType;
    }

    public final int getYearGridType() {
        return ViewTypes.yearGridType;
    }
}
