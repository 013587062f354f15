/*
 * Wraps a function in a page change listener registered on the pager. Each call adds another
 * listener that nothing here removes, so two calls run both blocks per selection.
 */
package com.talvitia.core.views;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewPagerExtensionsKt {
    /**
     * Every position reported through onPageSelected() is passed on to block.
     */
    public static final void onPageSelected(ViewPager pager, Function1<? super Integer, Unit> block) {
        pager.addOnPageChangeListener(new PageChangeAdapter() {
            @Override
            public void onPageSelected(int position) { block.invoke(position); }
        });
    }
}
