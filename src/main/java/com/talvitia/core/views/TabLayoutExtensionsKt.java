package com.talvitia.core.views;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabLayoutExtensionsKt {
    /**
     * Passes each tab reported through onTabSelected() to block; a null tab is dropped.
     */
    public static final void onTabSelected(TabLayout layout, Function1<? super TabLayout.Tab, Unit> block) {
        layout.addOnTabSelectedListener(new TabSelectedAdapter() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                if (tab != null)
                    block.invoke(tab);
            }
        });
    }
}
