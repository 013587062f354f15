/*
 * Builds the colour and border section of the custom-theme editor by appending rows to an RvmHost
 * in a fixed order: an optional autosave tip, then colour pickers chosen by the palette's paint
 * type, then the border block. bindStrokeEditor is the only public entry. It reads every value
 * from state.getPalette() through the StrokeStyleKt getters and gives each row a callback from its
 * caller, so edits leave through those callbacks and nothing here writes back into state. Each
 * colour picker is a slider plus a centred subtitle under the same key, with 8dp spaces between
 * groups. A null palette adds no rows.
 */
package com.talvitia.core.customtheme.stroke;

import android.view.Gravity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import com.talvitia.core.StringRes;
import com.talvitia.core.uikit.components.controls.ColorSliderComponents;
import com.talvitia.core.uikit.components.controls.RowBuilders;
import com.talvitia.core.uikit.components.controls.SliderComponents;
import com.talvitia.core.uikit.components.controls.SpaceComponents;
import com.talvitia.core.uikit.components.controls.SwitchComponents;
import com.talvitia.core.uikit.components.controls.TipComponents;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;
import com.talvitia.core.uikit.rvm.viewmodel2.TextSettingViewModel;
import com.talvitia.core.utils.ContextResourcesKt;
import com.talvitia.core.utils.Dimensions;
import com.talvitia.core.widget.WidgetDefaults;
import com.talvitia.core.widget.WidgetStyle;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds only static builders; every helper is private, so bindStrokeEditor is the only way in from
 * outside this class.
 */
public final class CustomThemeEditorKt {
   /**
    * The slider is added first, then a title row under the same key with centred text.
    */
   private static final void addColorRow(RvmHost $this$addColorRow, String key, String title, int color, Function1<? super Integer, Unit> onChanged) {
      ColorSliderComponents.addColorSlider($this$addColorRow, key, color, onChanged);
      RowBuilders.TextSubtitle2($this$addColorRow, key, title, (Function1)(new Function1<TextSettingViewModel, Unit>() {
         @Override
         public final Unit invoke(TextSettingViewModel $this$TextSubtitle2) {
            Intrinsics.checkNotNullParameter($this$TextSubtitle2, "$this$TextSubtitle2");
            // Centres the title text. The lambda is applied to the title's TextSettingViewModel
            // and returns Unit, as Function1 requires.
            $this$TextSubtitle2.setGravity(Gravity.CENTER);
            return Unit.INSTANCE;
         }
      }));
   }

   /**
    * Adds two background pickers keyed gradient_bg_start and gradient_bg_end, then primary and
    * secondary pickers under the "gradient" prefix. A null primary or secondary callback leaves
    * out that picker entirely, which is how bindStrokeEditor hides the secondary one.
    */
   private static final void addGradientColors(RvmHost $this$addGradientColors, int backgroundColorStart, int backgroundColorEnd, int primaryColor, int secondaryColor, Function1<? super Integer, Unit> onBackgroundChange, Function1<? super Integer, Unit> onBackgroundEndChange, Function1<? super Integer, Unit> onPrimaryChange, Function1<? super Integer, Unit> onSecondaryChange) {
      SpaceComponents.addSpace($this$addGradientColors, null, null, Dimensions.dp(8), 3, null);
      addColorRow($this$addGradientColors, "gradient_bg_start", ContextResourcesKt.getStringFromHolder($this$addGradientColors, StringRes.custom_theme_gradient_start), backgroundColorStart, onBackgroundChange);
      SpaceComponents.addSpace($this$addGradientColors, null, null, Dimensions.dp(8), 3, null);
      addColorRow($this$addGradientColors, "gradient_bg_end", ContextResourcesKt.getStringFromHolder($this$addGradientColors, StringRes.custom_theme_gradient_end), backgroundColorEnd, onBackgroundEndChange);
      SpaceComponents.addSpace($this$addGradientColors, null, null, Dimensions.dp(8), 3, null);
      if (onPrimaryChange != null) {
         addPrimaryColorPicker($this$addGradientColors, "gradient", primaryColor, onPrimaryChange);
      }

      if (onSecondaryChange != null) {
         addSecondaryColorPicker($this$addGradientColors, "gradient", secondaryColor, onSecondaryChange);
      }

   }

