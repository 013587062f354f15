/*
 * Preview of the year progress widget inside the setup sheet. The layout is inflated into a
 * container fixed at 200 by 100 dp. Each bind redraws the preview with ProgressWidgetBinder, using
 * the state's current theme.
 */
package com.talvitia.collection.widget.year.progress;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talvitia.collection.widget.year.R;
import com.talvitia.collection.widget.year.binding.YearWidgetBinding;
import com.talvitia.core.utils.Dimens;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.settings.bottomsheet.BindingHolder;

public final class ProgressWidgetViewHolder
   extends BindingHolder<ProgressWidgetSetupState, YearWidgetBinding> {

   /**
    * The preview container gets a fixed size, 200 dp wide and 100 dp high, after the layout is
    * inflated.
    */
   public ProgressWidgetViewHolder(ViewGroup parent) {
      super(parent, R.layout.widget_preview_progress);
      final FrameLayout container = getBinding().container;
      int dp = Dimens.dp(200);
      ViewsKt.setWidth(container, dp);
      final FrameLayout container1 = getBinding().container;
      dp = Dimens.dp(100);
      ViewsKt.setHeight(container1, dp);
   }

   @Override public void bind(ProgressWidgetSetupState fileState) {
      // Only the theme is read from the state; the loaded widget and its id play no part in the
      // preview.
      Theme currentTheme = fileState.getCurrentTheme();
      ProgressWidgetBinder.bind(getContext(), currentTheme, getBinding());
   }
}
