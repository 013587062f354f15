/*
 * Builds the predefined widget styles. A colour variant's name yields a number, and that number
 * picks a solid or gradient style and also forms the colour resource names read through
 * ContextResourcesKt. listVariants wraps the first count variants, in enum declaration order, in
 * ColorTheme objects.
 */
package com.talvitia.core.widget;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import android.content.Context;

import com.talvitia.core.utils.ContextResourcesKt;

import java.util.ArrayList;
import java.util.List;

public final class WidgetPresetsKt {
    /**
     * Mask 64 (0x40) sets only the border width to its 2.0F default; the border stays off, with
     * colour 0 as passed. For example, index 16 reads widget__predefined__primary_16 and the
     * gradient colours with the same suffix.
     */
    private static final WidgetStyle.GradientStyle buildGradientStyle(Context context, String id, int colorIndex) {
        return new WidgetStyle.GradientStyle(id,
                ContextResourcesKt.getColorByName(context, "widget__predefined__primary_" + colorIndex),
                ContextResourcesKt.getColorByName(context, "widget__predefined__secondary_" + colorIndex),
                ContextResourcesKt.getColorByName(context, "widget__predefined__background_gradient_start_" + colorIndex),
                ContextResourcesKt.getColorByName(context, "widget__predefined__background_gradient_end_" + colorIndex),
                false, 0.0F, 0, 64, null);
    }

    public static final WidgetStyle predefinedStyle(Context context, Theme.ColorTheme.ColorVariant variant) {
        // For example, a variant named COLOR_3 gives 3, which lies within 1..15 and so yields a
        // solid style; COLOR_16 gives 16 and so yields a gradient.
        int colorIndex = parseColorIndex(variant);
        // Variants 1..15 use a solid background, the rest a gradient.
        boolean isSolid = 1 <= colorIndex && colorIndex <= 15;
        // The variant name becomes the style id, so each predefined style has a fixed id.
        String id = variant.name();
        return isSolid ? buildSolidStyle(context, id, colorIndex) : buildGradientStyle(context, id, colorIndex);
    }

    public static final List<Theme.ColorTheme> listVariants(int count) {
        // take returns all variants when count exceeds their number, and throws on a negative
        // count.
        Iterable<Theme.ColorTheme.ColorVariant> variants = ArraysKt.take(Theme.ColorTheme.ColorVariant.values(), count);
        ArrayList<Theme.ColorTheme> list = new ArrayList<>();
        for (Theme.ColorTheme.ColorVariant variant : variants) {
            list.add(new Theme.ColorTheme(variant, variant.name(), 0, 4, null));
        }
        return list;
    }

    public static List<Theme.ColorTheme> listVariants$default(int count, int mask, Object marker) {
        // Bit 1 set means no count was given, so every variant is listed.
        return listVariants((mask & 1) != 0 ? Theme.ColorTheme.ColorVariant.values().length : count);
    }

    // Reads the number that follows the "COLOR_" prefix of the variant name.
    private static final int parseColorIndex(Theme.ColorTheme.ColorVariant variant) {
        // With no COLOR_ in the name, the whole name is parsed, and a non-numeric string throws
        // NumberFormatException.
        return Integer.parseInt(StringsKt.substringAfter(variant.name(), "COLOR_", variant.name()));
    }

    /**
     * Mask 32 (0x20) defaults only the border width to 2.0F; the background is resolved through
     * its colour id, looked up from the resource name, rather than by name directly.
     */
    private static final WidgetStyle.SolidStyle buildSolidStyle(Context context, String id, int colorIndex) {
        return new WidgetStyle.SolidStyle(id,
                ContextResourcesKt.getColorByName(context, "widget__predefined__primary_" + colorIndex),
                ContextResourcesKt.getColorByName(context, "widget__predefined__secondary_" + colorIndex),
                ContextResourcesKt.getColorById(context,
                        ContextResourcesKt.getColorIdByName(context, "widget__predefined__background_" + colorIndex)),
                false, 0.0F, 0, 32, null);
    }
}
