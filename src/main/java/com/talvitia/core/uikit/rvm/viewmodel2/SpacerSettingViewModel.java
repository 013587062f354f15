/*
 * Builds a SpaceViewModel for a blank spacer row in a settings list, from a top padding, a top
 * margin and an optional background colour, all held in plain fields that build passes on
 * unchanged.
 */
package com.talvitia.core.uikit.rvm.viewmodel2;

import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.dsl.ModelBuilder;
import com.talvitia.core.utils.Dimens;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpacerSettingViewModel implements ModelBuilder {
   private final String itemId;
   private final int viewType;
   private int paddingTop;
   private int marginTop;
   private Integer backgroundColor;

   @Override
   public int getViewType() {
      return this.viewType;
   }

   @Override
   @NotNull
   public StableModel build() {
      return new SpaceViewModel(this.getItemId(), this.paddingTop, this.marginTop, this.backgroundColor);
   }

   @NotNull
   public String getItemId() {
      return this.itemId;
   }

   public final void setBackgroundColor(@Nullable Integer value) {
      this.backgroundColor = value;
   }

   public final void setPaddingTop(int value) {
      this.paddingTop = value;
   }

   public final void setMarginTop(int value) {
      this.marginTop = value;
   }

   public SpacerSettingViewModel(@NotNull String id) {
      this.itemId = id;
      // View type 3. The padding starts at Dimens.dp(20) and the top margin at -1, which build
      // passes on as is unless setMarginTop replaces it.
      this.viewType = 3;
      this.paddingTop = Dimens.dp(20);
      this.marginTop = -1;
   }
}
