/*
 * Base for ViewPager page change listeners that need only onPageSelected(), as the anonymous
 * listener in ViewPagerExtensionsKt uses it.
 */
package com.talvitia.core.views;

import androidx.viewpager.widget.ViewPager;

/**
 * onPageScrolled() and onPageScrollStateChanged() do nothing; subclasses supply onPageSelected().
 */
public abstract class PageChangeAdapter implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {}
}