   /**
    * Same layout as addGradientColors but with a single background picker keyed solid_bg, followed
    * by the optional pickers keyed solid_primary and solid_secondary.
    */
   private static final void addSolidColors(RvmHost $this$addSolidColors, int backgroundColor, int primaryColor, int secondaryColor, Function1<? super Integer, Unit> onBackgroundChange, Function1<? super Integer, Unit> onPrimaryChange, Function1<? super Integer, Unit> onSecondaryChange) {
      SpaceComponents.addSpace($this$addSolidColors, null, null, Dimensions.dp(8), 3, null);
      addColorRow($this$addSolidColors, "solid_bg", ContextResourcesKt.getStringFromHolder($this$addSolidColors, StringRes.custom_theme_solid_background), backgroundColor, onBackgroundChange);
      SpaceComponents.addSpace($this$addSolidColors, null, null, Dimensions.dp(8), 3, null);
      if (onPrimaryChange != null) {
         addPrimaryColorPicker($this$addSolidColors, "solid", primaryColor, onPrimaryChange);
      }

      if (onSecondaryChange != null) {
         addSecondaryColorPicker($this$addSolidColors, "solid", secondaryColor, onSecondaryChange);
      }

   }

   /**
    * Transparent styles get no background picker at all, only the optional transparent_primary and
    * transparent_secondary pickers after the leading 8dp space.
    */
   private static final void addTransparentColors(RvmHost $this$addTransparentColors, int primaryColor, int secondaryColor, Function1<? super Integer, Unit> onPrimaryChange, Function1<? super Integer, Unit> onSecondaryChange) {
      SpaceComponents.addSpace($this$addTransparentColors, null, null, Dimensions.dp(8), 3, null);
      if (onPrimaryChange != null) {
         addPrimaryColorPicker($this$addTransparentColors, "transparent", primaryColor, onPrimaryChange);
      }

      if (onSecondaryChange != null) {
         addSecondaryColorPicker($this$addTransparentColors, "transparent", secondaryColor, onSecondaryChange);
      }

   }

   /**
    * The key is the prefix plus "_primary", so "solid" gives "solid_primary". A title from
    * WidgetDefaults wins over the string resource. The trailing 8dp space keeps the next picker
    * apart from this one.
    */
   private static final void addPrimaryColorPicker(RvmHost $this$addPrimaryColorPicker, String prefix, int color, Function1<? super Integer, Unit> onColorChanged) {
      String key = prefix + "_primary";
      String title = WidgetDefaults.INSTANCE.getDefaultTitle();
      // fall back to the built-in label when no custom title is set
      if (title == null) {
         title = ContextResourcesKt.getStringFromHolder($this$addPrimaryColorPicker, StringRes.custom_theme_primary_color);
      }

      addColorRow($this$addPrimaryColorPicker, key, title, color, onColorChanged);
      SpaceComponents.addSpace($this$addPrimaryColorPicker, null, null, Dimensions.dp(8), 3, null);
   }

   /**
    * Mirror of addPrimaryColorPicker, using "_secondary" and the default subtitle. For example,
    * prefix "gradient" yields key "gradient_secondary".
    */
   private static final void addSecondaryColorPicker(RvmHost $this$addSecondaryColorPicker, String prefix, int color, Function1<? super Integer, Unit> onColorChanged) {
      String key = prefix + "_secondary";
      String title = WidgetDefaults.INSTANCE.getDefaultSubtitle();
      // fall back to the built-in label when no custom subtitle is set
      if (title == null) {
         title = ContextResourcesKt.getStringFromHolder($this$addSecondaryColorPicker, StringRes.custom_theme_secondary_color);
      }

      addColorRow($this$addSecondaryColorPicker, key, title, color, onColorChanged);
      SpaceComponents.addSpace($this$addSecondaryColorPicker, null, null, Dimensions.dp(8), 3, null);
   }

