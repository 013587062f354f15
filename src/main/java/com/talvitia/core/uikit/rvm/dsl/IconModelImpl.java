/*
 * Mutable holder for IconModel's properties, with one nullable field per setting and accessors
 * that read or write it directly. The icon width and height (width2 and height2) live in the width
 * and height fields. These are separate from boxWidth and boxHeight, which getWidth and getHeight
 * return, so setIconSize and setHeight do not overwrite each other. toIcon and getInsets pass this
 * object to IconModel's static helpers, which read it back through the getters.
 */
package com.talvitia.core.uikit.rvm.dsl;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.talvitia.core.uikit.rvm.style.RvmIcon;
import com.talvitia.core.uikit.rvm.style.Spacing;

public final class IconModelImpl implements IconModel, BoxLayout {

    private Integer paddingBottom;

    private Integer verticalInset;

    private Integer marginTop;

    private Integer rightInset;

    private Bitmap bitmap;

    private Integer topInset;

    private Spacing explicitInsets;

    private Integer horizontalInset;

    /**
     * Icon height (height2); setIconSize writes here and toIcon passes it to RvmIcon.
     */
    private Integer height;

    private ImageView.ScaleType scaleType;

    /**
     * Icon width (width2); setIconTint stores the colour here.
     */
    private Integer width;

    private Integer marginLeft;

    private Integer marginRight;

    private Integer marginBottom;

    /**
     * Box width returned by getWidth; resolveMargins reads it before the margins for the left and
     * right sides.
     */
    private Integer boxWidth;

    /**
     * Box height returned by getHeight; resolveMargins reads it before the margins for the top and
     * bottom sides.
     */
    private Integer boxHeight;

    private Integer iconRes;

    private Spacing padding;

    private Integer leftInset;

    /**
     * Nullable; toIcon needs either this or a bitmap.
     */
    public void setIconRes(Integer value) {
        this.iconRes = value;
    }

    @Override
    public void setWidth2(Integer value) {
        this.width = value;
    }

    @Override
    public void setHeight2(Integer value) {
        this.height = value;
    }

    @Override
    public Integer getHeight2() {
        return this.height;
    }

    @Override
    public ImageView.ScaleType getScaleType() {
        return this.scaleType;
    }

    @Override
    public Integer getWidth2() {
        return this.width;
    }

    @Override
    public Integer getIconRes() {
        return this.iconRes;
    }

    @Override
    public Bitmap getBitmap2() {
        return this.bitmap;
    }

    /**
     * Throws InvalidModelException carrying id when neither bitmap nor iconRes is set.
     */
    public RvmIcon toIcon(String id) {
        return IconModel.IconModelHelpers.toIcon(this, id);
    }

    @Override
    public Integer getWidth() {
        return this.boxWidth;
    }

    @Override
    public Integer getHeight() {
        return this.boxHeight;
    }

    @Override
    public Integer getMarginRight() {
        return this.marginRight;
    }

    @Override
    public Integer getMarginLeft() {
        return this.marginLeft;
    }

    @Override
    public Integer getMarginTop() {
        return this.marginTop;
    }

    @Override
    public Integer getMarginBottom() {
        return this.marginBottom;
    }

    @Override
    public Spacing getPadding() {
        return this.padding;
    }

    @Override
    public Spacing getInsets() {
        // Computed through LayoutInsets.LayoutInsetsResolver.resolveInsets rather than read from a
        // field.
        return IconModel.IconModelHelpers.resolveLayout(this);
    }

    @Override
    public Integer getTopInset() {
        return this.topInset;
    }

    @Override
    public Integer getRightInset() {
        return this.rightInset;
    }

    @Override
    public Integer getLeftInset() {
        return this.leftInset;
    }

    @Override
    public Integer getPaddingBottom() {
        return this.paddingBottom;
    }

    @Override
    public Integer getHorizontalInset() {
        return this.horizontalInset;
    }

    @Override
    public Integer getVerticalInset() {
        return this.verticalInset;
    }

    @Override
    public Spacing getExplicitInsets() {
        return this.explicitInsets;
    }

    /**
     * Sets the box width, not the icon's width2.
     */
    @Override
    public void setWidth(Integer value) {
        this.boxWidth = value;
    }

    @Override
    public void setHeight(Integer value) {
        this.boxHeight = value;
    }

    @Override
    public void setMarginTop(Integer value) {
        this.marginTop = value;
    }
}
