package com.talvitia.collection.widget.year.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Card holding two included previews. The fields are child bindings, not views, and the subclass
 * registers them so they rebind with the card.
 */
public abstract class PercentYearMinCardBaseBinding extends ViewDataBinding {
    public final PercentPreviewBinding percentPreview;

    public final YearDotsBinding yearMinimalPreview;

    protected PercentYearMinCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PercentPreviewBinding percentPreview, YearDotsBinding yearMinimalPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.percentPreview = percentPreview;
        this.yearMinimalPreview = yearMinimalPreview;
    }
}
