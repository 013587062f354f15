/*
 * Widget configuration screen that chooses its setup UI by the widget provider's class name.
 * createViewModel maps the name to one of five setup controllers and wraps the widget id as
 * parcelable args for it. getScreenClass maps the same name to the widget provider class itself.
 * Both methods compare the name with Class.getName() of the five widget classes. A name that
 * matches none of them throws IllegalArgumentException, so a widget type missing from either chain
 * fails there. onSetupError shows only a generic error toast.
 */
package com.talvitia.collection.widget.year;

import com.bluelinelabs.conductor.Controller;
import com.talvitia.collection.widget.year.percent.PercentWidgetController;
import com.talvitia.collection.widget.year.percent.PercentWidgetSetupArgs;
import com.talvitia.collection.widget.year.plainsetup.PlainWidgetSetupArgs;
import com.talvitia.collection.widget.year.plainsetup.PlainSetupController;
import com.talvitia.collection.widget.year.progress.ProgressWidgetSetupArgs;
import com.talvitia.collection.widget.year.progress.ProgressWidgetSetupController;
import com.talvitia.collection.widget.year.setup.SetupController;
import com.talvitia.collection.widget.year.setup.YearWidgetSetupArgs;
import com.talvitia.collection.widget.year.setup2.SetupFragment;
import com.talvitia.collection.widget.year.setup2.WidgetSetupArgs;
import com.talvitia.collection.widget.year.widgets.percent.WidgetPercent;
import com.talvitia.collection.widget.year.widgets.plain.WidgetPlain;
import com.talvitia.collection.widget.year.widgets.progress.WidgetProgress;
import com.talvitia.collection.widget.year.widgets.year.WidgetYear;
import com.talvitia.collection.widget.year.widgets.yearmin.WidgetYearMinimal;
import com.talvitia.core.utils.ParcelableArgs;
import com.talvitia.core.utils.ToastKt;
import com.talvitia.core.settings.bottomsheet.WidgetSetupActivity;
import com.talvitia.core.settings.bottomsheet.SettingsBottomSheetController;

import kotlin.jvm.internal.Intrinsics;

public final class YpwWidgetSetupActivity extends WidgetSetupActivity {

    @Override
    public Controller createViewModel(String widgetProviderClassName, int widgetId) {
        // Each call builds a new controller, and the widget id goes into its args unchanged.
        Intrinsics.checkNotNullParameter(widgetProviderClassName, "widgetProviderClassName");
        SettingsBottomSheetController<?, ?, ?, ?, ?, ?> controller;
        // The name must be the fully qualified class name, for example the value of
        // WidgetYear.class.getName(); a simple class name matches no branch.
        if (Intrinsics.areEqual(widgetProviderClassName, WidgetYear.class.getName())) {
            controller = new SetupController(ParcelableArgs.wrapParcelable(new YearWidgetSetupArgs(widgetId)));
        } else if (Intrinsics.areEqual(widgetProviderClassName, WidgetYearMinimal.class.getName())) {
            // The minimal year widget uses SetupFragment with WidgetSetupArgs, not a type named
            // after that widget.
            controller = new SetupFragment(ParcelableArgs.wrapParcelable(new WidgetSetupArgs(widgetId)));
        } else if (Intrinsics.areEqual(widgetProviderClassName, WidgetProgress.class.getName())) {
            controller = new ProgressWidgetSetupController(ParcelableArgs.wrapParcelable(new ProgressWidgetSetupArgs(widgetId)));
        } else if (Intrinsics.areEqual(widgetProviderClassName, WidgetPlain.class.getName())) {
            controller = new PlainSetupController(ParcelableArgs.wrapParcelable(new PlainWidgetSetupArgs(widgetId)));
        } else {
            // Percent is the last accepted name; a name matching none of the five reaches the
            // exception below.
            if (!Intrinsics.areEqual(widgetProviderClassName, WidgetPercent.class.getName())) {
                throw new IllegalArgumentException("No setup controller found for class " + widgetProviderClassName);
            }

            controller = new PercentWidgetController(ParcelableArgs.wrapParcelable(new PercentWidgetSetupArgs(widgetId)));
        }

        return controller;
    }

    @Override
    public Class<?> getScreenClass(String widgetProviderClassName) {
        Intrinsics.checkNotNullParameter(widgetProviderClassName, "widgetProviderClassName");
        Class<?> widgetClass;
        // Returns the provider class object for a name. The same five names are accepted as in
        // createViewModel, but tested in another order (plain before progress); this gives the
        // same results because the names are distinct.
        if (Intrinsics.areEqual(widgetProviderClassName, WidgetYear.class.getName())) {
            widgetClass = WidgetYear.class;
        } else if (Intrinsics.areEqual(widgetProviderClassName, WidgetYearMinimal.class.getName())) {
            widgetClass = WidgetYearMinimal.class;
        } else if (Intrinsics.areEqual(widgetProviderClassName, WidgetPlain.class.getName())) {
            widgetClass = WidgetPlain.class;
        } else if (Intrinsics.areEqual(widgetProviderClassName, WidgetProgress.class.getName())) {
            widgetClass = WidgetProgress.class;
        } else {
            // Any unlisted name throws here rather than returning null, so callers always get one
            // of the five classes.
            if (!Intrinsics.areEqual(widgetProviderClassName, WidgetPercent.class.getName())) {
                throw new IllegalArgumentException("No widget found for class "
                        + widgetProviderClassName);
            }

            widgetClass = WidgetPercent.class;
        }

        return widgetClass;
    }

    @Override
    public void onSetupError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The error is neither shown nor logged here; the user sees only the generic unknown-error
        // string.
        ToastKt.showToastById$default(this, R.string.error__message_unknown, 0, 2, null);
    }

    @Override
    public boolean shouldShowSplash() {
        // True for every widget type, with no condition on the setup state.
        return true;
    }

}
