package com.talvitia.core.views;

import androidx.viewpager.widget.ViewPager;

import f.t;
import f.z.c.l;

public final class ViewPagerExtensionsKt {
    /**
     * Every position reported through c() is passed on to block.
     */
    public static final void onPageSelected(ViewPager pager, l<? super Integer, t> block) {
        pager.c(new PageChangeAdapter() {
            @Override
            public void c(int position) { block.m(position); }
        });
    }
}
