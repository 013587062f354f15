/*
 * Size and margin accessors shared by the text and image layouts. Width, height and top margin are
 * the only values this interface lets callers set.
 */
package com.talvitia.core.uikit.rvm.dsl;

import com.talvitia.core.uikit.rvm.style.Spacing;

public interface BoxLayout {

    Integer getMarginTop();
    void setHeight(Integer integer);
    void setWidth(Integer integer);
    Integer getHeight();
    Integer getWidth();
    Spacing getPadding();
    Integer getMarginLeft();
    Integer getMarginBottom();
    Integer getMarginRight();
    void setMarginTop(Integer integer);
}
