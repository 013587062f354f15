package com.talvitia.core.views;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewPagerExtensionsKt {
    /**
     * Every position reported through c() is passed on to block.
     */
    public static final void onPageSelected(ViewPager pager, Function1<? super Integer, Unit> block) {
        pager.c(new PageChangeAdapter() {
            @Override
            public void c(int position) { block.m(position); }
        });
    }
}
