/*
 * Reads and rewrites WidgetStyle fields for the stroke editor. The getters dispatch on the
 * concrete subtype: leftOffset and rightOffset give the background start and end colours (both the
 * single background colour for SolidStyle, 0 for TransparentStyle), topOffset and bottomOffset
 * give the primary and secondary colours, cornerRadius gives the border colour and strokeOpacity
 * the border width in dp. Each with* helper returns a copy with one constructor slot replaced, or
 * returns the input as is when the subtype has no branch for it. toStrokeModel and getPaintType
 * turn an editor state or style into the Theme types that bindStrokeEditor and its callers use.
 */
package com.talvitia.core.customtheme.stroke;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.talvitia.core.widget.ThemeBitmapKt;
import com.talvitia.core.widget.WidgetStyle;
import com.talvitia.core.widget.WidgetStyle.GradientStyle;
import com.talvitia.core.widget.WidgetStyle.SolidStyle;
import com.talvitia.core.widget.WidgetStyle.TransparentStyle;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Property-style getters and copy helpers over the three WidgetStyle subtypes. The getters return
 * colors and border fields whatever their names say. Any other subtype makes a getter throw NoWhenBranchMatchedException.
 */
public final class StrokeStyleKt {
   /**
    * Returns the background start colour for gradients and the single background colour for
    * solids. Transparent styles read as colour 0 here.
    */
   public static final int getLeftOffset(@NotNull WidgetStyle $this$leftOffset) {
      Intrinsics.checkNotNullParameter($this$leftOffset, "<this>");
      if ($this$leftOffset instanceof GradientStyle) {
         return ((GradientStyle)$this$leftOffset).getBackgroundStartColor();
      } else if ($this$leftOffset instanceof SolidStyle) {
         return ((SolidStyle)$this$leftOffset).getBackgroundColor();
      } else if ($this$leftOffset instanceof TransparentStyle) {
         return 0;
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Same as getLeftOffset except that gradients give their end colour; for a SolidStyle both
    * getters return getBackgroundColor().
    */
   public static final int getRightOffset(@NotNull WidgetStyle $this$rightOffset) {
      Intrinsics.checkNotNullParameter($this$rightOffset, "<this>");
      if ($this$rightOffset instanceof GradientStyle) {
         return ((GradientStyle)$this$rightOffset).getBackgroundEndColor();
      } else if ($this$rightOffset instanceof SolidStyle) {
         return ((SolidStyle)$this$rightOffset).getBackgroundColor();
      } else if ($this$rightOffset instanceof TransparentStyle) {
         return 0;
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Reads colorPrimary from the base type for all three subtypes. The instanceof test only keeps
    * the throw for any other subtype.
    */
   public static final int getTopOffset(@NotNull WidgetStyle $this$topOffset) {
      Intrinsics.checkNotNullParameter($this$topOffset, "<this>");
      if (!($this$topOffset instanceof GradientStyle) && !($this$topOffset instanceof SolidStyle) && !($this$topOffset instanceof TransparentStyle)) {
         throw new NoWhenBranchMatchedException();
      } else {
         return $this$topOffset.getColorPrimary();
      }
   }

   /**
    * Counterpart to getTopOffset that returns colorSecondary, with the same throw for any other
    * subtype.
    */
   public static final int getBottomOffset(@NotNull WidgetStyle $this$bottomOffset) {
      Intrinsics.checkNotNullParameter($this$bottomOffset, "<this>");
      if (!($this$bottomOffset instanceof GradientStyle) && !($this$bottomOffset instanceof SolidStyle) && !($this$bottomOffset instanceof TransparentStyle)) {
         throw new NoWhenBranchMatchedException();
      } else {
         return $this$bottomOffset.getColorSecondary();
      }
   }

   /**
    * Returns each subtype's border colour; bindStrokeEditor feeds this value to the border colour
    * picker.
    */
   public static final int getCornerRadius(@NotNull WidgetStyle $this$cornerRadius) {
      Intrinsics.checkNotNullParameter($this$cornerRadius, "<this>");
      if ($this$cornerRadius instanceof GradientStyle) {
         return ((GradientStyle)$this$cornerRadius).getBorderColor();
      } else if ($this$cornerRadius instanceof SolidStyle) {
         return ((SolidStyle)$this$cornerRadius).getBorderColor();
      } else if ($this$cornerRadius instanceof TransparentStyle) {
         return ((TransparentStyle)$this$cornerRadius).getBorderColor();
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * The border colour under its own name (the same value as getCornerRadius).
    */
   public static final int getStrokeColor(@NotNull WidgetStyle $this$strokeColor) {
      // No null check of its own; the check in getCornerRadius covers it.
      return getCornerRadius($this$strokeColor);
   }

   /**
    * Whether the border is drawn. This drives the switch state and decides whether the colour and
    * width rows are built.
    */
   public static final boolean isStrokeEnabled(@NotNull WidgetStyle $this$isStrokeEnabled) {
      Intrinsics.checkNotNullParameter($this$isStrokeEnabled, "<this>");
      if ($this$isStrokeEnabled instanceof GradientStyle) {
         return ((GradientStyle)$this$isStrokeEnabled).isBorderEnabled();
      } else if ($this$isStrokeEnabled instanceof SolidStyle) {
         return ((SolidStyle)$this$isStrokeEnabled).isBorderEnabled();
      } else if ($this$isStrokeEnabled instanceof TransparentStyle) {
         return ((TransparentStyle)$this$isStrokeEnabled).isBorderEnabled();
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Border width in dp, returned unclamped. Only the editor's slider display limits it to 1..5.
    */
   public static final float getStrokeOpacity(@NotNull WidgetStyle $this$strokeOpacity) {
      Intrinsics.checkNotNullParameter($this$strokeOpacity, "<this>");
      if ($this$strokeOpacity instanceof GradientStyle) {
         return ((GradientStyle)$this$strokeOpacity).getBorderWidthDp();
      } else if ($this$strokeOpacity instanceof SolidStyle) {
         return ((SolidStyle)$this$strokeOpacity).getBorderWidthDp();
      } else if ($this$strokeOpacity instanceof TransparentStyle) {
         return ((TransparentStyle)$this$strokeOpacity).getBorderWidthDp();
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }

   // In the copy$default calls below the int mask marks the parameters that keep their current values.
   @NotNull
   public static final WidgetStyle withLeftOffset(@NotNull WidgetStyle $this$withLeftOffset, int value) {
      // Example: 247 is binary 11110111, where only bit 3 is clear, so for GradientStyle only the
      // fourth argument after the receiver takes value. For SolidStyle, 119 (binary 1110111) also
      // clears bit 3. A TransparentStyle comes back unchanged.
      if ($this$withLeftOffset instanceof GradientStyle) {
         return (WidgetStyle)GradientStyle.copy$default((GradientStyle)$this$withLeftOffset, (String)null, 0, 0, value, 0, false, 0.0F, 0, 247, (Object)null);
      } else if ($this$withLeftOffset instanceof SolidStyle) {
         return (WidgetStyle)SolidStyle.copy$default((SolidStyle)$this$withLeftOffset, (String)null, 0, 0, value, false, 0.0F, 0, 119, (Object)null);
      } else {
         return $this$withLeftOffset;
      }
   }

   @NotNull
   public static final WidgetStyle withTopOffset(@NotNull WidgetStyle $this$withTopOffset, int value) {
      // The GradientStyle mask 239 clears bit 4, replacing the fifth argument. The SolidStyle call
      // uses the same mask, 119, as withLeftOffset, so both helpers write the same slot of a
      // SolidStyle. A TransparentStyle is returned unchanged.
      if ($this$withTopOffset instanceof GradientStyle) {
         return (WidgetStyle)GradientStyle.copy$default((GradientStyle)$this$withTopOffset, (String)null, 0, 0, 0, value, false, 0.0F, 0, 239, (Object)null);
      } else if ($this$withTopOffset instanceof SolidStyle) {
         return (WidgetStyle)SolidStyle.copy$default((SolidStyle)$this$withTopOffset, (String)null, 0, 0, value, false, 0.0F, 0, 119, (Object)null);
      } else {
         return $this$withTopOffset;
      }
   }

   @NotNull
   public static final WidgetStyle withRightOffset(@NotNull WidgetStyle $this$withRightOffset, int value) {
      // Masks 253 (gradient), 125 (solid) and 61 (transparent) each clear only bit 1, so every
      // listed subtype replaces its second argument. Any other subtype is returned as is.
      if ($this$withRightOffset instanceof GradientStyle) {
         return (WidgetStyle)GradientStyle.copy$default((GradientStyle)$this$withRightOffset, (String)null, value, 0, 0, 0, false, 0.0F, 0, 253, (Object)null);
      } else if ($this$withRightOffset instanceof SolidStyle) {
         return (WidgetStyle)SolidStyle.copy$default((SolidStyle)$this$withRightOffset, (String)null, value, 0, 0, false, 0.0F, 0, 125, (Object)null);
      } else {
         return (WidgetStyle)($this$withRightOffset instanceof TransparentStyle ? TransparentStyle.copy$default((TransparentStyle)$this$withRightOffset, (String)null, value, 0, false, 0.0F, 0, 61, (Object)null) : $this$withRightOffset);
      }
   }

   @NotNull
   public static final WidgetStyle withBottomOffset(@NotNull WidgetStyle $this$withBottomOffset, int value) {
      // Masks 251, 123 and 59 clear only bit 2, so each subtype has its third argument replaced by
      // value.
      if ($this$withBottomOffset instanceof GradientStyle) {
         return (WidgetStyle)GradientStyle.copy$default((GradientStyle)$this$withBottomOffset, (String)null, 0, value, 0, 0, false, 0.0F, 0, 251, (Object)null);
      } else if ($this$withBottomOffset instanceof SolidStyle) {
         return (WidgetStyle)SolidStyle.copy$default((SolidStyle)$this$withBottomOffset, (String)null, 0, value, 0, false, 0.0F, 0, 123, (Object)null);
      } else {
         return (WidgetStyle)($this$withBottomOffset instanceof TransparentStyle ? TransparentStyle.copy$default((TransparentStyle)$this$withBottomOffset, (String)null, 0, value, false, 0.0F, 0, 59, (Object)null) : $this$withBottomOffset);
      }
   }

   @NotNull
   public static final WidgetStyle withCornerRadius(@NotNull WidgetStyle $this$withCornerRadius, int value) {
      // Replaces the last argument in each case: 127 clears bit 7 of the eight gradient slots, 63
      // clears bit 6 of the seven solid slots, and 31 clears bit 5 of the six transparent slots.
      if ($this$withCornerRadius instanceof GradientStyle) {
         return (WidgetStyle)GradientStyle.copy$default((GradientStyle)$this$withCornerRadius, (String)null, 0, 0, 0, 0, false, 0.0F, value, 127, (Object)null);
      } else if ($this$withCornerRadius instanceof SolidStyle) {
         return (WidgetStyle)SolidStyle.copy$default((SolidStyle)$this$withCornerRadius, (String)null, 0, 0, 0, false, 0.0F, value, 63, (Object)null);
      } else {
         return (WidgetStyle)($this$withCornerRadius instanceof TransparentStyle ? TransparentStyle.copy$default((TransparentStyle)$this$withCornerRadius, (String)null, 0, 0, false, 0.0F, value, 31, (Object)null) : $this$withCornerRadius);
      }
   }

   @NotNull
   public static final WidgetStyle withStrokeEnabled(@NotNull WidgetStyle $this$withStrokeEnabled, boolean value) {
      // Replaces the boolean slot: masks 223, 111 and 55 clear bits 5, 4 and 3, which is where the
      // boolean argument sits in each of these calls.
      if ($this$withStrokeEnabled instanceof GradientStyle) {
         return (WidgetStyle)GradientStyle.copy$default((GradientStyle)$this$withStrokeEnabled, (String)null, 0, 0, 0, 0, value, 0.0F, 0, 223, (Object)null);
      } else if ($this$withStrokeEnabled instanceof SolidStyle) {
         return (WidgetStyle)SolidStyle.copy$default((SolidStyle)$this$withStrokeEnabled, (String)null, 0, 0, 0, value, 0.0F, 0, 111, (Object)null);
      } else {
         return (WidgetStyle)($this$withStrokeEnabled instanceof TransparentStyle ? TransparentStyle.copy$default((TransparentStyle)$this$withStrokeEnabled, (String)null, 0, 0, value, 0.0F, 0, 55, (Object)null) : $this$withStrokeEnabled);
      }
   }

   @NotNull
   public static final WidgetStyle withStrokeOpacity(@NotNull WidgetStyle $this$withStrokeOpacity, float value) {
      // Replaces the float slot: masks 191, 95 and 47 clear bits 6, 5 and 4, matching the float's
      // position in each call.
      if ($this$withStrokeOpacity instanceof GradientStyle) {
         return (WidgetStyle)GradientStyle.copy$default((GradientStyle)$this$withStrokeOpacity, (String)null, 0, 0, 0, 0, false, value, 0, 191, (Object)null);
      } else if ($this$withStrokeOpacity instanceof SolidStyle) {
         return (WidgetStyle)SolidStyle.copy$default((SolidStyle)$this$withStrokeOpacity, (String)null, 0, 0, 0, false, value, 0, 95, (Object)null);
      } else {
         return (WidgetStyle)($this$withStrokeOpacity instanceof TransparentStyle ? TransparentStyle.copy$default((TransparentStyle)$this$withStrokeOpacity, (String)null, 0, 0, false, value, 0, 47, (Object)null) : $this$withStrokeOpacity);
      }
   }

   @Nullable
   public static final com.talvitia.core.widget.Theme toStrokeModel(@Nullable ThemeCreationViewModel.ThemeEditorState $this$toStrokeModel) {
      // Yields null when the state, its theme id or its palette is missing. Otherwise it wraps the
      // palette in a PaletteTheme together with its paletteType, the theme id and -1.
      if ($this$toStrokeModel == null) {
         return null;
      } else if ($this$toStrokeModel.getThemeId() == null) {
         return null;
      } else {
         return $this$toStrokeModel.getPalette() == null ? null : (com.talvitia.core.widget.Theme)(new com.talvitia.core.widget.Theme.PaletteTheme($this$toStrokeModel.getPalette(), ThemeBitmapKt.paletteType($this$toStrokeModel.getPalette()), $this$toStrokeModel.getThemeId(), -1));
      }
   }

   /**
    * Maps each subtype to the PaletteType that bindStrokeEditor switches on; other subtypes throw
    * NoWhenBranchMatchedException.
    */
   @NotNull
   public static final com.talvitia.core.widget.Theme.PaletteTheme.PaletteType getPaintType(@NotNull WidgetStyle $this$paintType) {
      // Unlike the with* helpers, this checks its receiver for null before dispatching.
      Intrinsics.checkNotNullParameter($this$paintType, "<this>");
      if ($this$paintType instanceof GradientStyle) {
         return com.talvitia.core.widget.Theme.PaletteTheme.PaletteType.GRADIENT;
      } else if ($this$paintType instanceof SolidStyle) {
         return com.talvitia.core.widget.Theme.PaletteTheme.PaletteType.SOLID;
      } else if ($this$paintType instanceof TransparentStyle) {
         return com.talvitia.core.widget.Theme.PaletteTheme.PaletteType.TRANSPARENT;
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }
}