   /**
    * The border block is built only when WidgetDefaults.getShowShadow() is true; otherwise nothing
    * is appended, not even the switch. The int named cornerRadiusDp is used here as the colour of
    * the border picker, and onCornerRadiusChanged as its change callback. bindStrokeEditor passes
    * the style's border colour and onBorderColorChange into those two slots.
    */
   private static final void showStrokeBorder(RvmHost $this$showStrokeBorder, String prefix, boolean isBorderEnabled, Function0<Unit> onCheckChanged, int cornerRadiusDp, Function1<? super Integer, Unit> onCornerRadiusChanged, float strokeWidthDp, Function1<? super Float, Unit> onStrokeWidthChanged) {
      if (WidgetDefaults.INSTANCE.getShowShadow()) {
         SwitchComponents.addSwitch($this$showStrokeBorder, prefix + "_border", isBorderEnabled, ContextResourcesKt.getStringFromHolder($this$showStrokeBorder, StringRes.custom_theme_border), null, null, null, onCheckChanged, 56, null);
         // The colour and width controls exist only while the border is on, so flipping the switch
         // changes how many rows follow it on the next build.
         if (isBorderEnabled) {
            SpaceComponents.addSpace($this$showStrokeBorder, null, null, Dimensions.dp(4), 3, null);
            // Uses the same key, prefix + "_border", as the switch above.
            addColorRow($this$showStrokeBorder, prefix + "_border", ContextResourcesKt.getStringFromHolder($this$showStrokeBorder, StringRes.custom_theme_border_color), cornerRadiusDp, onCornerRadiusChanged);
            // the slider value is clamped to the 1..5 range
            SliderComponents.addSlider($this$showStrokeBorder, prefix + "_border_width", RangesKt.coerceAtMost(RangesKt.coerceAtLeast(strokeWidthDp, 1.0F), 5.0F), 1.0F, 5.0F, 0.0F, null, null, null, null, onStrokeWidthChanged, 496, null);
            // Worked values for the slider above: a stored width of 0.5 shows as 1.0, 7.2 as 5.0,
            // and 3.0 stays 3.0. Because the slider's bounds are also 1 and 5, the value always
            // lies inside its range. This title shares the slider's key, just as in addColorRow.
            RowBuilders.TextSubtitle2($this$showStrokeBorder, prefix + "_border_width", ContextResourcesKt.getStringFromHolder($this$showStrokeBorder, StringRes.custom_theme_border_width), (Function1)(new Function1<TextSettingViewModel, Unit>() {
               @Override
               public final Unit invoke(TextSettingViewModel $this$TextSubtitle2) {
                  Intrinsics.checkNotNullParameter($this$TextSubtitle2, "$this$TextSubtitle2");
                  $this$TextSubtitle2.setGravity(Gravity.CENTER);
                  return Unit.INSTANCE;
               }
            }));
            // Closing 8dp gap after the width title, so whatever the host adds next is separated
            // from the border block.
            SpaceComponents.addSpace($this$showStrokeBorder, null, null, Dimensions.dp(8), 3, null);
         }

      }
   }

   /**
    * True when the hint id is already in the state's shown-tutorials collection; in that case
    * bindStrokeEditor skips the tip.
    */
   private static final boolean hasDismissedHint(ThemeCreationViewModel.ThemeEditorState $this$hasDismissedHint, String hint) {
      return $this$hasDismissedHint.getShownTutorials().contains(hint);
   }

