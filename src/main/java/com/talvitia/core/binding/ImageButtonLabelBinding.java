/*
 * Looks up an image button and a text view under a given view. It wraps them, together with that
 * view cast to ConstraintLayout, in a plain ViewBinding that has no dirty flags and never rebinds.
 */
package com.talvitia.core.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvitia.core.R;

/**
 * Binds by direct view lookups. getRoot() returns the root layout.
 */
public final class ImageButtonLabelBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public final ImageButton ibNavBack;

    public final TextView tvTitle;

    private ImageButtonLabelBinding(final ConstraintLayout rootView, final ImageButton ibNavBack, final TextView tvTitle) {
        this.rootView = rootView;
        this.ibNavBack = ibNavBack;
        this.tvTitle = tvTitle;
    }

    public static ImageButtonLabelBinding bind(final View view) {
        // id always holds the id last looked up, so the exception below names whichever view was
        // absent: iconButton if the first lookup fails, label if only the second one does.
        int id = R.id.iconButton;
        final ImageButton imageButton = (ImageButton) view.findViewById(id);
        if (imageButton != null) {
            id = R.id.label;
            final TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                // The passed view itself becomes the root, so a view that is not a
                // ConstraintLayout fails this cast.
                return new ImageButtonLabelBinding((ConstraintLayout) view, imageButton, textView);
            }
        }
        // Reached only when one of the two lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
