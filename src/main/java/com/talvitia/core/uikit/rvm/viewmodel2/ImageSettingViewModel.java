/*
 * Builds a PictureViewModel for an image row in a settings list. Nearly all of its state lives in
 * one MutableImageLayout: every ImageLayout getter and the width, height and top-margin setters
 * forward to it, so this class mainly adds the item id, a fixed view type and a sort order. build
 * turns the layout state into a picture through buildIcon unless an icon is already stored. It
 * reads the background colour from that same layout state.
 */
package com.talvitia.core.uikit.rvm.viewmodel2;

import android.widget.ImageView;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.dsl.ImageLayout;
import com.talvitia.core.uikit.rvm.dsl.ModelBuilder;
import com.talvitia.core.uikit.rvm.dsl.MutableImageLayout;
import com.talvitia.core.uikit.rvm.style.CornerRadius;
import com.talvitia.core.uikit.rvm.style.RvmPicture;
import com.talvitia.core.uikit.rvm.style.Spacing;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageSettingViewModel implements ModelBuilder, ImageLayout {
   private final String itemId;
   private final MutableImageLayout baseState;
   /**
    * Fixed at 8 by the constructor.
    */
   private final int viewType;
   /**
    * Set to 17 in the constructor and passed unchanged into each PictureViewModel that build
    * creates.
    */
   private int sortOrder;
   private RvmPicture icon;
   private Integer backgroundColor;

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
   public int getHeightSpec() {
      return this.baseState.getHeightSpec();
   }

   @Override
   @Nullable
   public Integer getVerticalInset() {
      return this.baseState.getVerticalInset();
   }

   @Override
   @Nullable
   public Integer getMarginTop() {
      return this.baseState.getMarginTop();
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
   public boolean isVisible() {
      return this.baseState.isVisible();
   }

   @Override
   @Nullable
   public Spacing getPadding() {
      return this.baseState.getPadding();
   }

   @Override
   @Nullable
   public Integer getHorizontalInset() {
      return this.baseState.getHorizontalInset();
   }

   @Override
   @Nullable
   public Integer getViewId() {
      return this.baseState.getViewId();
   }

   @NotNull
   public String getItemId() {
      return this.itemId;
   }

   /**
    * Converts the current layout state into a new RvmPicture on every call, so the result reflects
    * whatever setters have run up to that point.
    */
   @NotNull
   public RvmPicture buildIcon() {
      return this.baseState.toPicture();
   }

   /**
    * A stored icon takes precedence; when it is null, the picture is rebuilt from the layout
    * state. The background colour passed on comes from getBackgroundColor, which reads the
    * MutableImageLayout.
    */
   @Override
   @NotNull
   public StableModel build() {
      return new PictureViewModel(this.getItemId(), this.icon != null ? this.icon : this.buildIcon(), this.sortOrder, this.getBackgroundColor());
   }

   @Override
   @Nullable
   public Object getData() {
      return this.baseState.getData();
   }

   @Override
   @NotNull
   public ImageView.ScaleType getScaleType() {
      return this.baseState.getScaleType();
   }

   @Override
   @Nullable
   public Integer getElevation() {
      return this.baseState.getElevation();
   }

   @Override
   @Nullable
   public Integer getWidth() {
      return this.baseState.getWidth();
   }

   @Override
   public int getWidthSpec() {
      return this.baseState.getWidthSpec();
   }

   @Override
   @Nullable
   public Integer getMarginLeft() {
      return this.baseState.getMarginLeft();
   }

   @Override
   @Nullable
   public Spacing getInsets() {
      return this.baseState.getInsets();
   }

   @Override
   @Nullable
   public Integer getBackgroundColor() {
      return this.baseState.getBackgroundColor();
   }

   @Override
   @Nullable
   public Integer getMarginBottom() {
      return this.baseState.getMarginBottom();
   }

   @Override
   @Nullable
   public CornerRadius getAlignment() {
      return this.baseState.getAlignment();
   }

   @Override
   @Nullable
   public Integer getMarginRight() {
      return this.baseState.getMarginRight();
   }

   @Override
   @Nullable
   public Integer getHeight() {
      return this.baseState.getHeight();
   }

   @Override
   @Nullable
   public Integer getLeftInset() {
      return this.baseState.getLeftInset();
   }

   /**
    * The view type and sort order are constants. Size, scale type and the other image properties
    * start at whatever defaults MutableImageLayout gives them.
    */
   public ImageSettingViewModel(@NotNull String id) {
      this.itemId = id;
      this.baseState = new MutableImageLayout();
      this.viewType = 8;
      this.sortOrder = 17;
   }

   @Override
   public void setWidth(@Nullable Integer value) {
      this.baseState.setWidth(value);
   }

   @Override
   public void setHeight(@Nullable Integer value) {
      this.baseState.setHeight(value);
   }

   @Override
   public void setMarginTop(@Nullable Integer value) {
      this.baseState.setMarginTop(value);
   }
}
