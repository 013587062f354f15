/*
 * View model for the percent-widget setup sheet. It starts from a state with no widget, id -1, no
 * tutorials and the default theme. ThemeSubscription is dispatched as soon as it is built, and
 * FetchWidget follows when setup receives the arguments. Errors go to the base handler and then
 * out as a ShowErrorAction.
 */
package com.talvitia.collection.widget.year.percent;

import android.app.Application;

import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.ThemeFactoryKt;
import com.talvitia.core.settings.bottomsheet.SheetViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PercentWidgetViewModel extends SheetViewModel<PercentWidgetState, PercentWidgetSetupActor, PercentWidgetRouter> {

    @Override
    public PercentWidgetState getInitialState() {
        Theme initialTheme = ThemeFactoryKt.defaultTheme();
        List<String> shownTutorials = CollectionsKt.emptyList();
        return new PercentWidgetState(null, -1, shownTutorials, initialTheme);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        dispatch(new ShowErrorAction(e));
    }

    public final void setup(PercentWidgetSetupArgs args) {
        // Only the app widget id from the arguments is used to fetch the widget.
        dispatch(new FetchWidget(args.getAppWidgetId()));
    }

    public PercentWidgetViewModel(Application application, PercentWidgetSetupActor actor) {
        super(application, actor);
        // Dispatched in the constructor, so it precedes the FetchWidget sent later by setup.
        dispatch(ThemeSubscription.INSTANCE);
    }
}
