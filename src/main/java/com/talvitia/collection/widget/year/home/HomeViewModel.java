package com.talvitia.collection.widget.year.home;

import android.app.Application;

import com.talvitia.core.viewmodel.MviViewModel;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.ThemeFactoryKt;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends MviViewModel<HomeState, HomeActor, HomeNavigator> {
    /**
     * The null checks run after the base constructor has already received both arguments.
     */
    public HomeViewModel(Application application, HomeActor actor) {
        super(application, actor);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(actor, "actor");
    }

    /**
     * Two view models created one after the other may start with different colors.
     */
    @Override
    public HomeState getInitialState() {
        // Starts with a color theme built from a randomly picked color variant
        return new HomeState(
            ThemeFactoryKt.createColorTheme(
                f.u.b_2.k(Theme.ColorTheme.ColorVariant.values(), f.b0.c_2.n)
            )
        );
    }
}
