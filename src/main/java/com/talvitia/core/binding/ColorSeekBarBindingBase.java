/*
 * Holds the one ColorSeekBar2 of a data-binding layout, set once by the constructor from the view
 * the subclass mapped.
 */
package com.talvitia.core.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talvitia.core.views.ColorSeekBar2;

public abstract class ColorSeekBarBindingBase extends ViewDataBinding {

    public final ColorSeekBar2 seekBar;

    protected ColorSeekBarBindingBase(Object bindingComponent, View root, int localFieldCount,
                                      ColorSeekBar2 seekBar) {
        super(bindingComponent, root, localFieldCount);
        this.seekBar = seekBar;
    }
}
