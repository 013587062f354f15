package com.talvitia.core.views;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabLayoutExtensionsKt {
    /**
     * Passes each tab reported through a() to block; a null tab is dropped.
     */
    public static final void onTabSelected(TabLayout layout, Function1<? super TabLayout.g_2, Unit> block) {
        layout.d(new TabSelectedAdapter() {
            @Override
            public void a(TabLayout.g_2 tab) {
                super.a(tab);
                if (tab != null)
                    block.m(tab);
            }
        });
    }
}
