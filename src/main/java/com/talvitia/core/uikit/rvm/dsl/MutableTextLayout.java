/*
 * A mutable text cell description that turns into an RvmText through
 * TextLayout.TextLayoutResolver. Setters write fields. toRvmText, toText and build all reach the
 * same resolver, which reads the fields at call time, so each call reflects the latest values and
 * creates a new RvmText. The defaults are empty text, gravity START, single line on, the color
 * from the core Gravity class's defaultTextColor, and null for the nullable numbers.
 */
package com.talvitia.core.uikit.rvm.dsl;

import android.view.Gravity;

import androidx.annotation.NonNull;

import com.talvitia.core.uikit.rvm.style.RvmText;
import com.talvitia.core.uikit.rvm.style.Spacing;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class MutableTextLayout implements TextLayout {

    @NonNull
    @Override
    public String getText() {
        return text;
    }

    @Override
    public Integer getLetterSpacing() {
        return letterSpacing;
    }

    @Override
    public Spacing getPadding() {
        return padding;
    }

    @Override
    public Integer getFontWeight() {
        return fontWeight;
    }

    @Override
    public Integer getMarginTop() {
        return marginTop;
    }

    @Override
    public void setText(@NonNull String text) {
        // Rejects null with the Kotlin null-parameter exception, so text stays non-null as the
        // getText annotation requires.
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    @Override
    public Integer getMinLines() {
        return minLines;
    }

    @Override
    public Integer getMarginLeft() {
        return lineHeightOverride;
    }

    @Override
    public void setLetterSpacing(Integer integer) {
        this.letterSpacing = integer;
    }

    @Override
    public void setHeight(Integer integer) {
        this.height = integer;
    }

    /**
     * Not declared in TextLayout, which only has getGravity, so callers that hold the interface
     * cannot change gravity.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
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
    public float getLineSpacing() {
        return lineSpacing;
    }

    @Override
    public boolean isSingleLine() {
        return singleLine;
    }

    @Override
    public void setMarginTop(Integer integer) {
        this.marginTop = integer;
    }

    public RvmText toRvmText() {
        return TextLayoutResolver.resolveTextLayout(this);
    }

    /**
     * The names the builders call for toRvmText.
     */
    public RvmText toText() {
        return toRvmText();
    }

    /**
     * Performs the same conversion as toRvmText, and each call creates a new RvmText.
     */
    public RvmText build() {
        return toRvmText();
    }

    /**
     * The name the text builders call for updateMarginTop.
     */
    public void setMarginTop2(@Nullable Integer integer) {
        updateMarginTop(integer);
    }

    @Override
    public void setSingleLine(boolean b) {
        this.singleLine = b;
    }

    @Override
    public Integer getMaxLines() {
        return maxLines;
    }

    @Override
    public void setMinLines(Integer integer) {
        this.maxLines = integer;
    }

    public void setLineHeightOverride(Integer lineHeightOverride) {
        this.lineHeightOverride = lineHeightOverride;
    }

    @Override
    public void setWidth(Integer integer) {
        this.width = integer;
    }

    @Override
    public void setTextSize(Integer integer) {
        this.fontWeight = integer;
    }

    @Override
    public Integer getMarginRight() {
        return marginRight;
    }

    @Override
    public int getTextColor() {
        return textColor;
    }

    private Integer marginRight;
    private Integer letterSpacing;

    @Override
    public Integer getMarginBottom() {
        return marginBottom;
    }

    /**
     * Has the same effect as setMarginTop: both assign marginTop, and passing null clears it.
     */
    public void updateMarginTop(@Nullable Integer integer) {
        this.marginTop = integer;
    }

    @Override
    public void setTextColor(int i) {
        this.textColor = i;
    }

    private Spacing padding;

    private Integer lineHeightOverride;
    private Integer marginBottom;

    private Integer height;
    private boolean singleLine;
    private Integer marginTop;
    private Integer width;
    private Integer minLines;
    private Integer maxLines;
    /**
     * Defaults to Gravity.START. setGravity accepts any int, and the resolver passes it to RvmText
     * unchanged.
     */
    private int gravity = Gravity.START;
    @NonNull
    private String text = "";

    @Override
    public int getGravity() {
        return this.gravity;
    }

    /**
     * Starts at the shared core default rather than 0; setTextColor overwrites it with any int.
     */
    private int textColor = com.talvitia.core.Gravity.defaultTextColor;
    private Integer fontWeight;

    /**
     * Starts at 0f, and the resolver hands it to RvmText as it is.
     */
    private float lineSpacing;

    public MutableTextLayout() {
        super();
        // Single line is on by default and the resolver passes the flag to RvmText, so multi-line
        // text needs setSingleLine(false).
        this.singleLine = true;
    }
}
