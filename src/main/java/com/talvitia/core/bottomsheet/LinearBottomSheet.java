/*
 * Concrete recycler sheet, the one the bottomSheet factory builds; it adds only a
 * FixedLinearLayoutManager for its items.
 */
package com.talvitia.core.bottomsheet;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitia.core.uikit.rvm.FixedLinearLayoutManager;

public final class LinearBottomSheet extends RecyclerBottomSheet {

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new FixedLinearLayoutManager(context, 0, false, 6, null);
    }

}
