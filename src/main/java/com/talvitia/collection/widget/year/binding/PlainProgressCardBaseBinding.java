/*
 * Holds the two included preview bindings of the plain and progress card as final public fields,
 * assigned once at construction.
 */
package com.talvitia.collection.widget.year.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainProgressCardBaseBinding extends ViewDataBinding {
    public final PlainPreviewBinding widgetPreviewPlain;

    public final YearWidgetBinding widgetPreviewProgress;

    /**
     * The plain preview comes first, which matches its slot 1 in the subclass's include table; the
     * progress preview is typed YearWidgetBinding.
     */
    protected PlainProgressCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PlainPreviewBinding widgetPreviewPlain, YearWidgetBinding widgetPreviewProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.widgetPreviewPlain = widgetPreviewPlain;
        this.widgetPreviewProgress = widgetPreviewProgress;
    }
}
