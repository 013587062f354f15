/*
 * Describes a theme as three typed value holders (colours, dimensions and spacing) that each
 * provider must return, plus default style groups built from fixed values. The generic bounds let
 * a provider return subclasses of the default holders. The style groups hold only constants:
 * colours copied from Gravity, Material style ids and one text size, with no state shared between
 * them. Dimensions are the one group that reads resources, once, through a Context at
 * construction.
 */
package com.talvitia.core.provider;

import android.content.Context;

import com.talvitia.core.DimenIds;
import com.talvitia.core.Gravity;
import com.talvitia.core.utils.ContextResourcesKt;

/**
 * Implementations may narrow S, C and T to their own subclasses, so callers get the concrete type
 * without casting, as DefaultThemeProvider does.
 */
public interface ThemeProvider<S extends ThemeProvider.SpacingDefaults, C extends ThemeProvider.DimensValues, T extends ThemeProvider.ColorDefaults> {
    T getColors();

    C getDimens();

    S getSpacing();

    /**
     * The look that screens, rows and dialogs read through ThemeHolder. Every provider shares
     * these values unless it overrides them.
     */
    default Palette getPalette() {
        // A new Palette is built on each call; its values are constants, so callers may compare
        // the values but not the object identity.
        return new Palette();
    }

    default Typography getTypography() {
        return new Typography();
    }

    default Typography typography() {
        // Delegates, so overriding getTypography alone also changes what typography() returns.
        return getTypography();
    }

    default Lines lines() {
        // Like the other defaults, this returns a fresh object on every call.
        return new Lines();
    }

    default TextTheme getTextTheme() {
        return new TextTheme();
    }

    default DialogStyles getDialogStyles() {
        return new DialogStyles();
    }

    default BottomSheetStyle getBottomSheet() {
        return new BottomSheetStyle();
    }

    /**
     * Button and line colours: filled buttons carry primaryText on buttonBackground, flat and
     * outlined ones secondaryText.
     */
    class Palette {
        public int getPrimaryText() {
            // Filled-button text sits on getButtonBackground, so this pairs colorOnPrimary with
            // colorPrimary.
            return Gravity.colorOnPrimary;
        }

        public int getSecondaryText() {
            // Returns the same value as getButtonBackground, so flat and outlined button text
            // matches the fill of filled buttons.
            return Gravity.colorPrimary;
        }

        public int getButtonBackground() {
            return Gravity.colorPrimary;
        }

        public int getRipple() {
            // Both ripple getters return the same shadow colour.
            return Gravity.colorShadow;
        }

        public int getSecondaryRipple() {
            return Gravity.colorShadow;
        }

        public int getStroke() {
            // Stroke and divider read separate Gravity colours, so outlines and dividers can
            // differ.
            return Gravity.colorOutline;
        }

        public int getDivider() {
            return Gravity.colorDivider;
        }
    }

    /**
     * Text appearance styles by text style: the text rows apply them with setTextAppearance.
     */
    class Typography {
        public int getTextColor() {
            // Returns the Material Button text appearance style id, a style resource rather than a
            // colour value.
            return com.google.android.material.R.style.TextAppearance_MaterialComponents_Button;
        }

        public int body1() {
            return com.google.android.material.R.style.TextAppearance_MaterialComponents_Body1;
        }

        public int body2() {
            return com.google.android.material.R.style.TextAppearance_MaterialComponents_Body2;
        }

        public int head6() {
            return com.google.android.material.R.style.TextAppearance_MaterialComponents_Headline6;
        }

        public int subtitle2() {
            return com.google.android.material.R.style.TextAppearance_MaterialComponents_Subtitle2;
        }

        public int subtitle3() {
            // Returns the Subtitle1 appearance; there is no separate third subtitle style.
            return com.google.android.material.R.style.TextAppearance_MaterialComponents_Subtitle1;
        }
    }

    /**
     * Text colours of the item rows' title, subtitle and action (the rows pass them on as the
     * text colour).
     */
    class Lines {
        public int getTitleMinLines() {
            // Returns a colour value (colorOnBackground), not a count; the subtitle gets
            // colorOnSurface and the action colorPrimary.
            return Gravity.colorOnBackground;
        }

        public int getSubtitleMinLines() {
            return Gravity.colorOnSurface;
        }

        public int getActionMinLines() {
            return Gravity.colorPrimary;
        }
    }

    /**
     * Colour and size (in sp) of plain text rows.
     */
    class TextTheme {
        /**
         * Boxed Integer; this default always returns a value.
         */
        public Integer getColor() {
            return Gravity.colorOnBackground;
        }

        public int getSize() {
            return 14;
        }
    }

    class DialogStyles {
        public int getProgressTheme() {
            // Progress dialogs use the plain Material dialog overlay, and alerts use the
            // Dialog.Alert variant.
            return com.google.android.material.R.style.ThemeOverlay_MaterialComponents_Dialog;
        }

        public int getAlertTheme() {
            return com.google.android.material.R.style.ThemeOverlay_MaterialComponents_Dialog_Alert;
        }
    }

    class BottomSheetStyle {
        public int getStyle() {
            // Theme overlay style id for Material bottom sheet dialogs.
            return com.google.android.material.R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog;
        }
    }

    class SpacingDefaults {
        /**
         * Values are copied from Gravity when the holder is built, one copy per instance.
         */
        private final int spacingSmall = Gravity.spacingSmall;
        /**
         * Field initialisers run in declaration order, so spacingDefault must stay after
         * spacingSmall; moved above it, this field would read 0.
         */
        private final int spacingDefault = spacingSmall;
        private final int spacingLarge = Gravity.spacingLarge;

