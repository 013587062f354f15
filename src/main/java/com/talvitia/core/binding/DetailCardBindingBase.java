/*
 * Holds seven views of a card layout as public final fields set once in the constructor: a
 * Barrier, an inner ConstraintLayout, left and right ImageViews, and three AppCompatTextViews. It
 * binds nothing and keeps no other state. The subclass that maps the layout decides which view
 * goes into each field.
 */
package com.talvitia.core.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailCardBindingBase extends ViewDataBinding {

    public final Barrier barrier;

    public final ConstraintLayout container;

    public final ImageView ivIconLeft;

    public final ImageView ivIconRight;

    public final AppCompatTextView tvAction;

    public final AppCompatTextView tvBottomText;

    public final AppCompatTextView tvTopText;

    /**
     * Each view is stored as given, unchecked. tvAction, tvBottomText and tvTopText share a type, so
     * swapping them still compiles.
     */
    protected DetailCardBindingBase(Object bindingComponent, View root, int localFieldCount,
                                    Barrier barrier, ConstraintLayout container,
                                    ImageView ivIconLeft, ImageView ivIconRight,
                                    AppCompatTextView tvAction,
                                    AppCompatTextView tvBottomText,
                                    AppCompatTextView tvTopText) {
        // The base is built before any field is assigned, so a view field read during the
        // ViewDataBinding constructor would still be null.
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        // container is a separate ConstraintLayout field and is not necessarily the binding's root
        // view.
        this.container = container;
        this.ivIconLeft = ivIconLeft;
        this.ivIconRight = ivIconRight;
        this.tvAction = tvAction;
        this.tvBottomText = tvBottomText;
        this.tvTopText = tvTopText;
    }
}