   /**
    * Checks the non-null parameters first, then reads the palette. The nullable callbacks may be
    * null; a null onPrimaryChange or onSecondaryChange simply drops that picker. Rows are appended
    * in the order tip, colour pickers, border block.
    */
   public static final void bindStrokeEditor(@NotNull final RvmHost $this$bindStrokeEditor, @NotNull ThemeCreationViewModel.ThemeEditorState state, @NotNull Function0<Unit> onStrokeToggleClick, @Nullable Function1<? super Integer, Unit> onBackgroundChange, @Nullable Function1<? super Integer, Unit> onBackgroundEndChange, @Nullable Function1<? super Integer, Unit> onPrimaryChange, @Nullable Function1<? super Integer, Unit> onSecondaryChange, @Nullable Function1<? super Integer, Unit> onBorderColorChange, @NotNull Function1<? super Float, Unit> onStrokeWidthDp, @NotNull final Function1<? super String, Unit> onTutorialOkClick) {
      Intrinsics.checkNotNullParameter($this$bindStrokeEditor, "<this>");
      Intrinsics.checkNotNullParameter(state, "state");
      Intrinsics.checkNotNullParameter(onStrokeToggleClick, "onStrokeToggleClick");
      Intrinsics.checkNotNullParameter(onStrokeWidthDp, "onStrokeWidthDp");
      Intrinsics.checkNotNullParameter(onTutorialOkClick, "onTutorialOkClick");
      WidgetStyle style = state.getPalette();
      // Without a palette nothing is added, not even the tip, because every later step reads from
      // style.
      if (style == null) {
         return;
      }

      // The tip row is keyed custom_theme_autosave, but dismissal is tracked by the longer hint
      // id, and that id is also what the OK callback reports. Once the caller records it in shown
      // tutorials, the next build leaves the tip out.
      if (!hasDismissedHint(state, "core__widget__custom_themes__autosave")) {
         TipComponents.addTip($this$bindStrokeEditor, "custom_theme_autosave", ContextResourcesKt.getStringFromHolder($this$bindStrokeEditor, StringRes.custom_theme_autosave_tip), null, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
               onTutorialOkClick.invoke("core__widget__custom_themes__autosave");
               return Unit.INSTANCE;
            }
         }, 4, null);
      }

      // the secondary color picker is only offered when the widget defaults allow it
      switch (StrokeStyleKt.getPaintType(style)) {
         // Gradient: leftOffset and rightOffset are the background start and end colours, while
         // topOffset and bottomOffset are the primary and secondary colours, as the getters in
         // StrokeStyleKt return them.
         case GRADIENT:
            addGradientColors($this$bindStrokeEditor, StrokeStyleKt.getLeftOffset(style), StrokeStyleKt.getRightOffset(style), StrokeStyleKt.getTopOffset(style), StrokeStyleKt.getBottomOffset(style), onBackgroundChange, onBackgroundEndChange, onPrimaryChange, WidgetDefaults.INSTANCE.getShowBorder() ? onSecondaryChange : null);
            break;
         // Solid passes leftOffset, which is the single background colour, plus primary and
         // secondary. rightOffset would return that same colour, so it is not read here.
         case SOLID:
            addSolidColors($this$bindStrokeEditor, StrokeStyleKt.getLeftOffset(style), StrokeStyleKt.getTopOffset(style), StrokeStyleKt.getBottomOffset(style), onBackgroundChange, onPrimaryChange, WidgetDefaults.INSTANCE.getShowBorder() ? onSecondaryChange : null);
            break;
         // Transparent has no background colour (leftOffset would return 0), so only the primary
         // and secondary colours and their callbacks are passed.
         case TRANSPARENT:
            addTransparentColors($this$bindStrokeEditor, StrokeStyleKt.getTopOffset(style), StrokeStyleKt.getBottomOffset(style), onPrimaryChange, WidgetDefaults.INSTANCE.getShowBorder() ? onSecondaryChange : null);
            break;
         // Any other PaletteType adds no colour pickers, but control still reaches the border
         // block below.
         default:
            break;
      }

      // Always runs after the colour pickers, with prefix "border", so its keys become
      // "border_border" and "border_border_width". The corner-radius slot carries getCornerRadius,
      // which is the border colour, and the width comes from getStrokeOpacity, which is the border
      // width in dp.
      showStrokeBorder($this$bindStrokeEditor, "border", StrokeStyleKt.isStrokeEnabled(style), onStrokeToggleClick, StrokeStyleKt.getCornerRadius(style), onBorderColorChange, StrokeStyleKt.getStrokeOpacity(style), onStrokeWidthDp);
   }
}
