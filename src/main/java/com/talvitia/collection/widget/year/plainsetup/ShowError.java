/*
 * Effect event that reports an error through navigation instead of changing state. It wraps a
 * ShowErrorReducer in a PlainSetupDispatcher, so the error reaches PlainSetupRouter.reportError.
 * Equality, hash and text depend only on the error.
 */
package com.talvitia.collection.widget.year.plainsetup;

import com.talvitia.core.mvi.EffectEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends EffectEvent<PlainWidgetSetupState> {
    private final Throwable error;

    public ShowError(Throwable error) {
        super(new PlainSetupDispatcher(new ShowErrorReducer(error)));
        // The dispatcher and reducer are built in the super call before this check runs, so a null
        // error is already held by ShowErrorReducer when this throws.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowError)) return false;

        ShowError showError = (ShowError) other;

        if (!Intrinsics.areEqual(error, showError.error)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return error.hashCode();
    }

    @Override
    public String toString() {
        return "ShowError(error=" + error + ")";
    }
}
