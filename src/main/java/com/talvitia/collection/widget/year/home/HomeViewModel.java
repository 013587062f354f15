/*
 * Home screen view model built on MviViewModel with HomeState, HomeActor and HomeNavigator; apart
 * from the constructor, it only supplies the initial state.
 */
package com.talvitia.collection.widget.year.home;

import kotlin.collections.ArraysKt;
import kotlin.random.Random;
import android.app.Application;

import com.talvitia.core.viewmodel.MviViewModel;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.ThemeFactoryKt;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends MviViewModel<HomeState, HomeActor, HomeNavigator> {
    public HomeViewModel(Application application, HomeActor actor) {
        // The arguments go to the base class before the null checks run, so the checks only take
        // effect after super has already received them.
        super(application, actor);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(actor, "actor");
    }

    @Override
    public HomeState getInitialState() {
        // Starts with a color theme built from a randomly picked color variant
        return new HomeState(
            ThemeFactoryKt.createColorTheme(
                ArraysKt.random(Theme.ColorTheme.ColorVariant.values(), Random.Default)
            )
        );
    }
}
