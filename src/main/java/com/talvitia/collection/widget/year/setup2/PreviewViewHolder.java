/*
 * Preview row for the setup sheet. It inflates the minimal year layout, fixes the root height at
 * 120 dp, and redraws the preview with the state's current theme on each bind.
 */
package com.talvitia.collection.widget.year.setup2;

import android.view.View;
import android.view.ViewGroup;

import com.talvitia.collection.widget.year.R;
import com.talvitia.collection.widget.year.binding.YearDotsBinding;
import com.talvitia.core.settings.bottomsheet.BindingHolder;
import com.talvitia.core.utils.Dimens;
import com.talvitia.core.utils.ViewsKt;

public final class PreviewViewHolder extends BindingHolder<SetupState, YearDotsBinding> {
   public PreviewViewHolder(ViewGroup parent) {
      super(parent, R.layout.widget_preview_year_minimal);
      View view = this.getBinding().getRoot();
      ViewsKt.setHeight(view, Dimens.dpInt(120));
   }

   @Override
   public void bind(SetupState state) {
      // Only the theme is read from the state; the widget and its id play no part in the preview.
      PreviewBinder.bindPreview(this.getContext(), state.getCurrentTheme(), this.getBinding());
   }
}
