/*
 * Builds the rows of the theme picker from a ThemeSettingsState by binding models onto an RvmHost.
 * addThemeSettingsModels adds the create button, an optional tip and then either an empty message
 * or one preview row per custom theme. addPredefinedThemes does the same for the predefined
 * themes, without a button or an empty message. Both take thumbnails through the shared previews
 * cache and mark the row whose id equals the selected theme's id. themeOptionsSheet wraps
 * addThemeOptions in a bottom sheet whose edit and delete actions call the caller's handlers.
 */
package com.talvitia.core.theme.picker;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.talvitia.core.DimenIds;
import com.talvitia.core.StringRes;
import com.talvitia.core.ViewIds;
import com.talvitia.core.bottomsheet.BottomSheetFactoryKt;
import com.talvitia.core.bottomsheet.LinearBottomSheet;
import com.talvitia.core.uikit.components.controls.ActionItem;
import com.talvitia.core.uikit.components.controls.ButtonComponents;
import com.talvitia.core.uikit.components.controls.ButtonProperties;
import com.talvitia.core.uikit.components.controls.DividerComponents;
import com.talvitia.core.uikit.components.controls.RowBuilders;
import com.talvitia.core.uikit.components.controls.SpaceComponents;
import com.talvitia.core.uikit.components.controls.TipComponents;
import com.talvitia.core.uikit.rvm.adapter.item.SentinelsKt;
import com.talvitia.core.uikit.rvm.dsl.IconModel;
import com.talvitia.core.uikit.rvm.dsl.RvmEnvironment;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;
import com.talvitia.core.uikit.rvm.style.CornerRadius;
import com.talvitia.core.uikit.rvm.viewmodel.ColorSchemeOptionViewModel;
import com.talvitia.core.utils.ContextResourcesKt;
import com.talvitia.core.utils.Dimens;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.WidgetExtensionsKt;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeSettingsModelsKt {

    /**
     * Rows go in this order: a 4dp spacer, the create button, the options tip when it applies,
     * then either the empty message (and stop) or a 4dp spacer, one row per custom theme and an
     * 8dp spacer. With two custom themes and the tip already seen, that gives s1, create_theme,
     * s2, two custom_theme_<id> rows and s3.
     */
    public static final void addThemeSettingsModels(RvmHost rvmHost, final ThemeSettingsState state, LruCache<String, Bitmap> previewsCache, final Function0<Unit> onCreateThemeClick, final Function1<? super Theme.PaletteTheme, kotlin.Unit> onThemeLongClick, final Function1<? super Theme.PaletteTheme, kotlin.Unit> onThemeClick, final Function1<? super String, kotlin.Unit> onTutorialOkClick) {
        Intrinsics.checkNotNullParameter(rvmHost, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(previewsCache, "previewsCache");
        Intrinsics.checkNotNullParameter(onCreateThemeClick, "onCreateThemeClick");
        Intrinsics.checkNotNullParameter(onThemeLongClick, "onThemeLongClick");
        Intrinsics.checkNotNullParameter(onThemeClick, "onThemeClick");
        Intrinsics.checkNotNullParameter(onTutorialOkClick, "onTutorialOkClick");
        // Mask 2 sets bit 1, so the null third argument takes its default while the id and the 4dp
        // height are passed.
        SpaceComponents.addSpace$default(rvmHost, "s1", null, Dimens.dp(4), 2, null);
        // Mask 22527 is 0b101_0111_1111_1111, with only bits 11 and 13 clear. So only the 56dp
        // value and the round corner replace the defaults, and the 28dp radius is half of 56dp.
        ButtonComponents.addOutlinedButton(rvmHost, "create_theme", ContextResourcesKt.getStringFromHolder(rvmHost, StringRes.create_theme), ButtonProperties.copy$default(ButtonProperties.Companion.defaults(), 0, null, null, 0, null, 0, 0, 0, 0, 0, 0, Dimens.dp(56), false, new CornerRadius.Round(Dimens.dp(28.0f)), 0, 22527, null), onCreateThemeClick);
        // The tip needs at least one custom theme, so it never appears next to the empty message.
        // Its key is the same string the OK handler reports, so once that key is in shownTutorials
        // the tip is skipped on the next build.
        if (!state.getCustomThemes().isEmpty() && !hasShownTutorial(state, "core__widget__custom_themes__options")) {
            // Mask 4 sets bit 2, so the null argument between the tip text and the OK handler
            // takes its default.
            TipComponents.addTip$default(rvmHost, "custom_themes__options", ContextResourcesKt.getStringFromHolder(rvmHost, StringRes.custom_themes_options_tip), null, new Function0<kotlin.Unit>() {
                @Override // kotlin.jvm.functions.Function0
                public final kotlin.Unit invoke() {
                    onTutorialOkClick.invoke("core__widget__custom_themes__options");
                    return kotlin.Unit.INSTANCE;
                }
            }, 4, null);
        }
        // An empty list ends the method here, so neither the s2 and s3 spacers nor any rows are
        // added, and the message is styled by EmptyTextStyle.
        if (state.getCustomThemes().isEmpty()) {
            RowBuilders.TextBody2(rvmHost, "custom_theme_empty_text", ContextResourcesKt.getStringFromHolder(rvmHost, StringRes.no_custom_themes), EmptyTextStyle.INSTANCE);
            return;
        }
        SpaceComponents.addSpace$default(rvmHost, "s2", null, Dimens.dp(4), 2, null);
        Iterator<Theme.PaletteTheme> it = state.getCustomThemes().iterator();
        while (it.hasNext()) {
            // Each row's id is custom_theme_ plus the theme id. Both click handlers capture this
            // iteration's theme, so a tap or long press reports the theme of its own row. The
            // preview comes from loadPreviewBitmap with the shared cache, and with no selected
            // theme each id is compared against null.
            final Theme.PaletteTheme theme = it.next();
            // the selected theme is marked with the check icon
            rvmHost.bindModel(new ColorSchemeOptionViewModel(Intrinsics.stringPlus("custom_theme_", theme.getThemeId()), new Function0<kotlin.Unit>() {
                @Override // kotlin.jvm.functions.Function0
                public final kotlin.Unit invoke() {
                    onThemeClick.invoke(theme);
                    return kotlin.Unit.INSTANCE;
                }
            }, new Function0<kotlin.Unit>() {
                @Override // kotlin.jvm.functions.Function0
                public final kotlin.Unit invoke() {
                    onThemeLongClick.invoke(theme);
                    return kotlin.Unit.INSTANCE;
                }
            }, SentinelsKt.getEmpty(), null, WidgetExtensionsKt.loadPreviewBitmap(theme, rvmHost.getContext(), previewsCache), Intrinsics.areEqual(theme.getThemeId(), state.getSelectedTheme() == null ? null : state.getSelectedTheme().getThemeId()) ? ViewIds.ic_check : null, -1, -2, Dimens.dp(42)));
        }
        // This closing 8dp spacer is reached only when at least one custom theme was listed.
        SpaceComponents.addSpace$default(rvmHost, "s3", null, Dimens.dp(8), 2, null);
    }

    /**
     * Adds either the predefined-themes tip or, once its key is in shownTutorials, an 8dp spacer
     * in its place, then one row per predefined theme and a closing 8dp spacer. With an empty list
     * only the tip or spacer and the closing spacer are added.
     */
    public static final void addPredefinedThemes(RvmHost rvmHost, final ThemeSettingsState state, LruCache<String, Bitmap> previewsCache, final Function1<? super Theme, kotlin.Unit> onThemeClick, final Function1<? super String, kotlin.Unit> onTutorialOkClick) {
        Intrinsics.checkNotNullParameter(rvmHost, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(previewsCache, "previewsCache");
        Intrinsics.checkNotNullParameter(onThemeClick, "onThemeClick");
        Intrinsics.checkNotNullParameter(onTutorialOkClick, "onTutorialOkClick");
        if (!hasShownTutorial(state, "core__widget__predefined_themes")) {
            TipComponents.addTip$default(rvmHost, "predefined_themes", ContextResourcesKt.getStringFromHolder(rvmHost, StringRes.predefined_themes_tip), null, new Function0<kotlin.Unit>() {
                @Override // kotlin.jvm.functions.Function0
                public final kotlin.Unit invoke() {
                    // Reports the same key that hasShownTutorial checks above, so recording it
                    // swaps the tip for the spacer.
                    onTutorialOkClick.invoke("core__widget__predefined_themes");
                    return kotlin.Unit.INSTANCE;
                }
            }, 4, null);
        } else {
            SpaceComponents.addSpace$default(rvmHost, "s1", null, Dimens.dp(8), 2, null);
        }
        Iterator<Theme.ColorTheme> it = state.getPredefinedThemes().iterator();
        while (it.hasNext()) {
            final Theme.ColorTheme theme = it.next();
            // Unlike custom rows these get no long-press handler: the trailing mask 4 defaults the
            // third argument, so the constructor's default fills the null long-click slot. Ids use
            // the predefined_theme_ prefix.
            rvmHost.bindModel(new ColorSchemeOptionViewModel(Intrinsics.stringPlus("predefined_theme_", theme.getThemeId()), new Function0<kotlin.Unit>() {
                @Override // kotlin.jvm.functions.Function0
                public final kotlin.Unit invoke() {
                    onThemeClick.invoke(theme);
                    return kotlin.Unit.INSTANCE;
                }
            }, null, SentinelsKt.getEmpty(), null, WidgetExtensionsKt.loadPreviewBitmap(theme, rvmHost.getContext(), previewsCache), Intrinsics.areEqual(theme.getThemeId(), state.getSelectedTheme() == null ? null : state.getSelectedTheme().getThemeId()) ? ViewIds.ic_check : null, -1, -2, Dimens.dp(42), 4, null));
        }
        SpaceComponents.addSpace$default(rvmHost, "s2", null, Dimens.dp(8), 2, null);
    }

    /**
     * A linear contains check over the seen tutorial keys, so keys must match exactly, including
     * the core__widget__ prefix.
     */
    private static final boolean hasShownTutorial(ThemeSettingsState $this$hasShownTutorial, String key) {
        return $this$hasShownTutorial.getShownTutorials().contains(key);
    }

    /**
     * Adds the two rows of the theme options sheet, edit and then delete, with a divider between
     * them. Apart from id, text and handler, the rows differ only in icon and tint.
     */
    public static final void addThemeOptions(RvmHost host, final Function0<Unit> onEditClick, final Function0<Unit> onDeleteClick) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        // Mask 188 (0b10111100) defaults arguments 2, 3, 4, 5 and 7, for both items. The item has
        // no title colour, so delete is marked by its destructive icon tint.
        ActionItem.addItemButton$default(host, "custom_theme_option_edit", ContextResourcesKt.getStringFromHolder(host, StringRes.edit), 0, null, null, null, new Function1<IconModel, kotlin.Unit>() {
            // Sets a 24dp edit icon tinted with the icon_tint colour, which is read from the
            // host's resources.
            public final void style(IconModel $this$ItemButton) {
                Intrinsics.checkNotNullParameter($this$ItemButton, "$this$ItemButton");
                $this$ItemButton.setIconRes(Integer.valueOf(ViewIds.ic_edit));
                $this$ItemButton.setIconTint(ContextResourcesKt.getColorFromHolder(host, DimenIds.icon_tint));
                $this$ItemButton.setIconSize(Dimens.dp(24));
            }

            @Override // kotlin.jvm.functions.Function1
            public kotlin.Unit invoke(IconModel model) {
                style(model);
                return kotlin.Unit.INSTANCE;
            }
        }, null, onEditClick, 188, null);
        // Mask 30 sets bits 1 to 4, so only the id d1 is passed and every other divider argument
        // takes its default.
        DividerComponents.addDivider$default(host, "d1", 0, null, 0, 0, 30, null);
        ActionItem.addItemButton$default(host, "custom_theme_option_delete", ContextResourcesKt.getStringFromHolder(host, StringRes.delete), 0, null, null, null, new Function1<IconModel, kotlin.Unit>() {
            public final void style(IconModel $this$ItemButton) {
                Intrinsics.checkNotNullParameter($this$ItemButton, "$this$ItemButton");
                $this$ItemButton.setIconRes(Integer.valueOf(ViewIds.ic_delete));
                $this$ItemButton.setIconTint(ContextResourcesKt.getColorFromHolder(host, DimenIds.destructive));
                $this$ItemButton.setIconSize(Dimens.dp(24));
            }

            @Override // kotlin.jvm.functions.Function1
            public kotlin.Unit invoke(IconModel model) {
                style(model);
                return kotlin.Unit.INSTANCE;
            }
        }, null, onDeleteClick, 188, null);
    }

    /**
     * Returns a new bottom sheet tagged CustomThemeOptions whose rows come from addThemeOptions,
     * built with the given RvmEnvironment.
     */
    public static final LinearBottomSheet themeOptionsSheet(final RvmEnvironment rvmEnvironment, final Function0<Unit> onEditClick, final Function0<Unit> onDeleteClick) {
        Intrinsics.checkNotNullParameter(rvmEnvironment, "<this>");
        Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        // Mask 2 sets bit 1, so the false flag is replaced by its default.
        return BottomSheetFactoryKt.newInstance("CustomThemeOptions", false, new Function1<LinearBottomSheet, kotlin.Unit>() {
            public final void setup(final LinearBottomSheet $this$RvmSheetVertical) {
                Intrinsics.checkNotNullParameter($this$RvmSheetVertical, "$this$RvmSheetVertical");
                // Both handlers below capture the sheet passed to setup, so each one dismisses the
                // same sheet that shows its row.
                $this$RvmSheetVertical.setItems(rvmEnvironment, new Function1<RvmHost, kotlin.Unit>() {
                    @Override // kotlin.jvm.functions.Function1
                    public final kotlin.Unit invoke(RvmHost $this$setModels) {
                        Intrinsics.checkNotNullParameter($this$setModels, "$this$setModels");
                        ThemeSettingsModelsKt.addThemeOptions($this$setModels, new Function0<Unit>() {
                            @Override // kotlin.jvm.functions.Function0
                            public Unit invoke() {
                                dismissAndEdit();
                                return Unit.INSTANCE;
                            }

                            // closes the sheet before handing the click on
                            public final void dismissAndEdit() {
                                ViewsKt.dismiss($this$RvmSheetVertical);
                                onEditClick.invoke();
                            }
                        }, new Function0<Unit>() {
                            @Override // kotlin.jvm.functions.Function0
                            public Unit invoke() {
                                dismissAndDelete();
                                return Unit.INSTANCE;
                            }

                            public final void dismissAndDelete() {
                                ViewsKt.dismiss($this$RvmSheetVertical);
                                onDeleteClick.invoke();
                            }
                        });
                        return kotlin.Unit.INSTANCE;
                    }
                });
            }

            @Override // kotlin.jvm.functions.Function1
            public kotlin.Unit invoke(LinearBottomSheet sheet) {
                setup(sheet);
                return kotlin.Unit.INSTANCE;
            }
        }, 2, null);
    }
}
