package com.talvitia.core.theme.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.LruCache;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitia.core.LayoutIds2;
import com.talvitia.core.R;
import com.talvitia.core.binding.ImageButtonLabelBinding;
import com.talvitia.core.binding.TabsPagerBinding;
import com.talvitia.core.controller.MviController;
import com.talvitia.core.controller.navigation.RouterExtensions;
import com.talvitia.core.customtheme.stroke.ThemeSettingsController;
import com.talvitia.core.customtheme.stroke.WidgetThemeCreationArgs;
import com.talvitia.core.injection.ControllerInjector;
import com.talvitia.core.settings.bottomsheet.SettingsBottomSheetController;
import com.talvitia.core.uikit.rvm.adapter.RecyclerBindings;
import com.talvitia.core.uikit.rvm.adapter.RvmAdapter;
import com.talvitia.core.utils.ContextResourcesKt;
import com.talvitia.core.views.ListPagerAdapter;
import com.talvitia.core.views.ViewPagerExtensionsKt;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.components.settings.theme.DeleteTheme;
import com.talvitia.core.widget.components.settings.theme.SelectTheme;
import com.talvitia.core.widget.components.settings.theme.SetTutorialShown;

import java.util.EnumMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Picks the widget theme. It is the root of the widget setup screen's bottom sheet: one tab lists
 * the predefined themes, the other the custom ones, each as a grid of circles. A tap selects a
 * theme (the setup preview follows the widget settings store), a long press on a custom theme
 * opens its options, and the create button opens the style chooser of the theme editor.
 */
public final class ThemePickerController extends MviController<WidgetThemeSettingsArgs, TabsPagerBinding, ThemeSettingsState, ThemeWidgetController, ThemePickerRouter, ThemeSettingsViewModel> {

    /**
     * The tabs, in pager order.
     */
    enum Page {
        PREDEFINED,
        CUSTOM
    }

    /**
     * Preview circles of the themes, shared by both tabs and kept across renders. It holds the 32
     * predefined themes with room for the custom ones.
     */
    private final LruCache<String, Bitmap> previewsCache = new LruCache<>(64);

    /**
     * The list adapter of each tab, added when the pager creates the page.
     */
    private final Map<Page, RvmAdapter> pageAdapters = new EnumMap<>(Page.class);

    /**
     * Theme circles in a row of a page; the other rows stretch across all of them.
     */
    private static final int THEME_COLUMNS = 6;

    public ThemePickerController(Bundle bundle) {
        super(LayoutIds2.themesSettings, bundle);
    }

    @Override
    public KClass<ThemeSettingsViewModel> getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(ThemeSettingsViewModel.class);
    }

    @Override
    public ThemePickerRouter createNavigator() {
        return new ThemePickerRouter();
    }

    @Override
    protected void onContextAvailable(Context context) {
        super.onContextAvailable(context);
        // The view model factory is injected here, before the view model is first read.
        ControllerInjector.inject(this);
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        TabsPagerBinding binding = getBinding();
        ImageButtonLabelBinding header = binding.headerBinding;
        header.tvTitle.setText(R.string.theme_picker_title);
        // The back button collapses the sheet, so it shows only when the setup screen lets the
        // sheet be hidden.
        header.ibNavBack.setVisibility(requireArguments().isHiddable() ? View.VISIBLE : View.GONE);
        header.ibNavBack.setOnClickListener(view -> ((SettingsBottomSheetController<?, ?, ?, ?, ?, ?>) getParentController()).dismissSheetDelayed());
        // The pages of an earlier view are gone; the pager adds the new ones.
        pageAdapters.clear();
        ListPagerAdapter<Page> pagerAdapter = new ListPagerAdapter<>(Page.values(), this::getPageTitle, this::bindPage);
        binding.pager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.pager);
        ViewPagerExtensionsKt.onPageSelected(binding.pager, position -> {
            pagerAdapter.setActivePage(position);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object renderState(ThemeSettingsState state, Continuation<? super Unit> continuation) {
        for (Map.Entry<Page, RvmAdapter> page : pageAdapters.entrySet()) {
            submitPage(page.getKey(), page.getValue(), state);
        }
        return Unit.INSTANCE;
    }

    private String getPageTitle(Page page) {
        return ContextResourcesKt.getStringFromSource(this, page == Page.PREDEFINED ? R.string.theme_picker_predefined : R.string.theme_picker_custom);
    }

    /**
     * A page created after the last render is filled from the current state at once.
     */
    private Unit bindPage(RecyclerView list, Page page) {
        RvmAdapter adapter = RecyclerBindings.attachAdapter(this, list);
        RecyclerBindings.setStaggeredLayout(this, list, THEME_COLUMNS);
        pageAdapters.put(page, adapter);
        submitPage(page, adapter, getViewModel().getState());
        return Unit.INSTANCE;
    }

    private void submitPage(Page page, RvmAdapter adapter, ThemeSettingsState state) {
        submitContent(adapter, host -> {
            if (page == Page.PREDEFINED) {
                ThemeSettingsModelsKt.addPredefinedThemes(host, state, previewsCache, this::selectTheme, this::markTutorialShown);
            } else {
                ThemeSettingsModelsKt.addThemeSettingsModels(host, state, previewsCache, this::openStyleChooser, this::showThemeOptions, this::selectTheme, this::markTutorialShown);
            }
            return Unit.INSTANCE;
        });
    }

    private Unit selectTheme(Theme theme) {
        dispatchWish(new SelectTheme(theme));
        return Unit.INSTANCE;
    }

    private Unit markTutorialShown(String tag) {
        dispatchWish(new SetTutorialShown(tag));
        return Unit.INSTANCE;
    }

    /**
     * The chooser of solid, gradient or transparent replaces itself with the editor.
     */
    private Unit openStyleChooser() {
        navigateTo(RouterExtensions.pushWith(this, new ThemeSettingsController(), false, false));
        return Unit.INSTANCE;
    }

    private Unit showThemeOptions(Theme.PaletteTheme theme) {
        showDialogFragment(ThemeSettingsModelsKt.themeOptionsSheet(this, () -> {
            navigateTo(RouterExtensions.pushWithArgs(this, new WidgetThemeCreationArgs(theme), false, false));
            return Unit.INSTANCE;
        }, () -> {
            dispatchWish(new DeleteTheme(theme));
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
