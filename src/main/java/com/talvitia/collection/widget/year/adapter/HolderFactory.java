/*
 * Builds the view holder for a list row from its view type, callable directly or as a Kotlin
 * two-argument function. invoke unboxes the type number and casts the parent, then createHolder
 * matches the type against ViewTypes and constructs the matching holder, which inflates its own
 * layout into that parent.
 */
package com.talvitia.collection.widget.year.adapter;

import android.view.ViewGroup;

import com.talvitia.collection.widget.year.adapter.holder.PercentYearMinHolder;
import com.talvitia.collection.widget.year.adapter.holder.PlainProgressHolder;
import com.talvitia.collection.widget.year.adapter.holder.YearGridHolder;
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HolderFactory implements Function2 {

    public BaseViewHolder<?, ?> createHolder(int viewType, ViewGroup parent) {
        if (viewType == ViewTypes.INSTANCE.getYearGridType()) {
            return new YearGridHolder(parent);
        } else if (viewType == ViewTypes.INSTANCE.getPlainProgressType()) {
            return new PlainProgressHolder(parent);
        } else if (viewType == ViewTypes.INSTANCE.getPercentYearMinType()) {
            return new PercentYearMinHolder(parent);
        } else {
            // Any view type other than the three in ViewTypes ends here with an exception that
            // names the type.
            throw new IllegalArgumentException(Intrinsics.stringPlus("Cannot create holder for rvm type ", Integer.valueOf(viewType)));
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Callers through the function interface must pass a Number and a ViewGroup, or the casts
        // throw ClassCastException.
        return this.createHolder(((Number) p1).intValue(), (ViewGroup) p2);
    }
}
