/*
 * Paints the plain widget preview from a theme. The theme is turned into a WidgetStyle palette for
 * the given context. That palette supplies the rounded background bitmap and both text colors. The
 * two text views show today's day of the year over the number of days in the year.
 */
package com.talvitia.collection.widget.year.plainsetup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import com.talvitia.collection.widget.year.binding.PlainPreviewBinding;
import com.talvitia.collection.widget.year.utils.DateUtils;
import com.talvitia.core.utils.Dimens;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.ThemeBitmapKt;
import com.talvitia.core.widget.WidgetExtensionsKt;
import com.talvitia.core.widget.WidgetStyle;

import kotlin.jvm.internal.Intrinsics;

public final class PlainSetupBinder {

	@SuppressLint({"SetTextI18n"})
	public static final void bind(@NotNull Context context,
	                              @NotNull Theme theme,
	                              @NotNull PlainPreviewBinding binding) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(theme, "theme");
		Intrinsics.checkNotNullParameter(binding, "binding");

		// The palette is computed once and reused for the background and both text colors, so all
		// three come from the same theme.
		WidgetStyle palette = theme.toPalette(context);

		ImageView backgroundImage = binding.backgroundImage;
		// The 28 dp radius is converted to pixels, then passed through getCornerRadius with the
		// context. The bitmap is sized from the image view's current width and height, which
		// Android reports as 0 before the view has been laid out.
		float radius = Dimens.dpToPxFloat(28.0F);
		backgroundImage.setImageBitmap(ThemeBitmapKt
				.createPaletteBitmap$default(context, backgroundImage.getWidth(),
						backgroundImage.getHeight(),
						WidgetExtensionsKt.getCornerRadius(context, radius),
						palette, false, 16, null));

		TextView currentDayText = binding.currentDayText;
		// Example: on day 45 of a 365-day year this shows "45" in the primary color, and
		// restDaysText shows "/365" in the secondary color, so together they read 45/365.
		currentDayText.setText(String.valueOf(DateUtils.getDayOfYear()));
		currentDayText.setTextColor(palette.getPrimaryTextColor());

		TextView restDaysText = binding.restDaysText;
		restDaysText.setText("/" + DateUtils.getDaysInYear());
		restDaysText.setTextColor(palette.getSecondaryTextColor());
	}
}
