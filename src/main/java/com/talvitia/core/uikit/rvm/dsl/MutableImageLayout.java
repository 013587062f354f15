/*
 * A mutable holder for image cell settings that resolves itself through
 * ImageLayout.ImageLayoutResolver. toPicture builds the RvmPicture. getInsets is computed on every
 * call from the inset fields through the same resolver and LayoutInsets, so nothing is cached and
 * later field changes show up in the next call. The constructor makes the layout visible and sets
 * both size specs to -2; the other fields start as null or zero.
 */
package com.talvitia.core.uikit.rvm.dsl;

import android.widget.ImageView;

import com.talvitia.core.uikit.rvm.style.CornerRadius;
import com.talvitia.core.uikit.rvm.style.RvmPicture;
import com.talvitia.core.uikit.rvm.style.Spacing;

public final class MutableImageLayout implements ImageLayout {

    @Override
    public Integer getMarginLeft() {
        return marginLeft;
    }

    @Override
    public Integer getMarginRight() {
        return marginRight;
    }

    @Override
    public Integer getMarginBottom() {
        return marginBottom;
    }

    @Override
    public Integer getMarginTop() {
        return marginTop;
    }

    @Override
    public Spacing getPadding() {
        return padding;
    }

    @Override
    public void setWidth(Integer integer) {
        this.width = integer;
    }

    @Override
    public void setHeight(Integer integer) {
        this.height = integer;
    }

    @Override
    public void setMarginTop(Integer integer) {
        this.marginTop = integer;
    }

    @Override
    public Integer getHeight() {
        return height;
    }

    @Override
    public Integer getWidth() {
        return width;
    }

    @Override
    public Integer getElevation() {
        return elevation;
    }

    @Override
    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public int getWidthSpec() {
        return widthSpec;
    }

    @Override
    public int getHeightSpec() {
        return heightSpec;
    }

    @Override
    public CornerRadius getAlignment() {
        return alignment;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Each call builds a new RvmPicture from the current field values. Margins or insets equal to
     * Spacing zero arrive there as null.
     */
    public RvmPicture toPicture() {
        return ImageLayoutResolver.resolveImageLayout(this);
    }

    private Integer horizontalInset;

    @Override
    public Integer getVerticalInset() {
        return verticalInset;
    }

    @Override
    public Spacing getExplicitInsets() {
        return explicitInsets;
    }

    private Integer height;

    @Override
    public Integer getPaddingBottom() {
        // Supplies the bottom side of the inset resolution: LayoutInsetsResolver reads
        // getPaddingBottom for the bottom when neither an explicit nor a vertical inset is set.
        return bottomInset;
    }

    @Override
    public Spacing getInsets() {
        // Recomputed on each call: the explicit insets if set, otherwise the per-side values with
        // horizontal and vertical taking precedence. resolveImageLayout calls this to fill
        // RvmPicture's insets.
        return ImageLayoutResolver.resolveLayout(this);
    }

    @Override
    public Integer getLeftInset() {
        return leftInset;
    }

    /**
     * Set to true here and again in the constructor, so a new layout starts visible.
     */
    private boolean visible = true;


    private Spacing padding;
    private int heightSpec;
    private Integer leftInset;
    private Integer viewId;
    private Integer bottomInset;
    private Integer elevation;
    private Integer marginBottom;
    private CornerRadius alignment;
    private Integer marginTop;
    private ImageView.ScaleType scaleType;
    private Spacing explicitInsets;
    private Integer verticalInset;
    private Integer topInset;
    private Integer rightInset;
    private Object data;
    private Integer backgroundColor;
    private Integer marginRight;
    private int widthSpec;
    private Integer marginLeft;
    private Integer width;

    @Override
    public Integer getRightInset() {
        return rightInset;
    }

    @Override
    public Integer getTopInset() {
        return topInset;
    }

    @Override
    public Integer getHorizontalInset() {
        return horizontalInset;
    }

    @Override
    public Integer getViewId() {
        return viewId;
    }
    public MutableImageLayout() {
        this.visible = true;
        // Both specs start at -2 instead of the int default 0, and resolveImageLayout passes them
        // to RvmPicture unchanged.
        this.widthSpec = -2;
        this.heightSpec = -2;
    }

}
