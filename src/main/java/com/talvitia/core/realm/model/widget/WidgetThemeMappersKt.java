/*
 * Converts widget themes between the domain Theme hierarchy and RealmWidgetTheme, and deletes a
 * stored theme together with its widget entry. Writing stores the theme id, its version, whether
 * it is unsupported, a colour variant and a palette entry, each only when the theme kind has one.
 * Reading rebuilds the theme kind from whichever of these is present, so the kinds must stay
 * distinguishable by these fields.
 */
package com.talvitia.core.realm.model.widget;

import kotlin.jvm.internal.Intrinsics;

import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.WidgetStyle;

import io.realm.kotlin.RealmModelExtensionsKt;

public final class WidgetThemeMappersKt {
    public static final RealmWidgetTheme toRealmWidgetTheme(Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "<this>");
        RealmWidgetTheme realmWidgetTheme = new RealmWidgetTheme();
        realmWidgetTheme.updateId(theme.getThemeId());
        realmWidgetTheme.updateUsageCount(theme.getVersion());
        realmWidgetTheme.updateCustom(theme instanceof Theme.UnsupportedTheme);
        RealmWidgetEntry realmWidgetEntry = null;
        Theme.ColorTheme colorTheme = (theme instanceof Theme.ColorTheme) ? (Theme.ColorTheme) theme : null;
        // Themes that are not colour themes store a null palette name.
        realmWidgetTheme.setPaletteType(colorTheme == null ? null : colorTheme.getVariant());
        Theme.PaletteTheme paletteTheme = (theme instanceof Theme.PaletteTheme) ? (Theme.PaletteTheme) theme : null;
        if (paletteTheme != null) {
            WidgetStyle style = paletteTheme.getPalette();
            if (style != null) {
                realmWidgetEntry = WidgetMappersKt.toRealmWidgetEntry(style);
            }
        }
        realmWidgetTheme.updateEntry(realmWidgetEntry);
        return realmWidgetTheme;
    }

    public static final Theme toDomainWidgetTheme(RealmWidgetTheme realmWidgetTheme) {
        Intrinsics.checkNotNullParameter(realmWidgetTheme, "<this>");
        if (realmWidgetTheme.readEntry() != null) {
            RealmWidgetEntry readEntry = realmWidgetTheme.readEntry();
            WidgetStyle style = readEntry == null ? null : WidgetMappersKt.toDomainWidget(readEntry);
            if (style instanceof WidgetStyle.GradientStyle) {
                return new Theme.PaletteTheme(style, Theme.PaletteTheme.PaletteType.GRADIENT, realmWidgetTheme.readId(), realmWidgetTheme.readUsageCount());
            } else if (style instanceof WidgetStyle.SolidStyle) {
                return new Theme.PaletteTheme(style, Theme.PaletteTheme.PaletteType.SOLID, realmWidgetTheme.readId(), realmWidgetTheme.readUsageCount());
            } else if (style instanceof WidgetStyle.TransparentStyle) {
                return new Theme.PaletteTheme(style, Theme.PaletteTheme.PaletteType.TRANSPARENT, realmWidgetTheme.readId(), realmWidgetTheme.readUsageCount());
            } else {
                throw new IllegalStateException("RealmWidgetPalette cannot be converted into domain model");
            }
        } else if (realmWidgetTheme.readCustom()) {
            return new Theme.UnsupportedTheme(realmWidgetTheme.readId(), realmWidgetTheme.readUsageCount());
        } else {
            if (realmWidgetTheme.getPaletteType() != null) {
                Theme.ColorTheme.ColorVariant paletteType = realmWidgetTheme.getPaletteType();
                Intrinsics.checkNotNull(paletteType);
                return new Theme.ColorTheme(paletteType, realmWidgetTheme.readId(), realmWidgetTheme.readUsageCount());
            }
            // There is no entry, the theme is not custom and there is no palette name, so none of
            // the three kinds fits.
            throw new IllegalStateException("RealmWidgetTheme cannot be converted into domain model");
        }
    }

    public static final void deleteWidgetTheme(RealmWidgetTheme realmWidgetTheme) {
        Intrinsics.checkNotNullParameter(realmWidgetTheme, "<this>");
        // The entry's records are removed before the theme, because the theme's link could not be
        // read after the theme is deleted.
        RealmWidgetEntry readEntry = realmWidgetTheme.readEntry();
        if (readEntry != null) {
            WidgetMappersKt.deleteWidgetEntry(readEntry);
        }
        RealmModelExtensionsKt.deleteFromRealm(realmWidgetTheme);
    }
}
