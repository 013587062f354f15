/*
 * Adds a colour slider row to an RvmHost. One call binds a ColorSliderViewModel carrying the id
 * plus "_color_slider", the selected colour, the change callback and a Spacing whose first two
 * values are 12 dp.
 */
package com.talvitia.core.uikit.components.controls;

import com.talvitia.core.uikit.rvm.adapter.item.SentinelsKt;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;
import com.talvitia.core.uikit.rvm.style.Spacing;
import com.talvitia.core.uikit.rvm.viewmodel.ColorSliderViewModel;
import com.talvitia.core.utils.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColorSliderComponents {

  public ColorSliderComponents() {

  }

  public static final void addColorSlider(final RvmHost $this$addColorSlider, final String id, final int selectedColor, final Function1<? super Integer, Unit> onColorChange) {
    Intrinsics.checkNotNullParameter($this$addColorSlider, "<this>");
    Intrinsics.checkNotNullParameter(id, "id");
    // onColorChange is not null-checked and is passed to the model as given, and selectedColor is
    // handed over unchanged.
    $this$addColorSlider.bindModel(new ColorSliderViewModel(Intrinsics.stringPlus(id, "_color_slider"), SentinelsKt.getEmpty(), onColorChange, selectedColor, new Spacing(Dimens.dpToPx(12), Dimens.dpToPx(12), 0, 0, 12, null)));
  }
}
