/*
 * Supplies a ViewPager with one RecyclerView page per element of a fixed array. getPageTitle() and
 * instantiateItem() hand the element to the titles and lists functions, and the view itself serves
 * as the page key. Each created list is remembered by position through a weak reference.
 * setActivePage() and scrollPageToTop() use those references to reach pages still alive, so the
 * map alone does not keep a destroyed page in memory.
 */
package com.talvitia.core.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.talvitia.core.LayoutIds2;
import com.talvitia.core.utils.ViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ListPagerAdapter<Page> extends PagerAdapter {
    private final Page[] pages;

    private final Function1<Page, String> titles;

    private final Function2<RecyclerView, Page, Unit> lists;

    /**
     * Keyed by position; a re-created page replaces the earlier entry.
     */
    private final Map<Integer, WeakReference<RecyclerView>> cachedViews;

    public ListPagerAdapter(Page[] pages, Function1<? super Page, String> titles, Function2<? super RecyclerView, ? super Page, Unit> lists) {
        super();
        this.pages = pages;
        // The casts only narrow the wildcard parameter types so the functions can be stored; they
        // are invoked with Page and RecyclerView arguments.
        this.titles = (Function1<Page, String>) titles;
        this.lists = (Function2<RecyclerView, Page, Unit>) lists;
        this.cachedViews = new LinkedHashMap<Integer, WeakReference<RecyclerView>>();
    }

    @Override
    public int getCount() {return this.pages.length;}

    @Override
    public CharSequence getPageTitle(int position) { return this.titles.invoke(this.pages[position]);}

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Page page = this.pages[position];
        // Inflated without attaching, then added to the container below after the lists callback
        // has filled it.
        RecyclerView view = (RecyclerView)ViewBindings.inflate(container, LayoutIds2.pagerList, false);
        this.lists.invoke(view, page);
        view.getItemAnimator();
        this.cachedViews.put(position, new WeakReference<>(view));
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem() returns the view itself as the page key, so a page matches only its own view.
        return view.equals(object);
    }

    // A page the pager drops leaves the container; its list stays reachable only through the weak
    // reference until the position is created again.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    // Only the active page keeps an item animator
    public final void setActivePage(int position) {
        // Example with 3 pages and position 1: the loop clears the item animator of pages 0, 1 and
        // 2, then page 1 alone gets ViewsKt.defaultItemAnimator(). Positions never created or
        // whose views were collected are skipped, and any throwable is swallowed per page.
        int lastIndex = this.pages.length - 1;
        int index;
        if (lastIndex >= 0) {
            index = 0;

            while (true) {
                try {
                    WeakReference<RecyclerView> reference = this.cachedViews.get(index);
                    if (reference != null) {
                        RecyclerView view = reference.get();
                        if (view != null)
                            view.setItemAnimator(null);
                    }
                } catch (Throwable ignored) { }

                if (index == lastIndex)
                    break;

                ++index;
            }
        }

        try {
            // A position outside the map finds no reference, so nothing happens.
            WeakReference<RecyclerView> reference = this.cachedViews.get(position);
            if (reference != null) {
                RecyclerView view = reference.get();
                if (view != null)
                    view.setItemAnimator(ViewsKt.defaultItemAnimator());
            }
        } catch (Throwable ignored) { }

    }

    /**
     * Jumps the page's list to its first item if that page's view is still reachable; otherwise it
     * does nothing.
     */
    public final void scrollPageToTop(int position) {
        try {
            WeakReference<RecyclerView> reference = this.cachedViews.get(position);
            if (reference != null) {
                RecyclerView view = reference.get();
                if (view != null)
                    view.scrollToPosition(0);
            }
        } catch (Throwable ignored) { }

    }
}
