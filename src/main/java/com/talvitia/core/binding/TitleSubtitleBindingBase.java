/*
 * Exposes two AppCompatTextViews, tvSubtitle and tvTitle, stored once by the constructor. The
 * first view parameter becomes tvSubtitle and the second becomes tvTitle, so callers must pass
 * them in that order.
 */
package com.talvitia.core.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBindingBase extends ViewDataBinding {

    public final AppCompatTextView tvSubtitle;

    public final AppCompatTextView tvTitle;

    protected TitleSubtitleBindingBase(Object bindingComponent, View root, int localFieldCount,
                                       AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
}
