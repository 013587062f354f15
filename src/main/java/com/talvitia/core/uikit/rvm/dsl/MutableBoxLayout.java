/*
 * A field-backed BoxLayout whose getters return their fields as stored, with no defaults, so unset
 * values read as null. Width, height and top margin are written through their setters.
 */
package com.talvitia.core.uikit.rvm.dsl;

import com.talvitia.core.uikit.rvm.style.Spacing;

public final class MutableBoxLayout implements BoxLayout {

    /**
     * Null is accepted here and clears a width set earlier; the height and top margin setters
     * behave the same way.
     */
    @Override
    public void setWidth(Integer integer) {
        this.width = integer;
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
    public Integer getHeight() {
        return height;
    }

    @Override
    public Integer getWidth() {
        return width;
    }

    @Override
    public Integer getMarginLeft() {
        return marginLeft;
    }

    @Override
    public Integer getMarginBottom() {
        return marginBottom;
    }

    @Override
    public Integer getMarginRight() {
        return marginRight;
    }

    @Override
    public void setHeight(Integer integer) {
        this.height = integer;
    }

    @Override
    public void setMarginTop(Integer integer) {
        this.marginTop = integer;
    }

    private Integer marginRight;
    private Integer marginTop;
    private Integer height;
    private Integer marginBottom;
    private Integer width;
    private Spacing padding;
    private Integer marginLeft;
}
