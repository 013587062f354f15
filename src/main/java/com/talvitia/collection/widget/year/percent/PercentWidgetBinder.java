/*
 * Draws the percent widget preview into a PercentPreviewBinding from a theme's palette: a rounded
 * background bitmap, the year percentage and the year number.
 */
package com.talvitia.collection.widget.year.percent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.talvitia.collection.widget.year.binding.PercentPreviewBinding;
import com.talvitia.collection.widget.year.utils.DateUtils;
import com.talvitia.core.utils.Dimens;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.ThemeBitmapKt;
import com.talvitia.core.widget.WidgetExtensionsKt;
import com.talvitia.core.widget.WidgetStyle;

public final class PercentWidgetBinder {

    @SuppressLint({"SetTextI18n"})
    public static void bind(Context context, Theme theme, PercentPreviewBinding binding) {
        // The palette supplies the background and both text colours, so all three follow the same
        // theme.
        WidgetStyle style = theme.toPalette(context);
        // The bitmap is sized from the image view's current width and height, with the corner
        // radius derived from 28 dp converted to pixels.
        binding.backgroundImage.setImageBitmap(ThemeBitmapKt.createPaletteBitmap(context, binding.backgroundImage.getWidth(), binding.backgroundImage.getHeight(), WidgetExtensionsKt.getCornerRadius(context, Dimens.dpToPx(28.0f)), style));
        TextView textView = binding.percentText;
        // Percentage text in the primary colour; the year number below uses the secondary colour.
        textView.setText(DateUtils.getYearPercentText());
        textView.setTextColor(style.getColorPrimary());
        TextView textView2 = binding.yearText;
        textView2.setText(String.valueOf(DateUtils.getYear()));
        textView2.setTextColor(style.getColorSecondary());
    }
}
