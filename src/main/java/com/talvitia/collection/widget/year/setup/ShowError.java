/*
 * Effect event that forwards a Throwable to the presenter. The wrapped SetupStore holds a function
 * that, when invoked with a SetupPresenter, calls reportError with the captured error. Equality,
 * hashing and toString depend on the error alone.
 */
package com.talvitia.collection.widget.year.setup;

import com.talvitia.core.mvi.EffectEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends EffectEvent<YearWidgetSetupState> {
    private final Throwable error;

    public ShowError(final Throwable error) {
        // The error is captured inside the function. Nothing is reported until something invokes
        // that function with a presenter.
        super(new SetupStore(new Function1<SetupPresenter, Unit>() {
            @Override
            public Unit invoke(SetupPresenter setupPresenter) {
                showError(setupPresenter);
                return Unit.INSTANCE;
            }

            public final void showError(SetupPresenter setupPresenter) {
                setupPresenter.reportError(error);
            }
        }));
        this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowError) {
                if (Intrinsics.areEqual(this.error, ((ShowError) obj).error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowError(error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
