/*
 * Collects settings for a text item, and build() turns them into a ButtonViewModel while reporting
 * view type 10. There are two parallel sets of size values. The int overloads of setWidth and
 * setHeight write the builder's own fields, which go to the model directly. The Integer overloads
 * and the padding setters write a MutableBoxLayout, which reaches the model through
 * MarginsKt.resolveMargins(this). Text colour and size defaults come from the ThemeHolder theme at
 * construction, and the text block must run before build(), which otherwise throws
 * InvalidModelException.
 */
package com.talvitia.core.uikit.rvm.viewmodel2;

import android.view.Gravity;

import com.talvitia.core.TextColors;
import com.talvitia.core.provider.ThemeHolder;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.dsl.BoxLayout;
import com.talvitia.core.uikit.rvm.dsl.InvalidModelException;
import com.talvitia.core.uikit.rvm.dsl.MarginsKt;
import com.talvitia.core.uikit.rvm.dsl.ModelBuilder;
import com.talvitia.core.uikit.rvm.dsl.MutableBoxLayout;
import com.talvitia.core.uikit.rvm.dsl.MutableTextLayout;
import com.talvitia.core.uikit.rvm.dsl.TextLayout;
import com.talvitia.core.uikit.rvm.style.CornerRadius;
import com.talvitia.core.uikit.rvm.style.RvmText;
import com.talvitia.core.uikit.rvm.style.Spacing;
import com.talvitia.core.utils.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextViewModelBuilder implements ModelBuilder, BoxLayout {

    private final String id;

    private final MutableBoxLayout props;

    private final int viewType;
    private int width;
    private int height;

    private int gravity;
    private boolean singleLine;
    private int maxLines;

    private Integer backgroundColor;

    /**
     * A CornerRadius kept under this name. It starts as CornerRadius.None.INSTANCE and is passed
     * to the model right after backgroundColor.
     */
    private CornerRadius alignment;

    /**
     * Starts at Dimens.dp(4) and is passed as the model's last argument. setPaddingHorizontal and
     * setPaddingVertical do not change it.
     */
    private int padding;

    private Function0<Unit> onClick;

    /**
     * Nullable, so setTextColor(null) sends null to the model instead of falling back to the theme
     * colour read in the constructor.
     */
    private Integer textColor;

    private Integer iconResId;

    private int textSize;

    /**
     * Stays 0 unless setMaxHeight is called.
     */
    private int maxHeight;

    private Integer lineSpacing;

    private RvmText text;

    @Override
    public int getViewType() {
        return viewType;
    }

    /**
     * Calls ThemeHolder.getTheme() twice, so a theme must be available when the builder is
     * created. The colour and size are copied then, so later theme changes do not reach an
     * existing builder.
     */
    public TextViewModelBuilder(String id) {
        this.id = id;
        this.props = new MutableBoxLayout();
        this.viewType = 10;
        this.width = -2;
        this.height = -2;
        this.gravity = Gravity.CENTER;
        this.textColor = ThemeHolder.getTheme().getTextTheme().getColor();
        this.textSize = ThemeHolder.getTheme().getTextTheme().getSize();
        this.padding = Dimens.dp(4);
        this.alignment = CornerRadius.None.INSTANCE;
    }

    public String getId() {
        return id;
    }

    @Override
    public Integer getMarginTop() {
        return props.getMarginTop();
    }

    @Override
    public Integer getMarginLeft() {
        return props.getMarginLeft();
    }

    @Override
    public Integer getMarginBottom() {
        return props.getMarginBottom();
    }

    @Override
    public Integer getMarginRight() {
        return props.getMarginRight();
    }

    @Override
    public Integer getWidth() {
        return props.getWidth();
    }

    /**
     * The two setWidth overloads differ only by int versus Integer. An int argument selects this
     * one and sets the field, while a boxed or null Integer goes to the props overload.
     */
    public final void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void setWidth(Integer width) {
        props.setWidth(width);
    }

    @Override
    public Spacing getPadding() {
        return props.getPadding();
    }

    @Override
    public Integer getHeight() {
        return props.getHeight();
    }

    @Override
    public void setHeight(Integer height) {
        props.setHeight(height);
    }

    /**
     * Like setWidth(int), this writes the field sent straight to the model, not props.
     */
    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final void setAlignment(CornerRadius cornerRadius) {
        this.alignment = cornerRadius;
    }

    public final void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

    public final void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public final void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public final void setLineSpacing(Integer lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public final void setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    public final void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    /**
     * Start and end padding of the item, resolved by resolveMargins like the Integer setWidth.
     */
    public final void setPaddingHorizontal(int padding) {
        props.setWidth(padding);
    }

    /**
     * Top and bottom padding of the item, resolved by resolveMargins like the Integer setHeight.
     */
    public final void setPaddingVertical(int padding) {
        props.setHeight(padding);
    }

    /**
     * TextColors.text and Gravity.CENTER are preset before the block runs, so the block can
     * override them. This colour belongs to the RvmText and is separate from the builder's
     * textColor field, which is passed to the model on its own.
     */
    public final void text(Function1<? super TextLayout, Unit> block) {
        MutableTextLayout textModel = new MutableTextLayout();
        textModel.setTextColor(TextColors.text);
        textModel.setGravity(Gravity.CENTER);

        block.invoke(textModel);
        text = textModel.build();
    }

    /**
     * A null backgroundColor is turned into 0 here, while the other nullable values (onClick,
     * iconResId, textColor, lineSpacing) pass through as null.
     */
    @Override
    public StableModel build() {
        RvmText text = this.text;
        if (text == null) {
            throw new InvalidModelException(getId(), "Text is required");
        }
        return new ButtonViewModel(
            getId(), onClick,
            text,
            iconResId,
            width, height, gravity, singleLine, maxLines, backgroundColor == null ? 0 :
                backgroundColor,
            alignment, MarginsKt.resolveMargins(this), textColor,
            textSize, maxHeight, lineSpacing, padding
        );
    }

    @Override
    public void setMarginTop(Integer value) {
        props.setMarginTop(value);
    }
}
