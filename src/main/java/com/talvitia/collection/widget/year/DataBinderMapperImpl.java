/*
 * Maps a layout resource id and its inflated root view to the binding class for that layout, for
 * nine layouts of this module. getDataBinder turns the framework id into a local case number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the expected
 * layout tag, and only after that constructs the binding. Ids outside the table yield null, and
 * collectDependencies returns the mappers from the base adapters library and the core module for
 * other layouts. The View[] overload checks the tag but never builds a binding.
 */
package com.talvitia.collection.widget.year;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvitia.collection.widget.year.binding.ControllerHomeBinding;
import com.talvitia.collection.widget.year.binding.HolderPercentYearMinBinding;
import com.talvitia.collection.widget.year.binding.HolderPlainProgressCardBinding;
import com.talvitia.collection.widget.year.binding.HolderYearGridCardBinding;
import com.talvitia.collection.widget.year.binding.WidgetPreviewPercentBinding;
import com.talvitia.collection.widget.year.binding.WidgetPreviewPlainBinding;
import com.talvitia.collection.widget.year.binding.YearDotsBindingImpl;
import com.talvitia.collection.widget.year.binding.YearPreviewBindingImpl;
import com.talvitia.collection.widget.year.binding.YearWidgetBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Values are the case numbers used by the switch in getDataBinder. SparseIntArray.get returns
     * 0 for a missing key, so 0 means not handled here and the numbers start at 1; the capacity 9
     * matches the nine entries.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_home, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_rvm_percent_year_min, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_rvm_plain_progress_card, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_rvm_year_grid_card, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_preview_percent, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_preview_plain, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_preview_progress, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_preview_year, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_preview_year_minimal, 9);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Both mappers are created and returned, in this order, on every call; nothing is cached.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.talvitia.core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.widget_preview_year gives 8, while a layout id from another module
        // gives 0 and the method falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Without a tag the view cannot be matched to a layout, so this throws instead of
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the layout name plus _0, for example
            // layout/controller_home_0. Any other tag throws IllegalArgumentException naming the
            // layout and the tag received.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/controller_home_0".equals(tag)) {
                        return new ControllerHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for controller_home is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/holder_rvm_percent_year_min_0".equals(tag)) {
                        return new HolderPercentYearMinBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_rvm_percent_year_min is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/holder_rvm_plain_progress_card_0".equals(tag)) {
                        return new HolderPlainProgressCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_rvm_plain_progress_card is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/holder_rvm_year_grid_card_0".equals(tag)) {
                        return new HolderYearGridCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_rvm_year_grid_card is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/widget_preview_percent_0".equals(tag)) {
                        return new WidgetPreviewPercentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_preview_percent is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/widget_preview_plain_0".equals(tag)) {
                        return new WidgetPreviewPlainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_preview_plain is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/widget_preview_progress_0".equals(tag)) {
                        // Here the binding class is not named after the layout:
                        // widget_preview_progress gets YearWidgetBindingImpl. Cases 8 and 9
                        // likewise map to YearPreviewBindingImpl and YearDotsBindingImpl.
                        return new YearWidgetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_preview_progress is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/widget_preview_year_0".equals(tag)) {
                        return new YearPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_preview_year is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/widget_preview_year_minimal_0".equals(tag)) {
                        return new YearDotsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_preview_year_minimal is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array has no first view to read a tag from, so null is returned before
        // any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known id only the first view's tag is checked. A present tag still ends in null,
        // so none of the nine layouts is bound through this overload.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
