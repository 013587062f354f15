/*
 * Builds button rows on an RvmHost. Each add*Button method checks its arguments, forms a row id
 * from the caller's id plus a kind-specific suffix, and configures a TextViewModelBuilder from a
 * ButtonProperties and the click callback. The button text is applied later through a
 * *TextBinding, which calls bindText. The $default variants substitute a preset from
 * ButtonProperties.companion when mask bit 4 is set. Shared dp spacings and the corner radius are
 * computed once at class load and also serve as defaults inside ButtonProperties.
 */
package com.talvitia.core.uikit.components.controls;

import com.talvitia.core.provider.ThemeHolder;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;
import com.talvitia.core.uikit.rvm.dsl.TextLayout;
import com.talvitia.core.uikit.rvm.style.CornerRadius;
import com.talvitia.core.uikit.rvm.viewmodel2.TextViewModelBuilder;
import com.talvitia.core.utils.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * This class contains components that represents common UI elements like buttons etc.
 */
public final class ButtonComponents {

  public ButtonComponents() {

  }

  /**
   * Extension-style method: the receiver comes first, and the row id becomes id plus "_b_btn",
   * which keeps it apart from a primary or outlined button built from the same base id.
   */
  public static final void addSecondaryButton(
      final RvmHost $this$addSecondaryButton,
      final String id,
      final String title,
      final ButtonProperties properties,
      final Function0<Unit> onClick) {
    Intrinsics.checkNotNullParameter($this$addSecondaryButton, "<this>");
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(properties, "properties");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    $this$addSecondaryButton
        .button(Intrinsics.stringPlus(id, "_b_btn"), new Function1() {
          public Object invoke(Object p1) {
            invoke((TextViewModelBuilder) p1);
            return Unit.INSTANCE;
          }

          public final void invoke(final TextViewModelBuilder button) {
            Intrinsics.checkNotNullParameter(button, "$this$button");
            button.setOnClick(onClick);
            // Text setup is deferred to SecondaryTextBinding, which hands title and properties to
            // bindText when it is invoked with a TextLayout.
            button.text(new SecondaryTextBinding(title, properties));
            button.setTextColor(properties.getBackgroundColor());
            button.setTextSize(properties.getRippleColor());
            button.setLineSpacing(properties.getStrokeColor());
            button.setMaxHeight(properties.getStrokeWidth());
            button.setHeight(properties.getWidth());
            button.setWidth(properties.getHeight());
            button.setPaddingHorizontal(properties.getButtonPaddingHorizontal());
            button.setPaddingVertical(properties.getButtonPaddingVertical());
            button.setSingleLine(properties.isAllCaps());
            button.setAlignment(properties.getShapeCorners());
            button.setBackgroundColor(properties.getMinHeight());
          }
        });
  }

  /**
   * Mask bit 4 stands for properties. With i = 4, the passed value, even null, is replaced by the
   * secondary preset before the non-null checks run. Other bits and o are ignored, so id, title
   * and onClick must always be real values.
   */
  public static void addSecondaryButton$default(RvmHost it, String id, String title, ButtonProperties properties, Function0 onClick, int i, Object o) {
    if((i & 4) != 0) {
      properties = ButtonProperties.companion.getSecondary();
    }

    ButtonComponents.addSecondaryButton(it, id, title, properties, onClick);
  }

  /**
   * Suffix "_btn" is also the tail of "_b_btn" and "_o_btn". For example, a primary button with id
   * "save_b" and a secondary button with id "save" both end up as "save_b_btn".
   */
  public static final void addPrimaryButton(
      final RvmHost $this$addPrimaryButton,
      final String id,
      final String title,
      final ButtonProperties properties,
      final Function0<Unit> onClick) {
    Intrinsics.checkNotNullParameter($this$addPrimaryButton, "<this>");
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(properties, "properties");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    $this$addPrimaryButton
        .button(Intrinsics.stringPlus(id, "_btn"), new Function1() {
          public Object invoke(Object p1) {
            invoke((TextViewModelBuilder) p1);
            return Unit.INSTANCE;
          }

          public final void invoke(final TextViewModelBuilder button) {
            Intrinsics.checkNotNullParameter(button, "$this$button");
            button.setOnClick(onClick);
            button.text(new PrimaryTextBinding(title, properties));
            button.setTextColor(properties.getBackgroundColor());
            button.setTextSize(properties.getRippleColor());
            button.setLineSpacing(properties.getStrokeColor());
            button.setMaxHeight(properties.getStrokeWidth());
            button.setHeight(properties.getWidth());
            button.setWidth(properties.getHeight());
            button.setPaddingHorizontal(properties.getButtonPaddingHorizontal());
            button.setPaddingVertical(properties.getButtonPaddingVertical());
            button.setSingleLine(properties.isAllCaps());
            button.setAlignment(properties.getShapeCorners());
            button.setBackgroundColor(properties.getMinHeight());
          }
        });
  }

