/*
 * Draws the year-progress widget from a theme into a YearWidgetBinding. The theme is turned into a
 * palette, whose colors fill a rounded background bitmap, a progress bar bitmap filled to the
 * current year percentage, the year label and the percentage label. Each bitmap takes the width
 * and height its view has at call time, so the views' laid-out size sets the bitmaps' size.
 */
package com.talvitia.collection.widget.year.progress;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvitia.collection.widget.year.binding.YearWidgetBinding;
import com.talvitia.collection.widget.year.utils.DateUtils;
import com.talvitia.collection.widget.year.utils.ProgressBitmaps;
import com.talvitia.core.utils.Dimens;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.ThemeBitmapKt;
import com.talvitia.core.widget.WidgetExtensionsKt;
import com.talvitia.core.widget.WidgetStyle;

public final class ProgressWidgetBinder {

   public static final void bind(Context context, Theme theme, YearWidgetBinding binding) {
      final WidgetStyle style = theme.toPalette(context);
      // A 28 dp radius is converted to pixels first, and the context-based corner radius is then
      // derived from that pixel value.
      int dp = Dimens.dpToPx(28f);
      final float cornerRadius = WidgetExtensionsKt.getCornerRadius(context, dp);
      final ImageView ivBackground = binding.ivBackground;
      ivBackground.setImageBitmap(
         ThemeBitmapKt.createPaletteBitmap$default(
            context,
            ivBackground.getWidth(),
            ivBackground.getHeight(),
            cornerRadius,
            style,
            false,
            16,
            null
         )
      );
      // The progress bar is sized from ivProgress; width and height are read from the same view
      // through two references.
      final ImageView ivProgress = binding.ivProgress;
      final int width = ivProgress.getWidth();
      ImageView view = binding.ivProgress;
      final int height = view.getHeight();
      // The cast truncates the year fraction to a whole percent; for example, 37.9 becomes 37
      // before the bar is drawn.
      final int yearPercent = (int) DateUtils.getYearPercent();
      final int colorPrimary = style.getColorPrimary();
      final int colorSecondary = style.getColorSecondary();
      ivProgress.setImageBitmap(
         ProgressBitmaps.drawProgressBar(
            width,
            height,
            yearPercent,
            colorPrimary,
            colorSecondary
         )
      );
      final TextView tvDate = binding.tvDate;
      tvDate.setText(String.valueOf(DateUtils.getYear()));
      // The year label uses the palette's secondary color, while the percentage label below uses
      // the primary color.
      int themeColorSecondaryText = style.getColorSecondary();
      tvDate.setTextColor(themeColorSecondaryText);
      final TextView tvYearPercent = binding.tvYearPercent;
      tvYearPercent.setText(DateUtils.getYearPercentText());
      int themeColorPrimaryText = style.getColorPrimary();
      tvYearPercent.setTextColor(themeColorPrimaryText);
   }
}
