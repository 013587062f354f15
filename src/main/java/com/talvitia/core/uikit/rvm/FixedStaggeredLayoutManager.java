/*
 * A staggered grid layout manager that keeps the given span count and orientation but turns off
 * predictive item animations.
 */
package com.talvitia.core.uikit.rvm;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class FixedStaggeredLayoutManager extends StaggeredGridLayoutManager {
    public FixedStaggeredLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
