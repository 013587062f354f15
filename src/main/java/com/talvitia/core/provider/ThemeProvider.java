package com.talvitia.core.provider;

import android.content.Context;

import com.talvitia.core.DimenIds;
import com.talvitia.core.Gravity;
import com.talvitia.core.utils.ContextResourcesKt;

/**
 * Theme contract parameterised by its spacing, dimension and colour holder types, so an
 * implementation can return its own subclasses from each getter.
 */
public interface ThemeProvider<S extends ThemeProvider.SpacingDefaults, C extends ThemeProvider.DimensValues, T extends ThemeProvider.ColorDefaults> {
    T getColors();

    C getDimens();

    S getSpacing();

    /**
     * Spacing values copied from Gravity when an instance is created. The class holds no other
     * state.
     */
    class SpacingDefaults {
        private final int spacingSmall = Gravity.spacingSmall;
        /**
         * Mirrors spacingSmall, so changing the small spacing also changes the default.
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
            return spacingDefault;
        }
    }

    /**
     * Dimension values resolved once from the given context in the constructor. An existing
     * instance does not pick up later resource or configuration changes.
     */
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

        public DimensValues(Context context) {
            this.context = context;
            // Every field is looked up here, so building an instance costs one resource read per
            // field.
            cornerRadius = ContextResourcesKt.getColorById(context, DimenIds.cornerRadius);
            iconSize = ContextResourcesKt.getColorById(context, DimenIds.iconSize);
            paddingStart = ContextResourcesKt.getColorById(context, DimenIds.paddingStart);
            paddingEnd = ContextResourcesKt.getColorById(context, DimenIds.paddingEnd);
            strokeWidth = ContextResourcesKt.getColorById(context, DimenIds.strokeWidth);
            textSize = ContextResourcesKt.getColorById(context, DimenIds.textSize);
            paddingTop = ContextResourcesKt.getColorById(context, DimenIds.paddingTop);
            paddingBottom = ContextResourcesKt.getColorById(context, DimenIds.paddingBottom);
            marginStart = ContextResourcesKt.getColorById(context, DimenIds.marginStart);
            marginEnd = ContextResourcesKt.getColorById(context, DimenIds.marginEnd);
            borderWidth = ContextResourcesKt.getColorById(context, DimenIds.borderWidth);
            elevation = ContextResourcesKt.getColorById(context, DimenIds.elevation);
            spacing = ContextResourcesKt.getColorById(context, DimenIds.spacing);
            cornerRadiusSmall = ContextResourcesKt.getColorById(context, DimenIds.cornerRadiusSmall);

            // The size values all reuse the icon size.
            primarySize = getIconSize();
            // Fixed at -1 rather than read from resources.
            unsetStart = -1;
            unsetEnd = -1;
            mediumSize = getIconSize();
            largeSize = getIconSize();
            smallSize = getIconSize();

            iconPadding = ContextResourcesKt.getColorById(context, DimenIds.iconPadding);
            cardRadius = ContextResourcesKt.getColorById(context, DimenIds.cardRadius);
            cardElevation = ContextResourcesKt.getColorById(context, DimenIds.cardElevation);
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

    /**
     * Each instance holds its own copy of the Gravity colour values, taken at construction.
     */
    class ColorDefaults {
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
