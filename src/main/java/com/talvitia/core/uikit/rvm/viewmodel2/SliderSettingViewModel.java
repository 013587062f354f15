/*
 * Gathers the settings for a slider row and turns them into a SliderViewModel. Width, height and
 * margins go to a MutableBoxLayout and insets to a MutableLayoutInsets, while the progress values,
 * text colour, enabled flag, change listener and leading and trailing icons are plain fields. The
 * setters can be called in any order. build reads all of them at the moment it runs and checks for
 * no required field, so calling it with nothing configured still succeeds.
 */
package com.talvitia.core.uikit.rvm.viewmodel2;

import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.dsl.BoxLayout;
import com.talvitia.core.uikit.rvm.dsl.IconModel;
import com.talvitia.core.uikit.rvm.dsl.IconModelImpl;
import com.talvitia.core.uikit.rvm.dsl.LayoutInsets;
import com.talvitia.core.uikit.rvm.dsl.MarginsKt;
import com.talvitia.core.uikit.rvm.dsl.ModelBuilder;
import com.talvitia.core.uikit.rvm.dsl.MutableBoxLayout;
import com.talvitia.core.uikit.rvm.dsl.MutableLayoutInsets;
import com.talvitia.core.uikit.rvm.style.RvmIcon;
import com.talvitia.core.uikit.rvm.style.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SliderSettingViewModel implements ModelBuilder, BoxLayout, LayoutInsets {
   private final String itemId;
   private final MutableBoxLayout baseState;
   private final MutableLayoutInsets otherState;
   /**
    * Fixed at 9 by the constructor.
    */
   private final int viewType;
   /**
    * Null unless setTextColor is called, and passed on as null in that case.
    */
   private Integer textColor;
   private RvmIcon leadingContent;
   private RvmIcon trailingContent;
   /**
    * progress, secondaryProgress and strokeWidth start at 0 and are neither clamped nor checked
    * against maxValue here. A progress of 150 with the default maxValue of 100 reaches the built
    * model as given.
    */
   private float secondaryProgress;
   private Function1<? super Float, Unit> onValueChanged;
   private float maxValue;
   private float progress;
   private float strokeWidth;
   /**
    * Starts false as a Java default, so the model is built with enabled false unless
    * setEnabled(true) is called.
    */
   private boolean enabled;

   @Override
   public int getViewType() {
      return this.viewType;
   }

   @Override
   @Nullable
   public Integer getPaddingBottom() {
      return this.otherState.getPaddingBottom();
   }

   @Override
   public void setWidth(@Nullable Integer value) {
      this.baseState.setWidth(value);
   }

   @Override
   @Nullable
   public Integer getVerticalInset() {
      return this.otherState.getVerticalInset();
   }

   @Override
   @Nullable
   public Integer getMarginTop() {
      return this.baseState.getMarginTop();
   }

   @Override
   @Nullable
   public Integer getRightInset() {
      return this.otherState.getRightInset();
   }

   @Override
   @Nullable
   public Integer getTopInset() {
      return this.otherState.getTopInset();
   }

   @Override
   @Nullable
   public Spacing getExplicitInsets() {
      return this.otherState.getExplicitInsets();
   }

   @Override
   @Nullable
   public Spacing getPadding() {
      return this.baseState.getPadding();
   }

   @Override
   @Nullable
   public Integer getHorizontalInset() {
      return this.otherState.getHorizontalInset();
   }

   /**
    * Each call replaces any earlier trailing icon with a new one, built from a fresh IconModelImpl
    * and the item id.
    */
   public final void configureTrailingContent(@NotNull Function1<? super IconModel, Unit> block) {
      IconModelImpl iconModel = new IconModelImpl();
      block.invoke(iconModel);
      this.trailingContent = iconModel.toIcon(this.getItemId());
   }

   @NotNull
   public String getItemId() {
      return this.itemId;
   }

   public final void setTextColor(@Nullable Integer value) {
      this.textColor = value;
   }

   @Override
   @NotNull
   public StableModel build() {
      // Every argument is read at call time. Margins come from this builder's margin getters
      // through MarginsKt.resolveMargins, and insets come from the MutableLayoutInsets.
      return new SliderViewModel(this.getItemId(), this.onValueChanged, this.leadingContent, this.trailingContent, this.progress, this.secondaryProgress, this.maxValue, this.strokeWidth, this.enabled, this.textColor, MarginsKt.resolveMargins(this), this.getInsets());
   }

   public final void setEnabled(boolean value) {
      this.enabled = value;
   }

   public final void setSecondaryProgress(float value) {
      this.secondaryProgress = value;
   }

   /**
    * The listener takes a Float; a null listener is passed through to the model as null.
    */
   public final void setOnValueChanged(@Nullable Function1<? super Float, Unit> onValueChanged) {
      this.onValueChanged = onValueChanged;
   }

   public final void setStrokeWidth(float value) {
      this.strokeWidth = value;
   }

   public final void setMaxValue(float value) {
      this.maxValue = value;
   }

   public final void setProgress(float value) {
      this.progress = value;
   }

   /**
    * Follows the same pattern as configureTrailingContent, for the leading icon.
    */
   public final void configureLeadingContent(@NotNull Function1<? super IconModel, Unit> block) {
      IconModelImpl iconModel = new IconModelImpl();
      block.invoke(iconModel);
      this.leadingContent = iconModel.toIcon(this.getItemId());
   }

   @Override
   @Nullable
   public Integer getWidth() {
      return this.baseState.getWidth();
   }

   @Override
   @Nullable
   public Integer getMarginLeft() {
      return this.baseState.getMarginLeft();
   }

   @Override
   @Nullable
   public Spacing getInsets() {
      return this.otherState.getInsets();
   }

   @Override
   @Nullable
   public Integer getMarginBottom() {
      return this.baseState.getMarginBottom();
   }

   @Override
   @Nullable
   public Integer getMarginRight() {
      return this.baseState.getMarginRight();
   }

   @Override
   public void setHeight(@Nullable Integer value) {
      this.baseState.setHeight(value);
   }

   @Override
   @Nullable
   public Integer getHeight() {
      return this.baseState.getHeight();
   }

   @Override
   @Nullable
   public Integer getLeftInset() {
      return this.otherState.getLeftInset();
   }

   /**
    * Only maxValue gets a non-default starting value, 100; every other number and flag keeps its
    * Java default.
    */
   public SliderSettingViewModel(@NotNull String id) {
      this.itemId = id;
      this.baseState = new MutableBoxLayout();
      this.otherState = new MutableLayoutInsets();
      this.viewType = 9;
      this.maxValue = 100.0F;
   }

   @Override
   public void setMarginTop(@Nullable Integer value) {
      this.baseState.setMarginTop(value);
   }
}
