/*
 * Top-level accessor that returns the single shared Empty sentinel.
 */
package com.talvitia.core.uikit.rvm.adapter.item;

import androidx.annotation.NonNull;

public final class SentinelsKt {
    @NonNull
    public static final ModelSentinel.Empty getEmpty() {
        return ModelSentinel.Empty.INSTANCE;
    }
}
