/*
 * Builds a TextViewModel for a text row in a settings list. It acts as a TextLayout by forwarding
 * text content, styling, size and margin calls to a MutableTextLayout, and as LayoutInsets by
 * forwarding inset calls to a MutableLayoutInsets. Click handling, payload, background colour and
 * minimum height are its own fields. getTitle converts the text layout afresh on each call, so
 * build captures the text as it stands at that moment, and setters used afterwards affect only
 * later builds.
 */
package com.talvitia.core.uikit.rvm.viewmodel2;

import com.talvitia.core.uikit.rvm.adapter.item.ModelSentinel;
import com.talvitia.core.uikit.rvm.adapter.item.SentinelsKt;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.dsl.LayoutInsets;
import com.talvitia.core.uikit.rvm.dsl.MarginsKt;
import com.talvitia.core.uikit.rvm.dsl.ModelBuilder;
import com.talvitia.core.uikit.rvm.dsl.MutableLayoutInsets;
import com.talvitia.core.uikit.rvm.dsl.MutableTextLayout;
import com.talvitia.core.uikit.rvm.dsl.TextLayout;
import com.talvitia.core.uikit.rvm.items.text.TextItem;
import com.talvitia.core.uikit.rvm.style.RvmText;
import com.talvitia.core.uikit.rvm.style.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextSettingViewModel implements ModelBuilder, TextLayout, LayoutInsets, TextItem {
   private final String itemId;
   private final MutableTextLayout textState;
   private final MutableLayoutInsets baseState;
   /**
    * Fixed at 2 by the constructor.
    */
   private final int viewType;
   private Function0<Unit> onClick;
   /**
    * Starts as the empty sentinel rather than null and is passed unchanged to TextViewModel.
    */
   private ModelSentinel payload;
   private Integer backgroundColor;
   /**
    * Stays 0 until setMinHeight is called.
    */
   private int minHeight;

   @Override
   public int getViewType() {
      return this.viewType;
   }

   @Override
   @Nullable
   public Integer getPaddingBottom() {
      return this.baseState.getPaddingBottom();
   }

   @Override
   public void setWidth(@Nullable Integer value) {
      this.textState.setWidth(value);
   }

   @Override
   public void setTextColor(int value) {
      this.textState.setTextColor(value);
   }

   @Override
   public void setTextSize(@Nullable Integer value) {
      this.textState.setTextSize(value);
   }

   @Override
   public void setSingleLine(boolean variable) {
      this.textState.setSingleLine(variable);
   }

   @Override
   public boolean isSingleLine() {
      return this.textState.isSingleLine();
   }

   @Override
   public float getLineSpacing() {
      return this.textState.getLineSpacing();
   }

   @Override
   public void setText(@NotNull String value) {
      this.textState.setText(value);
   }

   @Override
   @Nullable
   public Integer getVerticalInset() {
      return this.baseState.getVerticalInset();
   }

   @Override
   @Nullable
   public Integer getMaxLines() {
      return this.textState.getMaxLines();
   }

   @Override
   @Nullable
   public Integer getMarginTop() {
      return this.textState.getMarginTop();
   }

   @Override
   @Nullable
   public Integer getRightInset() {
      return this.baseState.getRightInset();
   }

   @Override
   @Nullable
   public Integer getTopInset() {
      return this.baseState.getTopInset();
   }

   @Override
   @Nullable
   public Spacing getExplicitInsets() {
      return this.baseState.getExplicitInsets();
   }

   @Override
   @Nullable
   public Spacing getPadding() {
      return this.textState.getPadding();
   }

   @Override
   @Nullable
   public Integer getHorizontalInset() {
      return this.baseState.getHorizontalInset();
   }

   @NotNull
   public String getItemId() {
      return this.itemId;
   }

   /**
    * Returns a new RvmText built from the current text state on every call rather than a cached
    * one, so two calls separated by setText can return different text.
    */
   @NotNull
   public RvmText getTitle() {
      return this.textState.toText();
   }

   @Override
   public final void setBackgroundColor(@Nullable Integer value) {
      this.backgroundColor = value;
   }

   @Override
   @NotNull
   public StableModel build() {
      // The title snapshot, background colour, margins resolved from this builder's margin
      // getters, insets from the MutableLayoutInsets and minHeight are all read here, in this one
      // call.
      return new TextViewModel(this.getItemId(), this.onClick, this.payload, this.getTitle(), this.backgroundColor, MarginsKt.resolveMargins(this), this.getInsets(), this.minHeight);
   }

   /**
    * The gravity of the text, e.g. Gravity.CENTER.
    */
   public void setGravity(int value) {
      this.textState.setGravity(value);
   }

   /**
    * Stored as the top inset of the insets state, so afterwards the value is returned by
    * getTopInset and not by the text layout's getPadding.
    */
   @Override
   public void setPaddingTop(@Nullable Integer value) {
      this.baseState.setTopInset(value);
   }

   @Override
   @Nullable
   public Integer getMinLines() {
      return this.textState.getMinLines();
   }

   /**
    * The bottom margin in pixels: kept where getMarginLeft reads it, the side that
    * MarginsKt.resolveMargins takes for the bottom.
    */
   public void setMarginBottom(@Nullable Integer value) {
      this.textState.setLineHeightOverride(value);
   }

   @Override
   @NotNull
   public String getText() {
      return this.textState.getText();
   }

   public void setMarginTop2(@Nullable Integer value) {
      this.textState.setMarginTop2(value);
   }

   @Override
   public void setMarginTop(@Nullable Integer value) {
      this.textState.setMarginTop(value);
   }

   @Override
   @Nullable
   public Integer getFontWeight() {
      return this.textState.getFontWeight();
   }

   @Override
   @Nullable
   public Integer getWidth() {
      return this.textState.getWidth();
   }

   @Override
   @Nullable
   public Integer getMarginLeft() {
      return this.textState.getMarginLeft();
   }

   @Override
   @Nullable
   public Spacing getInsets() {
      return this.baseState.getInsets();
   }

   @Override
   @Nullable
   public Integer getLetterSpacing() {
      return this.textState.getLetterSpacing();
   }

   @Override
   @Nullable
   public Integer getMarginBottom() {
      return this.textState.getMarginBottom();
   }

   @Override
   public void setMinLines(@Nullable Integer value) {
      this.textState.setMinLines(value);
   }

   @Override
   public int getGravity() {
      return this.textState.getGravity();
   }

   @Override
   @Nullable
   public Integer getMarginRight() {
      return this.textState.getMarginRight();
   }

   @Override
   public void setHeight(@Nullable Integer value) {
      this.textState.setHeight(value);
   }

   @Override
   @Nullable
   public Integer getHeight() {
      return this.textState.getHeight();
   }

   @Override
   public void setLetterSpacing(@Nullable Integer value) {
      this.textState.setLetterSpacing(value);
   }

   @Override
   public int getTextColor() {
      return this.textState.getTextColor();
   }

   @Override
   @Nullable
   public Integer getLeftInset() {
      return this.baseState.getLeftInset();
   }

   /**
    * Text content and style start at MutableTextLayout's defaults; only the view type and the
    * empty payload are set here.
    */
   public TextSettingViewModel(@NotNull String id) {
      this.itemId = id;
      this.textState = new MutableTextLayout();
      this.baseState = new MutableLayoutInsets();
      this.viewType = 2;
      this.payload = SentinelsKt.getEmpty();
   }

   /**
    * The typeface style of the text, e.g. Typeface.BOLD.
    */
   public void setTypeface(int value) {
      this.textState.setLetterSpacing(value);
   }

   /**
    * Minimum height of the row in pixels.
    */
   public void setMinHeight(int value) {
      this.minHeight = value;
   }
}
