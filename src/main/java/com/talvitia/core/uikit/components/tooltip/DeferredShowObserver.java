/*
 * On callback a, passes itself to c on the tooltip's lifecycle, then posts Tooltip.show with the
 * stored anchor, placement and arrow position to the anchor's queue, so the show runs after the
 * callback returns.
 */
package com.talvitia.core.uikit.components.tooltip;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stops observing on the first lifecycle callback and then shows the tooltip on the anchor.
 */
public final class DeferredShowObserver implements DefaultLifecycleObserver {
    Tooltip tooltip;
    View anchor;
    Tooltip.Placement gravity;
    Tooltip.ArrowPosition arrowPosition;

    private static void showDeferred(Tooltip tooltip, View target, Tooltip.Placement placement, Tooltip.ArrowPosition arrowPosition) {
        Tooltip.show(tooltip, target, placement, arrowPosition);
    }

    @Override
    public void a(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.a(owner);
        Tooltip.getLifecycle(this.tooltip).c(this);
        // Copied into locals so the posted lambda shows with the values held now, even if the
        // fields change before it runs.
        View anchor = this.anchor;
        Tooltip tooltip = this.tooltip;
        Tooltip.Placement gravity = this.gravity;
        Tooltip.ArrowPosition arrowPosition = this.arrowPosition;
        anchor.post(() -> showDeferred(tooltip, anchor, gravity, arrowPosition));
    }
}
