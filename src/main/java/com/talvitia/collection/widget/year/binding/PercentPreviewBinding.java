/*
 * Holds the view references of the percent widget preview as final public fields. They are
 * assigned once by the constructor from the views a subclass has looked up. It declares no bound
 * variables.
 */
package com.talvitia.collection.widget.year.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PercentPreviewBinding extends ViewDataBinding {
    public final android.widget.FrameLayout container;

    public final android.widget.ImageView backgroundImage;

    public final android.widget.TextView percentText;

    public final android.widget.TextView yearText;

    /**
     * Arguments are stored as given; WidgetPreviewPercentBinding passes slots 1 to 4 in this
     * parameter order.
     */
    protected PercentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout container, android.widget.ImageView backgroundImage,
            android.widget.TextView percentText, android.widget.TextView yearText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backgroundImage = backgroundImage;
        this.percentText = percentText;
        this.yearText = yearText;
    }
}
