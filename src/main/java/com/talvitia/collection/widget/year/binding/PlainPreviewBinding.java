/*
 * Holds the view references of the plain widget preview as final public fields, assigned once by
 * the constructor from the views a subclass has looked up. It declares no bound variables.
 */
package com.talvitia.collection.widget.year.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainPreviewBinding extends ViewDataBinding {
    public final android.widget.FrameLayout container;

    public final android.widget.ImageView backgroundImage;

    public final android.widget.TextView currentDayText;

    public final android.widget.TextView restDaysText;

    /**
     * Arguments are stored as given; WidgetPreviewPlainBinding passes slots 1 to 4 in this
     * parameter order, day text before remaining-days text.
     */
    protected PlainPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout container, android.widget.ImageView backgroundImage,
            android.widget.TextView currentDayText, android.widget.TextView restDaysText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backgroundImage = backgroundImage;
        this.currentDayText = currentDayText;
        this.restDaysText = restDaysText;
    }
}
