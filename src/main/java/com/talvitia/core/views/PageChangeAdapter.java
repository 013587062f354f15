package com.talvitia.core.views;

import androidx.viewpager.widget.ViewPager;

/**
 * a() and b() do nothing; subclasses supply c().
 */
public abstract class PageChangeAdapter implements ViewPager.j {
    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void b(int state) {}
}
