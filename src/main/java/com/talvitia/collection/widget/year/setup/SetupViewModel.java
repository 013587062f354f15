/*
 * Owns the setup sheet's state and actor. Construction dispatches SubscribeThemeUpdates, setArgs
 * dispatches FetchWidget for the given widget id, and onError reports through the base class and
 * then dispatches a ShowError effect.
 */
package com.talvitia.collection.widget.year.setup;

import android.app.Application;

import com.talvitia.core.widget.ThemeFactoryKt;
import com.talvitia.core.settings.bottomsheet.SheetViewModel;

import kotlin.collections.CollectionsKt;

public final class SetupViewModel extends SheetViewModel<YearWidgetSetupState, YearWidgetSetupActor, SetupPresenter> {
    public SetupViewModel(Application application, YearWidgetSetupActor yearWidgetSetupActor) {
        super(application, yearWidgetSetupActor);
        dispatch(SubscribeThemeUpdates.INSTANCE);
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        dispatch(new ShowError(error));
    }

    @Override
    public YearWidgetSetupState getInitialState() {
        // Starts with no widget, widgetId -1 until WidgetUpdated copies the real id in, no shown
        // tutorials, and the default theme for the preview.
        return new YearWidgetSetupState(null, -1, CollectionsKt.emptyList(), ThemeFactoryKt.defaultTheme());
    }

    public final void setArgs(YearWidgetSetupArgs yearWidgetSetupArgs) {
        dispatch(new FetchWidget(yearWidgetSetupArgs.getAppWidgetId()));
    }
}
