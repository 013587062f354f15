/*
 * Immutable set of colours, paddings, sizes and shape for a button row. Besides the full
 * constructor, a default-filling constructor takes a bit mask and fills unspecified fields,
 * drawing its spacings and corners from ButtonComponents. copy and copy$default derive a variant
 * from an existing instance. equals and hashCode cover all fifteen fields, and shared presets
 * built once at class load from ThemeHolder's palette are exposed through companion.
 */
package com.talvitia.core.uikit.components.controls;

import com.talvitia.core.provider.ThemeHolder;
import com.talvitia.core.uikit.rvm.style.CornerRadius;
import com.talvitia.core.utils.Dimens;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonProperties {
	private final int textColor;
	/**
	 * Nullable colours: the default-filling constructor sets backgroundColor, strokeColor and
	 * viewBackgroundColor to null when their bit is set, and equals and hashCode treat null as a
	 * value of its own.
	 */
	private final Integer backgroundColor;
	private final Integer viewBackgroundColor;
	private final Integer strokeColor;
	private final int rippleColor;
	private final int buttonPaddingVertical;
	private final int buttonPaddingHorizontal;
	private final int textPaddingVertical;
	private final int textPaddingHorizontal;
	private final int width;
	private final int height;
	private final int minHeight;
	private final CornerRadius shapeCorners;
	private final boolean allCaps;
	private final int strokeWidth;

	/**
	 * Parameter order differs from field order, and the mask bits follow this parameter order: 1
	 * textColor, 2 backgroundColor, 4 strokeColor, 8 rippleColor, 16 viewBackgroundColor, 32
	 * strokeWidth, 64 and 128 text paddings, 256 and 512 button paddings, 1024 width, 2048 height,
	 * 4096 allCaps, 8192 shapeCorners, 16384 minHeight. Only shapeCorners is checked for null.
	 */
	public ButtonProperties(int textColor, Integer backgroundColor, Integer strokeColor, int rippleColor, Integer viewBackgroundColor, int strokeWidth, int textPaddingVertical, int textPaddingHorizontal, int buttonPaddingVertical, int buttonPaddingHorizontal, int width, int height, boolean allCaps, CornerRadius shapeCorners, int minHeight) {
		Intrinsics.checkNotNullParameter(shapeCorners, "shapeCorners");
		this.textColor = textColor;
		this.backgroundColor = backgroundColor;
		this.strokeColor = strokeColor;
		this.rippleColor = rippleColor;
		this.viewBackgroundColor = viewBackgroundColor;
		this.strokeWidth = strokeWidth;
		this.textPaddingVertical = textPaddingVertical;
		this.textPaddingHorizontal = textPaddingHorizontal;
		this.buttonPaddingVertical = buttonPaddingVertical;
		this.buttonPaddingHorizontal = buttonPaddingHorizontal;
		this.width = width;
		this.height = height;
		this.allCaps = allCaps;
		this.shapeCorners = shapeCorners;
		this.minHeight = minHeight;
	}

  @Override
  public String toString() {
    return "ButtonProperties(textColor=" + textColor + ", backgroundColor=" + backgroundColor + ", strokeColor=" + strokeColor + ", rippleColor=" + rippleColor + ", viewBackgroundColor=" + viewBackgroundColor + ", strokeWidth=" + strokeWidth + ", textPaddingVertical=" + textPaddingVertical + ", textPaddingHorizontal=" + textPaddingHorizontal + ", buttonPaddingVertical=" + buttonPaddingVertical + ", buttonPaddingHorizontal=" + buttonPaddingHorizontal + ", width=" + width + ", height=" + height + ", allCaps=" + allCaps + ", shapeCorners=" + shapeCorners + ", minHeight=" + minHeight + ')';
  }



	public int getTextColor() {
		return textColor;
	}

	public Integer getBackgroundColor() {
		return backgroundColor;
	}

	public Integer getStrokeColor() {
		return strokeColor;
	}

	public int getRippleColor() {
		return rippleColor;
	}

	public int getStrokeWidth() {
		return strokeWidth;
	}

	public int getTextPaddingVertical() {
		return textPaddingVertical;
	}

	public int getTextPaddingHorizontal() {
		return textPaddingHorizontal;
	}

	public int getButtonPaddingVertical() {
		return buttonPaddingVertical;
	}

	public int getButtonPaddingHorizontal() {
		return buttonPaddingHorizontal;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getMinHeight() {
		return minHeight;
	}

	public CornerRadius getShapeCorners() {
		return shapeCorners;
	}

	public boolean isAllCaps() {
		return allCaps;
	}

	public ButtonProperties(int textColor, Integer backgroundColor, Integer strokeColor, int rippleColor, Integer viewBackgroundColor, int strokeWidth, int textPaddingVertical, int textPaddingHorizontal, int buttonPaddingVertical, int buttonPaddingHorizontal, int width, int height, boolean allCaps, CornerRadius shapeCorners, int minHeight, int i, DefaultConstructorMarker marker) {
		// Each set bit replaces the argument with a default: null for the optional colours, 0 for
		// stroke width, medium, normal, small and large spacing for the four paddings, -1 and -2
		// for width and height, false, rounded corners, and 56 dp for minHeight. Bits 1 and 8 have
		// no default, so textColor and rippleColor always come from the arguments. The replacement
		// happens before the main constructor runs, so a null shapeCorners passes its check
		// whenever bit 8192 is set.
		this(textColor, (i & 2) != 0 ? null : backgroundColor, (i & 4) != 0 ? null : strokeColor, rippleColor, (i & 16) != 0 ? null : viewBackgroundColor, (i & 32) != 0 ? 0 : strokeWidth, (i & 64) != 0 ? ButtonComponents.getMediumSpacing() : textPaddingVertical, (i & 128) != 0 ? ButtonComponents.getNormalSpacing() : textPaddingHorizontal, (i & 256) != 0 ? ButtonComponents.getSmallSpacing() : buttonPaddingVertical, (i & 512) != 0 ? ButtonComponents.getLargeSpacing() : buttonPaddingHorizontal, (i & 1024) != 0 ? -1 : width, (i & 2048) != 0 ? -2 : height, (i & 4096) != 0 ? false : allCaps, (i & 8192) != 0 ? ButtonComponents.getRoundedCorners() : shapeCorners, (i & 16384) != 0 ? com.talvitia.core.utils.Dimens.dpToPx(56) : minHeight);
	}

  /**
   * Builds a new instance from all fifteen arguments; this instance is left unchanged.
   */
  public final ButtonProperties copy(int textColor, Integer backgroundColor, Integer strokeColor, int rippleColor, Integer viewBackgroundColor, int strokeWidth, int textPaddingVertical, int textPaddingHorizontal, int buttonPaddingVertical, int buttonPaddingHorizontal, int width, int height, boolean allCaps, CornerRadius shapeCorners, int minHeight) {
    Intrinsics.checkNotNullParameter(shapeCorners, "shapeCorners");
    return new ButtonProperties(textColor, backgroundColor, strokeColor, rippleColor, viewBackgroundColor, strokeWidth, textPaddingVertical, textPaddingHorizontal, buttonPaddingVertical, buttonPaddingHorizontal, width, height, allCaps, shapeCorners, minHeight);
  }

  public static ButtonProperties copy$default(ButtonProperties buttonProperties, int textColor, Integer backgroundColor, Integer strokeColor, int rippleColor, Integer viewBackgroundColor, int strokeWidth, int textPaddingVertical, int textPaddingHorizontal, int buttonPaddingVertical, int buttonPaddingHorizontal, int width, int height, boolean allCaps, CornerRadius shapeCorners, int minHeight, int i, Object obj) {
    // Each set bit keeps this instance's value instead of the argument. For example, mask 32766
    // (every bit but 1) with textColor = c yields a copy that differs only in textColor.
    return buttonProperties.copy((i & 1) != 0 ? buttonProperties.textColor : textColor, (i & 2) != 0 ? buttonProperties.backgroundColor : backgroundColor, (i & 4) != 0 ? buttonProperties.strokeColor : strokeColor, (i & 8) != 0 ? buttonProperties.rippleColor : rippleColor, (i & 16) != 0 ? buttonProperties.viewBackgroundColor : viewBackgroundColor, (i & 32) != 0 ? buttonProperties.strokeWidth : strokeWidth, (i & 64) != 0 ? buttonProperties.textPaddingVertical : textPaddingVertical, (i & 128) != 0 ? buttonProperties.textPaddingHorizontal : textPaddingHorizontal, (i & 256) != 0 ? buttonProperties.buttonPaddingVertical : buttonPaddingVertical, (i & 512) != 0 ? buttonProperties.buttonPaddingHorizontal : buttonPaddingHorizontal, (i & 1024) != 0 ? buttonProperties.width : width, (i & 2048) != 0 ? buttonProperties.height : height, (i & 4096) != 0 ? buttonProperties.allCaps : allCaps, (i & 8192) != 0 ? buttonProperties.shapeCorners : shapeCorners, (i & 16384) != 0 ? buttonProperties.minHeight : minHeight);
  }

  @Override
  public int hashCode() {
    // A 31-based fold over the same fields, in the same order, that equals compares. A null colour
    // contributes 0, so instances that are equal hash alike.
    int result = Integer.hashCode(this.textColor);
    result = result * 31 + (this.backgroundColor == null ? 0 : this.backgroundColor.hashCode());
    result = result * 31 + (this.strokeColor == null ? 0 : this.strokeColor.hashCode());
    result = result * 31 + Integer.hashCode(this.rippleColor);
    result = result * 31 + (this.viewBackgroundColor == null ? 0 : this.viewBackgroundColor.hashCode());
    result = result * 31 + Integer.hashCode(this.strokeWidth);
    result = result * 31 + Integer.hashCode(this.textPaddingVertical);
    result = result * 31 + Integer.hashCode(this.textPaddingHorizontal);
    result = result * 31 + Integer.hashCode(this.buttonPaddingVertical);
    result = result * 31 + Integer.hashCode(this.buttonPaddingHorizontal);
    result = result * 31 + Integer.hashCode(this.width);
    result = result * 31 + Integer.hashCode(this.height);
    result = result * 31 + (this.allCaps ? 1 : 0);
    result = result * 31 + this.shapeCorners.hashCode();
    return result * 31 + Integer.hashCode(this.minHeight);
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof ButtonProperties)) {
      return false;
    }
    ButtonProperties buttonProperties = (ButtonProperties) other;
    if(this.textColor != buttonProperties.textColor) {
      return false;
    }
    // areEqual compares boxed colours null-safely: two nulls match, and null never matches a
    // value.
    if(!Intrinsics.areEqual(this.backgroundColor, buttonProperties.backgroundColor)) {
      return false;
    }
    if(!Intrinsics.areEqual(this.strokeColor, buttonProperties.strokeColor)) {
      return false;
    }
    if(this.rippleColor != buttonProperties.rippleColor) {
      return false;
    }
    if(!Intrinsics.areEqual(this.viewBackgroundColor, buttonProperties.viewBackgroundColor)) {
      return false;
    }
    if(this.strokeWidth != buttonProperties.strokeWidth) {
      return false;
    }
    if(this.textPaddingVertical != buttonProperties.textPaddingVertical) {
      return false;
    }
    if(this.textPaddingHorizontal != buttonProperties.textPaddingHorizontal) {
      return false;
    }
    if(this.buttonPaddingVertical != buttonProperties.buttonPaddingVertical) {
      return false;
    }
    if(this.buttonPaddingHorizontal != buttonProperties.buttonPaddingHorizontal) {
      return false;
    }
    if(this.width != buttonProperties.width) {
      return false;
    }
    if(this.height != buttonProperties.height) {
      return false;
    }
    if(this.allCaps != buttonProperties.allCaps) {
      return false;
    }
    if(!Intrinsics.areEqual(this.shapeCorners, buttonProperties.shapeCorners)) {
      return false;
    }
    return this.minHeight == buttonProperties.minHeight;
  }

	/**
	 * Holds the presets. The private no-argument constructor is reached only through the marker
	 * constructor, which creates the single companion instance below.
	 */
	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final ButtonProperties getPrimary() {
			return primary;
		}

		public final ButtonProperties getSecondary() {
			return secondary;
		}

		public final ButtonProperties getOutlined() {
			return outlined;
		}

		/**
		 * The preset an outlined button starts from before its own changes are copied in.
		 */
		public static ButtonProperties defaults() {
			return outlined;
		}
	}

	/**
	 * Declared before the presets, but its getters read them only when called, after static
	 * initialisation has assigned them.
	 */
	public static final ButtonProperties.Companion companion=new Companion(null);

	/**
	 * Built once at class load from the palette ThemeHolder returns at that time, so later theme
	 * changes do not reach these instances. Mask 32752 sets bits 16 through 16384, so background
	 * and stroke colour stay as passed, while every other optional field, including the null
	 * shapeCorners, takes its default.
	 */
	private static final ButtonProperties primary=new ButtonProperties(ThemeHolder.getTheme().getPalette().getPrimaryText(), ThemeHolder.getTheme().getPalette().getButtonBackground(), null, ThemeHolder.getTheme().getPalette().getRipple(), null, 0, 0, 0, 0, 0, 0, 0, false, null, 0, 32752, null);
	private static final ButtonProperties secondary=new ButtonProperties(ThemeHolder.getTheme().getPalette().getSecondaryText(), null, null, ThemeHolder.getTheme().getPalette().getSecondaryRipple(), null, 0, 0, 0, 0, 0, 0, 0, false, null, 0, 32752, null);
	/**
	 * Mask 32464 is 32752 without bits 32 and 256, so the 1 dp stroke width and a button vertical
	 * padding of 0 are kept, while the rest take their defaults.
	 */
	private static final ButtonProperties outlined=new ButtonProperties(ThemeHolder.getTheme().getPalette().getSecondaryText(), null, ThemeHolder.getTheme().getPalette().getStroke(), ThemeHolder.getTheme().getPalette().getSecondaryRipple(), null, Dimens.dpToPx(1), 0, 0, 0, 0, 0, 0, false, null, 0, 32464, null);
	/**
	 * Mask 23792 is 32752 without bits 256, 512 and 8192, so both button paddings stay 0 and
	 * CornerRadius.None replaces the rounded default; the next preset uses the same mask.
	 */
	private static final ButtonProperties filled=new ButtonProperties(ThemeHolder.getTheme().getPalette().getPrimaryText(), ThemeHolder.getTheme().getPalette().getButtonBackground(), null, ThemeHolder.getTheme().getPalette().getRipple(), null, 0, 0, 0, 0, 0, 0, 0, false, CornerRadius.None.INSTANCE, 0, 23792, null);
	private static final ButtonProperties flat=new ButtonProperties(ThemeHolder.getTheme().getPalette().getSecondaryText(), null, null, ThemeHolder.getTheme().getPalette().getSecondaryRipple(), null, 0, 0, 0, 0, 0, 0, 0, false, CornerRadius.None.INSTANCE, 0, 23792, null);
}
