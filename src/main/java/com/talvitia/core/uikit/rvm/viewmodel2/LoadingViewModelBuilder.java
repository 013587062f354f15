/*
 * Collects loading-row settings, and build() turns them into a LoadingViewModel. Width, height,
 * padding and margins set through the BoxLayout methods live in a MutableBoxLayout, and build()
 * hands this builder to MarginsKt.resolveMargins to produce the model's padding. The int fields
 * width, size and color keep their constructor values of -2, Dimens.dp(60) and Color.BLACK,
 * because no method here changes them. backgroundColor stays null.
 */
package com.talvitia.core.uikit.rvm.viewmodel2;

import android.graphics.Color;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.dsl.BoxLayout;
import com.talvitia.core.uikit.rvm.dsl.MarginsKt;
import com.talvitia.core.uikit.rvm.dsl.ModelBuilder;
import com.talvitia.core.uikit.rvm.dsl.MutableBoxLayout;
import com.talvitia.core.uikit.rvm.style.Spacing;
import com.talvitia.core.utils.Dimens;

public final class LoadingViewModelBuilder implements ModelBuilder, BoxLayout {

    private final String id;

    private final MutableBoxLayout props;

    private final int viewType;
    /**
     * Separate from the props width: setWidth writes props, while build() passes this field into
     * the model's height argument.
     */
    private int width;
    private int size;
    private int color;

    private Integer backgroundColor;

    @Override
    public int getViewType() {
        return viewType;
    }

    public LoadingViewModelBuilder(
        String id)  {
        this.id = id;
        this.props = new MutableBoxLayout();
        this.viewType = 1;
        this.width = -2;
        this.size = Dimens.dp(60);
        this.color = Color.BLACK;
    }

    public String getId() {
        return id;
    }

    @Override
    public Integer getWidth() {
        return props.getWidth();
    }

    @Override
    public Integer getHeight() {
        return props.getHeight();
    }

    @Override
    public Spacing getPadding() {
        return props.getPadding();
    }

    @Override
    public Integer getMarginLeft() {
        return props.getMarginLeft();
    }

    @Override
    public Integer getMarginTop() {
        return props.getMarginTop();
    }

    @Override
    public Integer getMarginBottom() {
        return props.getMarginBottom();
    }

    @Override
    public Integer getMarginRight() {
        return props.getMarginRight();
    }

    /**
     * Each call builds a new model from the current values, with MarginsKt.resolveMargins(this)
     * filling the padding slot.
     */
    @Override
    public StableModel build() {
        return new LoadingViewModel(
            getId(), width,
            size, color, backgroundColor,
            MarginsKt.resolveMargins(this)
        );
    }

    /**
     * Stores into props, not into the int width field.
     */
    @Override
    public void setWidth(Integer value) {
        props.setWidth(value);
    }

    @Override
    public void setHeight(Integer value) {
        props.setHeight(value);
    }

    @Override
    public void setMarginTop(Integer value) {
        props.setMarginTop(value);
    }
}
