package com.talvitia.core.uikit.rvm.dsl;

import com.talvitia.core.uikit.rvm.style.Spacing;

/**
 * Left, top and right have setters, and setAllInsets sets the explicit value; horizontal,
 * vertical and bottom always stay null here.
 */
public final class MutableLayoutInsets implements LayoutInsets {
    private Integer horizontalInset;
    private Integer leftInset;

    @Override
    public Integer getHorizontalInset() {
        return horizontalInset;
    }

    @Override
    public Integer getLeftInset() {
        return leftInset;
    }

    @Override
    public Spacing getExplicitInsets() {
        return explicitInsets;
    }

    /**
     * This is recomputed on every call from the current fields, so a setter takes effect at once.
     */
    @Override
    public Spacing getInsets() {
        return LayoutInsetsResolver.resolveInsets(this);
    }

    @Override
    public Integer getRightInset() {
        return rightInset;
    }

    @Override
    public Integer getTopInset() {
        return topInset;
    }

    @Override
    public Integer getVerticalInset() {
        return verticalInset;
    }

    @Override
    public Integer getPaddingBottom() {
        return bottomInset;
    }

    private Spacing explicitInsets;
    private Integer topInset;
    private Integer rightInset;
    private Integer verticalInset;
    private Integer bottomInset;

    public void setLeftInset(Integer integer) {
        this.leftInset = integer;
    }

    public void setTopInset(Integer integer) {
        this.topInset = integer;
    }

    public void setRightInset(Integer integer) {
        this.rightInset = integer;
    }

    /**
     * The same value on all four sides; null clears it, so the per-side values apply again.
     */
    public void setAllInsets(Integer integer) {
        this.explicitInsets = integer == null ? null : new Spacing(integer, integer, integer, integer);
    }
}
