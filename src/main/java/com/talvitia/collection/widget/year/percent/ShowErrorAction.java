package com.talvitia.collection.widget.year.percent;

import com.talvitia.core.mvi.EffectEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * One-off effect event carrying an error for the percent-widget setup sheet. It wraps a
 * ShowErrorReducer in a PercentWidgetActionDispatcher, so when run it calls reportError on the
 * router instead of changing the state. equals and hashCode depend only on the Throwable.
 */
public final class ShowErrorAction extends EffectEvent<PercentWidgetState> {

    private final Throwable error;

    @Override
    public String toString() {
        return "ShowError(error=" + this.error + ')';
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowErrorAction)) {
            return false;
        }
        ShowErrorAction o = (ShowErrorAction) other;
        if (!Intrinsics.areEqual(this.error, o.error)) {
            return false;
        }
        return true;
    }

    public ShowErrorAction(Throwable throwable) {
        super(new PercentWidgetActionDispatcher(new ShowErrorReducer(throwable)));
        this.error = throwable;
    }
}
