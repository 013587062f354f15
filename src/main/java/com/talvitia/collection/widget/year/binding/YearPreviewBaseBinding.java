/*
 * Holds the single included year preview binding of the year-grid card as a final public field,
 * assigned once at construction; HolderYearGridCardBinding supplies it from slot 1.
 */
package com.talvitia.collection.widget.year.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class YearPreviewBaseBinding extends ViewDataBinding {
    public final YearPreviewBinding widgetPreview;

    protected YearPreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            YearPreviewBinding widgetPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.widgetPreview = widgetPreview;
    }
}
