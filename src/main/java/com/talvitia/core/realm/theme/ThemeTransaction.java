/*
 * Write step for the theme store. It holds one Theme and, when invoked with a Realm inside a
 * transaction, maps the theme to its Realm model and inserts or updates it. invoke is the generic
 * Function1 entry point; it casts its argument and delegates to applyTo.
 */
package com.talvitia.core.realm.theme;

import com.talvitia.core.realm.model.widget.WidgetThemeMappersKt;
import com.talvitia.core.widget.Theme;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThemeTransaction extends Lambda implements Function1 {
    final Theme theme;

    ThemeTransaction(Theme theme) {
        // Arity 1, matching the single Realm argument that invoke receives.
        super(1);
        this.theme = theme;
    }

    public final void applyTo(Realm transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$this$transaction");
        // insertOrUpdate updates a stored object whose primary key matches the mapped one instead
        // of adding a second copy.
        transaction.insertOrUpdate(WidgetThemeMappersKt.toRealmWidgetTheme(theme));
    }

    @Override
    public Object invoke(Object it) {
        // Any argument that is not a Realm fails here with ClassCastException; Unit is returned
        // because Function1 must return a value.
        applyTo((Realm) it);
        return Unit.INSTANCE;
    }
}
