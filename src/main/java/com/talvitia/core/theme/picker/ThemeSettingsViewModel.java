/*
 * Drives the theme picker through MviViewModel. It starts from a state with the preset variants,
 * no custom themes, no selection and no shown tutorials. The constructor then dispatches, in
 * order, the custom-themes flow, the selected-theme flow and the shown-tutorials fetch.
 */
package com.talvitia.core.theme.picker;

import android.app.Application;

import com.talvitia.core.viewmodel.MviViewModel;
import com.talvitia.core.widget.WidgetPresetsKt;
import com.talvitia.core.widget.components.settings.theme.FetchShownTutorialsWish;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeSettingsViewModel extends MviViewModel<ThemeSettingsState, ThemeWidgetController, ThemePickerRouter> {
    public ThemeSettingsViewModel(Application application, ThemeWidgetController actor) {
        super(application, actor);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(actor, "actor");
        dispatch(CustomThemesFlow.INSTANCE);
        dispatch(SelectedThemeFlow.INSTANCE);
        dispatch(FetchShownTutorialsWish.INSTANCE);
    }

    @Override // com.talvitia.core.viewmodel.MviViewModel
    public ThemeSettingsState getInitialState() {
        // Mask 1 defaults the first argument of listVariants. With this state the predefined tip
        // shows, and the custom section shows only its empty message.
        return new ThemeSettingsState(WidgetPresetsKt.listVariants$default(0, 1, null), CollectionsKt.emptyList(), null, CollectionsKt.emptyList());
    }
}
