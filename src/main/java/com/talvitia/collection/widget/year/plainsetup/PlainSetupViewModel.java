/*
 * Drives the plain setup sheet's state through dispatched actions. Construction dispatches
 * SubscribeOnCurrentThemeUpdates. loadArgs dispatches FetchWidget for the sheet's widget id.
 * Errors go through the base handling first and are then turned into a ShowError event.
 */
package com.talvitia.collection.widget.year.plainsetup;

import android.app.Application;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.ThemeFactoryKt;
import com.talvitia.core.settings.bottomsheet.SheetViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlainSetupViewModel extends SheetViewModel<PlainWidgetSetupState, PlainWidgetSetupActor, PlainSetupRouter> {

	public PlainSetupViewModel(@NotNull Application application,
	                           @NotNull PlainWidgetSetupActor actor) {
		super(application, actor);
		Intrinsics.checkNotNullParameter(application, "application");
		Intrinsics.checkNotNullParameter(actor, "actor");
		// Dispatched from the constructor, so the theme subscription is requested as soon as the
		// model exists, before loadArgs can run.
		dispatch(SubscribeOnCurrentThemeUpdates.INSTANCE);
	}

	@Override
	public void onError(@NotNull Throwable error) {
		Intrinsics.checkNotNullParameter(error, "error");
		super.onError(error);
		// ShowError delivers the error to the router's reportError via ShowErrorReducer, after
		// super.onError has run.
		dispatch(new ShowError(error));
	}

	@Override
	@NotNull
	public PlainWidgetSetupState getInitialState() {
		Theme theme = ThemeFactoryKt.defaultTheme();
		List<String> shownTutorials = CollectionsKt.emptyList();
		// widget starts null and widgetId at -1 until WidgetUpdatedReducer fills both from a
		// loaded widget. The preview is drawn meanwhile with defaultTheme().
		PlainWidgetSetupState state = new PlainWidgetSetupState(null, -1, shownTutorials, theme);
		return state;
	}

	public final void loadArgs(@NotNull PlainWidgetSetupArgs args) {
		Intrinsics.checkNotNullParameter(args, "args");
		dispatch(new FetchWidget(args.getAppWidgetId()));
	}
}
