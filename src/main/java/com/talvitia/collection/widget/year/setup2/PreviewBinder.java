/*
 * Renders a static preview of the year-dots widget into an inflated layout binding. It draws a
 * rounded background bitmap, a dot grid marking progress through the year, and the year number.
 * All colors come from the palette derived from the given theme, so rebinding with another theme
 * recolors all three views.
 */
package com.talvitia.collection.widget.year.setup2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvitia.collection.widget.year.binding.YearDotsBinding;
import com.talvitia.collection.widget.year.utils.DateUtils;
import com.talvitia.collection.widget.year.utils.ProgressBitmaps;
import com.talvitia.core.utils.Dimens;
import com.talvitia.core.widget.ThemeBitmapKt;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.WidgetExtensionsKt;
import com.talvitia.core.widget.WidgetStyle;

public final class PreviewBinder {
   @SuppressLint({"SetTextI18n"})
   public static final void bindPreview(Context context, Theme theme, YearDotsBinding binding) {
      WidgetStyle palette = theme.toPalette(context);
      ImageView background = binding.ivBackground;
      // Both bitmaps take their size from the views' current width and height, which Android
      // reports as zero before layout. The corner radius starts as 28 dp and goes through the
      // widget corner-radius helper.
      background.setImageBitmap(ThemeBitmapKt.createPaletteBitmap$default(context, background.getWidth(),
              binding.ivBackground.getHeight(), WidgetExtensionsKt.getCornerRadius(context, Dimens.dp(28.0F)),
              palette, false, 16, null));
      ImageView containerDots = binding.containerDots;
      // The grid gets the total days in the year and today's day of year, along with the palette's
      // primary and secondary colors.
      containerDots.setImageBitmap(ProgressBitmaps.drawDotGrid(containerDots.getWidth(), binding.containerDots.getHeight(),
              DateUtils.getDaysInYear(), DateUtils.getDayOfYear(), palette.getPrimaryColor(), palette.getSecondaryColor()));
      TextView year = binding.tvYear;
      year.setText(String.valueOf(DateUtils.getYear()));
      // The year text takes the same secondary color that the dot grid receives.
      year.setTextColor(palette.getSecondaryColor());
   }
}
