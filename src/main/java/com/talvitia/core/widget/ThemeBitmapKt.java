/*
 * Maps widget styles to palette types and draws a style as a rounded-rectangle bitmap.
 * createPaletteBitmap branches on the kind of style. Gradient and solid styles go to BitmapUtils
 * rounded-rect builders with their own colours. A transparent style is drawn as a patterned rect
 * when allowEmpty is set, and otherwise as a solid rect in the platform transparent colour. In
 * every branch the border width is converted from dp to pixels, and the border colour becomes null
 * when the style's border is disabled. The overloads that take a mask route allowEmpty's default
 * of false into the main method.
 */
package com.talvitia.core.widget;

import android.content.Context;
import android.graphics.Bitmap;

import com.talvitia.core.utils.BitmapUtils;
import com.talvitia.core.utils.ContextResourcesKt;
import com.talvitia.core.utils.Dimens;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeBitmapKt {

    /**
     * Each of the three style kinds maps to its PaletteType; any other kind throws
     * NoWhenBranchMatchedException.
     */
    public static final Theme.PaletteTheme.PaletteType paletteType(WidgetStyle $this$paletteType) {
        Intrinsics.checkNotNullParameter($this$paletteType, "<this>");
        if ($this$paletteType instanceof WidgetStyle.GradientStyle) {
            return Theme.PaletteTheme.PaletteType.GRADIENT;
        }
        if ($this$paletteType instanceof WidgetStyle.SolidStyle) {
            return Theme.PaletteTheme.PaletteType.SOLID;
        }
        if ($this$paletteType instanceof WidgetStyle.TransparentStyle) {
            return Theme.PaletteTheme.PaletteType.TRANSPARENT;
        }
        throw new NoWhenBranchMatchedException();
    }

    // Default-argument bridge: bit 16 marks allowEmpty as omitted.
    public static Bitmap createPaletteBitmap$default(Context context, int widthPx, int heightPx, float rPx, WidgetStyle widgetStyle, boolean allowEmpty, int mask, Object marker) {
        // For example, mask 16 with allowEmpty true still draws with false, while mask 0 keeps the
        // value passed.
        if ((mask & 16) != 0) {
            allowEmpty = false;
        }
        return createPaletteBitmap(context, widthPx, heightPx, rPx, widgetStyle, allowEmpty);
    }

    // The default-argument form under the name the widgets call it by.
    public static Bitmap createPaletteBitmap(Context context, int widthPx, int heightPx, float rPx, WidgetStyle widgetStyle, boolean allowEmpty, int mask, Object marker) {
        return createPaletteBitmap$default(context, widthPx, heightPx, rPx, widgetStyle, allowEmpty, mask, marker);
    }

    public static Bitmap createPaletteBitmap(Context context, int widthPx, int heightPx, float rPx, WidgetStyle widgetStyle) {
        // Short form without allowEmpty, so a transparent style gets the solid transparent fill
        // rather than the pattern.
        return createPaletteBitmap(context, widthPx, heightPx, rPx, widgetStyle, false);
    }

    public static final Bitmap createPaletteBitmap(Context $this$createPaletteBitmap, int widthPx, int heightPx, float rPx, WidgetStyle palette, boolean allowEmpty) {
        Intrinsics.checkNotNullParameter($this$createPaletteBitmap, "<this>");
        Intrinsics.checkNotNullParameter(palette, "palette");

        if (palette instanceof WidgetStyle.GradientStyle) {
            WidgetStyle.GradientStyle gradient = (WidgetStyle.GradientStyle) palette;
            int startColor = gradient.getBackgroundStartColor();
            int endColor = gradient.getBackgroundEndColor();

            Integer borderColor = gradient.getBorderColor();
            // Unboxing makes a null border colour throw NullPointerException here, even when the
            // border is turned off.
            borderColor.intValue();
            if (!gradient.isBorderEnabled()) {
                borderColor = null;
            }

            // The int cast drops the fraction of the border width; for example, 1.5 dp at 2.5 px
            // per dp gives 3.75 px, which becomes 3.
            return BitmapUtils.createGradientRoundedRect(widthPx, heightPx, rPx, startColor, endColor, (int) Dimens.dpToPx(gradient.getBorderWidthDp()), borderColor);
        } else {
            int backgroundColor;
            Integer borderColor;
            if (palette instanceof WidgetStyle.SolidStyle) {
                WidgetStyle.SolidStyle solid = (WidgetStyle.SolidStyle) palette;

                backgroundColor = solid.getBackgroundColor();
                borderColor = solid.getBorderColor();
                // Same unboxing step as in the gradient branch: a null colour throws here before
                // the enabled check.
                borderColor.intValue();
                if (!solid.isBorderEnabled()) {
                    borderColor = null;
                }

                return BitmapUtils.createSolidRoundedRect(widthPx, heightPx, rPx, backgroundColor, (int) Dimens.dpToPx(solid.getBorderWidthDp()), borderColor);
            } else if (palette instanceof WidgetStyle.TransparentStyle) {
                WidgetStyle.TransparentStyle transparent = (WidgetStyle.TransparentStyle) palette;
                // With allowEmpty set, the transparent style goes to the pattern builder and
                // returns here; otherwise it falls through to the solid transparent fill below.
                if (allowEmpty) {
                    borderColor = transparent.getBorderColor();
                    borderColor.intValue();
                    if (!transparent.isBorderEnabled()) {
                        borderColor = null;
                    }

                    // Mask 8 leaves the background color at its default value.
                    return BitmapUtils.createPatternRoundedRect$default($this$createPaletteBitmap, widthPx, heightPx, rPx, 0, (int) Dimens.dpToPx(transparent.getBorderWidthDp()), borderColor, 8, null);
                }

                // The background is the platform transparent colour, resolved through the context.
                backgroundColor = ContextResourcesKt.getColorById($this$createPaletteBitmap, android.R.color.transparent);
                borderColor = transparent.getBorderColor();
                borderColor.intValue();
                if (!transparent.isBorderEnabled()) {
                    borderColor = null;
                }

                return BitmapUtils.createSolidRoundedRect(widthPx, heightPx, rPx, backgroundColor, (int) Dimens.dpToPx(transparent.getBorderWidthDp()), borderColor);
            } else {
                // Reached only by a style that is neither gradient, solid nor transparent.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