        public int getSpacingSmall() {
            return spacingSmall;
        }

        public int getSpacingLarge() {
            return spacingLarge;
        }

        public int getSpacingDefault() {
            // Returns the same value as getSpacingSmall.
            return spacingDefault;
        }
    }

    class DimensValues {
        private final Context context;
        private final int cornerRadius;
        private final int iconSize;
        private final int paddingStart;
        private final int paddingEnd;
        private final int strokeWidth;
        private final int textSize;
        private final int paddingTop;
        private final int paddingBottom;
        private final int marginStart;
        private final int marginEnd;
        private final int borderWidth;
        private final int elevation;
        private final int spacing;
        private final int cornerRadiusSmall;
        private final int primarySize;
        private final int unsetStart;
        private final int unsetEnd;
        private final int mediumSize;
        private final int largeSize;
        private final int smallSize;
        private final int iconPadding;
        private final int cardRadius;
        private final int cardElevation;

        /**
         * Reads each dimension once through ContextResourcesKt.getDimensionPixelSize, so the
         * values stay fixed for this object; a resource change needs a new instance.
         */
        public DimensValues(Context context) {
            this.context = context;
            cornerRadius = ContextResourcesKt.getDimensionPixelSize(context, DimenIds.cornerRadius);
            // iconSize must be set before the size values below, which read it through
            // getIconSize(); assigned earlier, they would all be 0.
            iconSize = ContextResourcesKt.getDimensionPixelSize(context, DimenIds.iconSize);
            paddingStart = ContextResourcesKt.getDimensionPixelSize(context, DimenIds.paddingStart);
            paddingEnd = ContextResourcesKt.getDimensionPixelSize(context, DimenIds.paddingEnd);
            strokeWidth = ContextResourcesKt.getDimensionPixelSize(context, DimenIds.strokeWidth);
            textSize = ContextResourcesKt.getDimensionPixelSize(context, DimenIds.textSize);
            paddingTop = ContextResourcesKt.getDimensionPixelSize(context, DimenIds.paddingTop);
            paddingBottom = ContextResourcesKt.getDimensionPixelSize(context, DimenIds.paddingBottom);
            marginStart = ContextResourcesKt.getDimensionPixelSize(context, DimenIds.marginStart);
            marginEnd = ContextResourcesKt.getDimensionPixelSize(context, DimenIds.marginEnd);
            borderWidth = ContextResourcesKt.getDimensionPixelSize(context, DimenIds.borderWidth);
            elevation = ContextResourcesKt.getDimensionPixelSize(context, DimenIds.elevation);
            spacing = ContextResourcesKt.getDimensionPixelSize(context, DimenIds.spacing);
            cornerRadiusSmall = ContextResourcesKt.getDimensionPixelSize(context, DimenIds.cornerRadiusSmall);

            // The size values all reuse the icon size.
            primarySize = getIconSize();
            // Both unset values are -1 rather than read from resources.
            unsetStart = -1;
            unsetEnd = -1;
            mediumSize = getIconSize();
            largeSize = getIconSize();
            smallSize = getIconSize();

            iconPadding = ContextResourcesKt.getDimensionPixelSize(context, DimenIds.iconPadding);
            cardRadius = ContextResourcesKt.getDimensionPixelSize(context, DimenIds.cardRadius);
            cardElevation = ContextResourcesKt.getDimensionPixelSize(context, DimenIds.cardElevation);
        }

        public int getPrimarySize() {
            return primarySize;
        }

        public int getLargeSize() {
            return largeSize;
        }

        public int getSmallSize() {
            return smallSize;
        }

        public int getMediumSize() {
            return mediumSize;
        }

        public int getUnsetEnd() {
            return unsetEnd;
        }

        public int getUnsetStart() {
            return unsetStart;
        }

        public int getIconPadding() {
            return iconPadding;
        }

        public int getIconSize() {
            return iconSize;
        }

        public int getCardRadius() {
            return cardRadius;
        }

        public int getCardElevation() {
            return cardElevation;
        }
    }

    class ColorDefaults {
        /**
         * Copied from Gravity per instance; getters exist here only for accent, error, outline and
         * the three on-colours.
         */
        private final int colorPrimary = Gravity.colorPrimary;
        private final int colorSecondary = Gravity.colorSecondary;
        private final int colorTertiary = Gravity.colorTertiary;
        private final int colorBackground = Gravity.colorBackground;
        private final int colorSurface = Gravity.colorSurface;
        private final int colorOnPrimary = Gravity.colorOnPrimary;
        private final int colorOnSecondary = Gravity.colorOnSecondary;
        private final int colorOnBackground = Gravity.colorOnBackground;
        private final int colorOnSurface = Gravity.colorOnSurface;
        private final int colorAccent = Gravity.colorAccent;
        private final int colorError = Gravity.colorError;
        private final int colorOutline = Gravity.colorOutline;
        private final int colorDivider = Gravity.colorDivider;
        private final int colorShadow = Gravity.colorShadow;

        public int getColorAccent() {
            return colorAccent;
        }

        public int getColorError() {
            return colorError;
        }

        public int getColorOutline() {
            return colorOutline;
        }

        public int getColorOnPrimary() {
            return colorOnPrimary;
        }

        public int getColorOnBackground() {
            return colorOnBackground;
        }

        public int getColorOnSurface() {
            return colorOnSurface;
        }
    }
}
