package com.talvitia.core.views;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab selection listener that provides empty implementations for easy overriding.
 */
public class TabSelectedAdapter implements TabLayout.OnTabSelectedListener {
    /**
     * All three callbacks do nothing, so subclasses override only the ones they need.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {}
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}
    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
}
