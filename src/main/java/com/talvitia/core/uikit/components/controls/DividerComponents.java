/*
 * Adds a thin horizontal divider row to an RvmHost. addDivider configures a
 * DividerViewModelBuilder with the caller's colour, optional background and two margins.
 * addDivider$default fills unset arguments from the theme palette and 20 dp margins according to a
 * bit mask, and divider forwards to addDivider$default.
 */
package com.talvitia.core.uikit.components.controls;

import com.talvitia.core.provider.ThemeHolder;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;
import com.talvitia.core.uikit.rvm.viewmodel2.DividerViewModelBuilder;
import com.talvitia.core.utils.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Divider components.
 */
public final class DividerComponents {

  public DividerComponents() {

  }

  public static final void addDivider(
        final RvmHost $this$addDivider,
        final String id,
        final int color,
        final Integer background,
        final int marginTop, final int marginBottom) {
      Intrinsics.checkNotNullParameter($this$addDivider, "<this>");
      Intrinsics.checkNotNullParameter(id, "id");
      // The row id is id plus "_h_div", so two dividers on one host need distinct base ids.
      $this$addDivider.divider(Intrinsics.stringPlus(id, "_h_div"), new Function1() {
        public Object invoke(Object p1) {
          invoke((DividerViewModelBuilder) p1);
          return Unit.INSTANCE;
        }

        public final void invoke(DividerViewModelBuilder $this$divider) {
          Intrinsics.checkNotNullParameter($this$divider, "$this$divider");
          $this$divider.setColor(color);
          // background may be null; it is passed on without a check.
          $this$divider.setBackgroundColor(background);
          $this$divider.setMarginEnd(marginTop);
          $this$divider.setMarginStart(marginBottom);
          $this$divider.setWidth(-1);
          // Half a dp is converted to pixels as a float and then truncated toward zero by the int
          // cast.
          $this$divider.setHeight((int)Dimens.dpToPxFloat(0.5f));
        }
      });
    }

  /**
   * Bits 2, 4, 8 and 16 select defaults for color, background, marginTop and marginBottom. For
   * example, i = 0x1E gives the palette divider colour, no background and 20 dp for both margins,
   * while i = 8 replaces only marginTop. The palette is read on each call, not cached.
   */
  public static void addDivider$default(RvmHost it, String id, int color, Integer background, int marginTop, int marginBottom, int i, Object o) {
    if((i & 2) != 0) {
      color = ThemeHolder.getTheme().getPalette().getDivider();
    }

    if((i & 4) != 0) {
      background = null;
    }

    if((i & 8) != 0) {
      marginTop = Dimens.dpToPx(20);
    }

    if((i & 0x10) != 0) {
      marginBottom = Dimens.dpToPx(20);
    }

    DividerComponents.addDivider(it, id, color, background, marginTop, marginBottom);
  }

  /**
   * The same as addDivider$default, for callers that name it divider.
   */
  public static void divider(RvmHost it, String id, int color, Integer background, int marginTop, int marginBottom, int i, Object o) {
    addDivider$default(it, id, color, background, marginTop, marginBottom, i, o);
  }
}
