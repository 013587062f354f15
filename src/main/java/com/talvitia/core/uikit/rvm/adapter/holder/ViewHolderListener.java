/*
 * Callback invoked with a recycled-view pool, which may be null.
 */
package com.talvitia.core.uikit.rvm.adapter.holder;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderListener {
   void onViewRecycled(@Nullable RecyclerView.RecycledViewPool holder);

}
