/*
 * Holds the two included preview bindings of the percent and minimal-year card as final public
 * fields, assigned once at construction.
 */
package com.talvitia.collection.widget.year.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PercentYearMinCardBaseBinding extends ViewDataBinding {
    public final PercentPreviewBinding widgetPreviewPercent;

    public final YearDotsBinding widgetPreviewYearMin;

    /**
     * The percent binding comes first here, while the subclass's include table puts it in slot 2,
     * so callers must pass it before slot 1.
     */
    protected PercentYearMinCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PercentPreviewBinding widgetPreviewPercent, YearDotsBinding widgetPreviewYearMin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.widgetPreviewPercent = widgetPreviewPercent;
        this.widgetPreviewYearMin = widgetPreviewYearMin;
    }
}
