package com.talvitia.core.views;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab selection listener that provides empty implementations for easy overriding.
 */
public class TabSelectedAdapter implements TabLayout.d_2 {
    /**
     * All three callbacks do nothing, so subclasses override only the ones they need.
     */
    @Override
    public void a(TabLayout.g_2 tab) {}
    @Override
    public void b(TabLayout.g_2 tab) {}
    @Override
    public void c(TabLayout.g_2 tab) {}
}
