/*
 * A linear layout manager with a fixed extra layout space and initial prefetch count, and with
 * predictive item animations turned off so RecyclerView runs only simple animations.
 */
package com.talvitia.core.uikit.rvm;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvitia.core.utils.Dimens;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class FixedLinearLayoutManager extends LinearLayoutManager {
    public static final Companion Companion = new Companion(null);
    /**
     * Computed once, when the class loads, from Dimens.dp(500), and returned for every layout pass
     * regardless of state.
     */
    private static final int EXTRA_SPACE = Dimens.dp(500);

    public /* synthetic */ FixedLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces orientation with 1 (vertical) and bit 4 replaces reverseLayout
        // with false; for example mask 6 with orientation 0 yields a vertical, unreversed list.
        this(context, (mask & 2) != 0 ? 1 : orientation, (mask & 4) != 0 ? false : reverseLayout);
    }

    public FixedLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        Intrinsics.checkNotNullParameter(context, "context");
        this.setInitialPrefetchItemCount(10);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        return EXTRA_SPACE;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
