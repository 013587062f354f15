/*
 * Holds the finished, read-only state of a switch-style settings row, as produced by
 * ButtonSettingViewModel.build. Every field is final and set once by the constructor, and the
 * getters return the fields as stored. equals, hashCode and toString each cover all eleven fields,
 * so two instances compare equal only when every field matches.
 */
package com.talvitia.core.uikit.rvm.viewmodel2;

import com.talvitia.core.uikit.rvm.adapter.item.ModelSentinel;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.style.RvmIcon;
import com.talvitia.core.uikit.rvm.style.RvmText;
import com.talvitia.core.uikit.rvm.style.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingSwitchViewModel extends StableModel {
   private final String id;
   private final Function0<Unit> onClick;
   private final ModelSentinel payload;
   private final RvmIcon icon;
   /**
    * Required: the builder refuses to build without a title, and hashCode calls title.hashCode
    * without a null check.
    */
   @NotNull
   private final RvmText title;
   private final RvmText subtitle;
   private final boolean checked;
   private final int minHeight;
   private final Spacing padding;
   private final Spacing margin;
   private final Integer backgroundColor;

   public final Function0<Unit> getOnClick() {
      return this.onClick;
   }

   public final RvmIcon getIcon() {
      return this.icon;
   }

   @NotNull
   public final RvmText getTitle() {
      return this.title;
   }

   public final RvmText getSubtitle() {
      return this.subtitle;
   }

   public final boolean isChecked() {
      return this.checked;
   }

   public final int getMinHeight() {
      return this.minHeight;
   }

   public final Spacing getPadding() {
      return this.padding;
   }

   public final Spacing getMargin() {
      return this.margin;
   }

   public final Integer getBackgroundColor() {
      return this.backgroundColor;
   }

   /**
    * Identity short-cuts to true. Otherwise the other object must be a SettingSwitchViewModel
    * whose fields all match under Intrinsics.areEqual, which treats two nulls as equal. onClick is
    * compared with the function object's own equals, so two separately created lambdas that do not
    * override equals make two rows unequal even when they do the same thing.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof SettingSwitchViewModel) {
            SettingSwitchViewModel model = (SettingSwitchViewModel)other;
            if (Intrinsics.areEqual(this.id, model.id) && Intrinsics.areEqual(this.onClick, model.onClick) && Intrinsics.areEqual(this.payload, model.payload) && Intrinsics.areEqual(this.icon, model.icon) && Intrinsics.areEqual(this.title, model.title) && Intrinsics.areEqual(this.subtitle, model.subtitle) && this.checked == model.checked && this.minHeight == model.minHeight && Intrinsics.areEqual(this.padding, model.padding) && Intrinsics.areEqual(this.margin, model.margin) && Intrinsics.areEqual(this.backgroundColor, model.backgroundColor)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Combines the fields in the same order as equals, using the multiplier 31; nullable fields
      // add 0 when null, while id, payload and title are hashed directly, and int overflow wraps.
      // For example, checked adds 1 or 0 and is then multiplied by 31 four more times, so flipping
      // only checked shifts the hash by 31^4 = 923521, modulo 2^32.
      int result = this.id.hashCode() * 31;
      Function0<Unit> onClick = this.onClick;
      result = ((result + (onClick != null ? onClick.hashCode() : 0)) * 31 + this.payload.hashCode()) * 31;
      RvmIcon icon = this.icon;
      result = ((result + (icon != null ? icon.hashCode() : 0)) * 31 + this.title.hashCode()) * 31;
      RvmText subtitle = this.subtitle;
      result = (result + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
      result = ((result + (this.checked ? 1 : 0)) * 31 + Integer.hashCode(this.minHeight)) * 31;
      Spacing padding = this.padding;
      result = (result + (padding != null ? padding.hashCode() : 0)) * 31;
      Spacing margin = this.margin;
      result = (result + (margin != null ? margin.hashCode() : 0)) * 31;
      Integer backgroundColor = this.backgroundColor;
      return result + (backgroundColor != null ? backgroundColor.hashCode() : 0);
   }

   @Override
   @NotNull
   public String toString() {
      return "SettingSwitchViewModel(id=" + this.id + ", onClick=" + this.onClick + ", payload=" + this.payload + ", icon=" + this.icon + ", title=" + this.title + ", subtitle=" + this.subtitle + ", checked=" + this.checked + ", minHeight=" + this.minHeight + ", padding=" + this.padding + ", margin=" + this.margin + ", backgroundColor=" + this.backgroundColor + ")";
   }

   public SettingSwitchViewModel(@NotNull String id, @Nullable Function0<Unit> onClick, @NotNull ModelSentinel payload, @Nullable RvmIcon icon, @NotNull RvmText title, @Nullable RvmText subtitle, boolean checked, int minHeight, @Nullable Spacing padding, @Nullable Spacing margin, @Nullable Integer backgroundColor) {
      // Passes the id and the fixed view type 5 to StableModel, matching
      // ButtonSettingViewModel.getViewType.
      super(id, 5);
      this.id = id;
      this.onClick = onClick;
      this.payload = payload;
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
      this.checked = checked;
      this.minHeight = minHeight;
      this.padding = padding;
      this.margin = margin;
      this.backgroundColor = backgroundColor;
   }
}
