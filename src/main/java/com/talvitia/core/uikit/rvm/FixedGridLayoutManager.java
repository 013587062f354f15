/*
 * A horizontal, single-span grid layout manager that turns off predictive item animations and
 * always asks for extra layout space beyond the visible area.
 */
package com.talvitia.core.uikit.rvm;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class FixedGridLayoutManager extends GridLayoutManager {
    public static final Companion Companion = new Companion(null);
    private int extraLayoutSpace;

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        // A positive extraLayoutSpace is used as is; zero or a negative value falls back to 800
        // pixels.
        return extraLayoutSpace > 0 ? extraLayoutSpace : 800;
    }

    /**
     * Creates an instance without a context.
     */
    protected FixedGridLayoutManager() {
        // Passes no context, one span, orientation 0 (horizontal) and no reversed layout.
        super(null, 1, 0, false);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
