/*
 * Collects settings for a divider row, and build() turns them into a DividerViewModel. A new
 * builder starts with view type 4, height Dimens.dp(1), width -1 and Color.GRAY. Setters overwrite
 * these fields, and build() reads them as they stand when it is called. Start and end margins go
 * into a MutableLayoutInsets, and every LayoutInsets getter forwards to it, so getInsets()
 * reflects the last setMarginStart and setMarginEnd calls.
 */
package com.talvitia.core.uikit.rvm.viewmodel2;

import android.graphics.Color;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.dsl.LayoutInsets;
import com.talvitia.core.uikit.rvm.dsl.ModelBuilder;
import com.talvitia.core.uikit.rvm.dsl.MutableLayoutInsets;
import com.talvitia.core.uikit.rvm.style.Spacing;
import com.talvitia.core.utils.Dimens;

public final class DividerViewModelBuilder implements ModelBuilder, LayoutInsets {

    private final String id;

    /**
     * Only left and right insets are written here, because the builder has no setters for top or
     * bottom; those keep whatever MutableLayoutInsets starts with.
     */
    private final MutableLayoutInsets props;

    private final int viewType;
    private int height;
    private int width;
    private int color;

    /**
     * Null unless setBackgroundColor is called, and passed to the model as is, null included.
     */
    private Integer backgroundColor;

    @Override
    public int getViewType() {
        return viewType;
    }

    public DividerViewModelBuilder(String id)  {
        this.id = id;
        this.props = new MutableLayoutInsets();
        this.viewType = 4;
        this.height = Dimens.dp(1);
        this.width = -1;
        this.color = Color.GRAY;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    /**
     * Start maps straight to the left inset and end to the right one, with no check of layout
     * direction in this code.
     */
    public void setMarginStart(Integer margin) {
        props.setLeftInset(margin);
    }

    public void setMarginEnd(Integer margin) {
        props.setRightInset(margin);
    }

    @Override
    public Integer getLeftInset() {
        return props.getLeftInset();
    }

    @Override
    public Integer getVerticalInset() {
        return props.getVerticalInset();
    }

    @Override
    public Spacing getInsets() {
        return props.getInsets();
    }

    @Override
    public Integer getTopInset() {
        return props.getTopInset();
    }

    @Override
    public Spacing getExplicitInsets() {
        return props.getExplicitInsets();
    }

    @Override
    public Integer getRightInset() {
        return props.getRightInset();
    }

    @Override
    public Integer getHorizontalInset() {
        return props.getHorizontalInset();
    }

    @Override
    public Integer getPaddingBottom() {
        return props.getPaddingBottom();
    }

    public final void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Each call makes a new model from the current field values and getInsets(), so it can be
     * called again after further setter calls.
     */
    @Override
    public StableModel build() {
        return new DividerViewModel(
            getId(),
            getInsets(),
            height,
            width,
            color,
            backgroundColor
        );
    }

    public String getId() {
        return id;
    }

    public final void setColor(int color) {
        this.color = color;
    }
}