  /**
   * Only with i = 4 does the primary preset replace properties; without that bit, a null
   * properties reaches addPrimaryButton and fails its non-null check.
   */
  public static void addPrimaryButton$default(RvmHost it, String id, String title, ButtonProperties properties, Function0 onClick, int i, Object o) {
    if((i & 4) != 0) {
      properties = ButtonProperties.companion.getPrimary();
    }

    ButtonComponents.addPrimaryButton(it, id, title, properties, onClick);
  }

  /**
   * Uses suffix "_o_btn" and OutlinedTextBinding. There is no $default variant here, so callers
   * always pass properties, for example ButtonProperties.companion.getOutlined().
   */
  public static final void addOutlinedButton(final RvmHost $this$addOutlinedButton, final String id, final String title, final ButtonProperties properties, final Function0<Unit> onClick) {
    Intrinsics.checkNotNullParameter($this$addOutlinedButton, "<this>");
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(properties, "properties");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    $this$addOutlinedButton.button(Intrinsics.stringPlus(id, "_o_btn"), new Function1() {
      public Object invoke(Object p1) {
        invoke((TextViewModelBuilder) p1);
        return Unit.INSTANCE;
      }

      public final void invoke(TextViewModelBuilder $this$button) {
        Intrinsics.checkNotNullParameter($this$button, "$this$button");
        $this$button.setOnClick(onClick);
        $this$button.text(new OutlinedTextBinding(title, properties));
        $this$button.setTextColor(properties.getBackgroundColor());
        $this$button.setTextSize(properties.getRippleColor());
        $this$button.setLineSpacing(properties.getStrokeColor());
        $this$button.setMaxHeight(properties.getStrokeWidth());
        $this$button.setHeight(properties.getWidth());
        $this$button.setWidth(properties.getHeight());
        $this$button.setPaddingHorizontal(properties.getButtonPaddingHorizontal());
        $this$button.setPaddingVertical(properties.getButtonPaddingVertical());
        $this$button.setSingleLine(properties.isAllCaps());
        $this$button.setAlignment(properties.getShapeCorners());
        $this$button.setBackgroundColor(properties.getMinHeight());
      }
    });
  }

  /**
   * Sets the title, then takes the text colour from ThemeHolder's theme at the moment of binding
   * rather than from properties. The presets, by contrast, keep the palette colours read at class
   * load.
   */
  private static final void applyTextStyle(TextLayout $this$applyTextStyle, String title, ButtonProperties properties
  ) {
    $this$applyTextStyle.setText(title);
    $this$applyTextStyle.setTextColor(ThemeHolder.getTheme().getTypography().getTextColor());
    $this$applyTextStyle.setMinLines(properties.getTextColor());
    $this$applyTextStyle.setWidth(properties.getTextPaddingHorizontal());
    $this$applyTextStyle.setHeight(properties.getTextPaddingVertical());
  }

  /**
   * Public entry point used by the three text-binding classes; it only forwards to the private
   * applyTextStyle.
   */
  public static final void bindText(final TextLayout $this$bindText, final String title, final ButtonProperties properties) {
    ButtonComponents.applyTextStyle($this$bindText, title, properties);
  }

  public static final CornerRadius.Round getRoundedCorners()
  {
    return roundedCorners;
  }

  public static final int getSmallSpacing()
  {
    return smallSpacing;
  }

  public static final int getMediumSpacing()
  {
    return mediumSpacing;
  }

  public static final int getLargeSpacing()
  {
    return largeSpacing;
  }

  public static final int getNormalSpacing()
  {
    return normalSpacing;
  }

  /**
   * Converted from dp once, when the class initialises, and never recomputed: 28 dp corners here,
   * then 4, 20, 12 and 16 dp spacings. ButtonProperties' default constructor reads these values
   * through the getters above.
   */
  private static final CornerRadius.Round roundedCorners=new CornerRadius.Round(Dimens.dpToPxFloat(28.0F));
  private static final int smallSpacing=Dimens.dpToPx(4);
  private static final int largeSpacing=Dimens.dpToPx(20);
  private static final int mediumSpacing=Dimens.dpToPx(12);
  private static final int normalSpacing=Dimens.dpToPx(16);
}
