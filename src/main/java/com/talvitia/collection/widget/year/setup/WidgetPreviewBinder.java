/*
 * Draws the year widget preview into a YearPreviewBinding using one theme's palette. It sets a
 * rounded background bitmap, a dot grid sized to the year, the current day over the day count,
 * today's formatted date and the year's percent text. Primary palette color goes to the day number
 * and the date. Secondary color goes to the day count and the percent.
 */
package com.talvitia.collection.widget.year.setup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvitia.collection.widget.year.binding.YearPreviewBinding;
import com.talvitia.collection.widget.year.utils.DateUtils;
import com.talvitia.collection.widget.year.utils.ProgressBitmaps;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.ThemeBitmapKt;
import com.talvitia.core.widget.WidgetExtensionsKt;
import com.talvitia.core.widget.WidgetStyle;
import com.talvitia.core.utils.DateFormatUtils;
import com.talvitia.core.utils.Dimens;

import java.util.Date;

public final class WidgetPreviewBinder {
    @SuppressLint({"SetTextI18n"})
    public static final void bind(Context context, Theme theme, YearPreviewBinding yearPreviewBinding) {
        // The palette is resolved once, and every bitmap and text color below uses it.
        WidgetStyle palette = theme.toPalette(context);
        ImageView imageView = yearPreviewBinding.ivBackground;
        ImageView imageView2 = yearPreviewBinding.ivBackground;
        // Each bitmap is sized from its ImageView's current width and height, so it takes whatever
        // size the view has at bind time.
        int width = imageView2.getWidth();
        ImageView imageView3 = yearPreviewBinding.ivBackground;
        imageView.setImageBitmap(ThemeBitmapKt.createPaletteBitmap$default(context, width, imageView3.getHeight(), WidgetExtensionsKt.getCornerRadius(context, Dimens.dp(28.0f)), palette, false, 16, null));
        ImageView imageView4 = yearPreviewBinding.ivDots;
        ImageView imageView5 = yearPreviewBinding.ivDots;
        int width2 = imageView5.getWidth();
        ImageView imageView6 = yearPreviewBinding.ivDots;
        // The grid gets the year's day count and today's index (for example 365 and 45) plus both
        // palette colors.
        imageView4.setImageBitmap(ProgressBitmaps.drawDotGrid(width2, imageView6.getHeight(), DateUtils.getDaysInYear(), DateUtils.getDayOfYear(), palette.getColorPrimary(), palette.getColorSecondary()));
        TextView textView = yearPreviewBinding.tvCurrentDay;
        // Shown next to tvRestDays, so day 45 reads "45/365", or "45/366" in a leap year.
        textView.setText(String.valueOf(DateUtils.getDayOfYear()));
        textView.setTextColor(palette.getColorPrimary());
        TextView textView2 = yearPreviewBinding.tvRestDays;
        // In a leap year this reads "/366".
        textView2.setText("/" + DateUtils.getDaysInYear());
        textView2.setTextColor(palette.getColorSecondary());
        TextView textView3 = yearPreviewBinding.tvDate;
        // The date text is today's date, formatted by DateFormatUtils with this context.
        textView3.setText(DateFormatUtils.formatDate(new Date(), context));
        textView3.setTextColor(palette.getColorPrimary());
        TextView textView4 = yearPreviewBinding.tvYearPercent;
        textView4.setText(DateUtils.getYearPercentText());
        textView4.setTextColor(palette.getColorSecondary());
    }
}
