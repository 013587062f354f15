/*
 * Collects the settings for one switch-style settings row and turns them into an immutable
 * SettingSwitchViewModel. Size, margin and padding calls are forwarded to a MutableBoxLayout and
 * inset queries to a MutableLayoutInsets, so those two objects hold the layout state while the
 * class's own fields hold content and behaviour. Title, subtitle and icon are filled by running a
 * caller-supplied block on a fresh mutable object and keeping the snapshot it produces. build
 * reads everything at the moment it is called and throws unless configureTitle has run before it.
 */
package com.talvitia.core.uikit.rvm.viewmodel2;

import com.talvitia.core.Colors;
import com.talvitia.core.uikit.rvm.adapter.item.ModelSentinel;
import com.talvitia.core.uikit.rvm.adapter.item.SentinelsKt;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.dsl.BoxLayout;
import com.talvitia.core.uikit.rvm.dsl.IconModel;
import com.talvitia.core.uikit.rvm.dsl.IconModelImpl;
import com.talvitia.core.uikit.rvm.dsl.InvalidModelException;
import com.talvitia.core.uikit.rvm.dsl.LayoutInsets;
import com.talvitia.core.uikit.rvm.dsl.MarginsKt;
import com.talvitia.core.uikit.rvm.dsl.ModelBuilder;
import com.talvitia.core.uikit.rvm.dsl.MutableBoxLayout;
import com.talvitia.core.uikit.rvm.dsl.MutableLayoutInsets;
import com.talvitia.core.uikit.rvm.dsl.MutableTextLayout;
import com.talvitia.core.uikit.rvm.dsl.TextLayout;
import com.talvitia.core.uikit.rvm.style.RvmIcon;
import com.talvitia.core.uikit.rvm.style.RvmText;
import com.talvitia.core.uikit.rvm.style.Spacing;
import com.talvitia.core.utils.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ButtonSettingViewModel implements ModelBuilder, BoxLayout, LayoutInsets {
   private final String itemId;
   private final MutableBoxLayout baseState;
   private final MutableLayoutInsets otherState;
   /**
    * Fixed at 5 by the constructor, the same view type that SettingSwitchViewModel passes to
    * StableModel, so the builder and the model it builds report the same type.
    */
   private final int viewType;
   private RvmText title;
   private RvmText subtitle;
   private RvmIcon icon;
   private Function0<Unit> onClick;
   /**
    * Starts as the empty sentinel from SentinelsKt rather than null, because
    * SettingSwitchViewModel takes payload as non-null and hashes it without a null check.
    */
   private ModelSentinel payload;
   /**
    * Starts at Dimens.dp(56) and is handed to the built model unchanged.
    */
   private int minHeight;
   /**
    * Stays false when setChecked is never called.
    */
   private boolean checked;
   private Integer backgroundColor;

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

   @NotNull
   public String getItemId() {
      return this.itemId;
   }

   /**
    * Each call creates a new IconModelImpl, lets the block configure it, then converts it with the
    * item id. A second call replaces the earlier icon rather than merging with it.
    */
   public final void configureIcon(@NotNull Function1<? super IconModel, Unit> block) {
      IconModelImpl iconModel = new IconModelImpl();
      block.invoke(iconModel);
      this.icon = iconModel.toIcon(this.getItemId());
   }

   public final void setChecked(boolean value) {
      this.checked = value;
   }

   @Override
   @NotNull
   public StableModel build() {
      // Copies the fields into locals so that the null check on title and the constructor call
      // both see the same values.
      String id = this.getItemId();
      Function0<Unit> onClick = this.onClick;
      ModelSentinel payload = this.payload;
      RvmText title = this.title;
      // A missing title is the only case that fails: it throws InvalidModelException carrying the
      // item id. A missing subtitle, icon or click handler is passed on as null.
      if (title == null) {
         throw new InvalidModelException(this.getItemId(), "Title is required.");
      } else {
         // Margins are derived from this builder's own margin getters by MarginsKt.resolveMargins,
         // and insets come from the MutableLayoutInsets. Later calls to configureTitle or
         // setChecked replace this builder's fields and do not reach a model already built.
         return new SettingSwitchViewModel(id, onClick, payload, this.icon, title, this.subtitle, this.checked, this.minHeight, MarginsKt.resolveMargins(this), this.getInsets(), this.backgroundColor);
      }
   }

   public final void setOnClick(@Nullable Function0<Unit> onClick) {
      this.onClick = onClick;
   }

   public final void configureSubtitle(@NotNull Function1<? super TextLayout, Unit> block) {
      MutableTextLayout textLayout = new MutableTextLayout();
      // The defaults are set before the block runs so that the block can override the colour and
      // gravity; setting them afterwards would discard the caller's choice.
      textLayout.setTextColor(Colors.subtitleText);
      textLayout.setGravity(8388611); // Gravity.START
      block.invoke(textLayout);
      this.subtitle = textLayout.toText();
   }

   public final void configureTitle(@NotNull Function1<? super TextLayout, Unit> block) {
      MutableTextLayout textLayout = new MutableTextLayout();
      // Uses the same order as configureSubtitle: title colour and start gravity first, the
      // caller's block second, the snapshot last.
      textLayout.setTextColor(Colors.titleText);
      textLayout.setGravity(8388611); // Gravity.START
      block.invoke(textLayout);
      this.title = textLayout.toText();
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
    * The id is kept for getItemId, for icon conversion and for the built model; both layout
    * holders start empty.
    */
   public ButtonSettingViewModel(@NotNull String id) {
      this.itemId = id;
      this.baseState = new MutableBoxLayout();
      this.otherState = new MutableLayoutInsets();
      this.viewType = 5;
      this.payload = SentinelsKt.getEmpty();
      this.minHeight = Dimens.dp(56);
   }

   @Override
   public void setMarginTop(@Nullable Integer value) {
      this.baseState.setMarginTop(value);
   }
}
