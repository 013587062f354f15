package com.talvitia.core.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the detail card's views: a barrier, its container, start and end icons, and three text
 * views.
 */
public abstract class DetailCardBindingBase extends ViewDataBinding {

    public final Barrier barrier;

    public final ConstraintLayout container;

    public final ImageView iconStart;

    public final ImageView iconEnd;

    public final AppCompatTextView title;

    public final AppCompatTextView subtitle;

    public final AppCompatTextView detail;

    /**
     * Each view is stored as given, unchecked. title, subtitle and detail share a type, so
     * swapping them still compiles.
     */
    protected DetailCardBindingBase(Object bindingComponent, View root, int localFieldCount,
                                    Barrier barrier, ConstraintLayout container,
                                    ImageView iconStart, ImageView iconEnd,
                                    AppCompatTextView title,
                                    AppCompatTextView subtitle,
                                    AppCompatTextView detail) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.container = container;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
    }
}
