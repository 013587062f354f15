/*
 * Collects the core's R.layout ids as static constants and gives many of them a second field that
 * copies the first. Each alias is declared right after the field it copies, because static fields
 * are set in textual order and Java rejects a plain forward reference to a static field that is
 * not yet set. Both names of a pair always hold the same id, so pointing a pair at another layout
 * means changing the source field, not the alias.
 */
package com.talvitia.core;

/**
 * The core's layout resources under the names the code reads them by. Several layouts go by two
 * names: the data-binding mapper's and the one the screen or holder that inflates it uses.
 */
public final class LayoutIds2 {
    public static final int activityControllerHost = R.layout.core__activity__controller_host;
    public static final int themesSettings = R.layout.core__controller__widget__themes_settings;
    public static final int themesSettingsCreation = R.layout.core__controller__widget__themes_settings__creation;
    /**
     * controller_widget_theme holds the id of the themes-settings creation layout, and
     * themeSettingsController below holds the id of its selector layout.
     */
    public static final int controller_widget_theme = themesSettingsCreation;
    public static final int themesSettingsCreationSelector = R.layout.core__controller__widget__themes_settings__creation__selector;
    public static final int themeSettingsController = themesSettingsCreationSelector;
    /**
     * Layouts.widgetSetup copies this field, so both classes give the setup screen the same id.
     */
    public static final int widgetSetup = R.layout.core__controller__widget_setup;
    public static final int feedbackScreen = R.layout.core__uikit__component__screen__feedback;
    public static final int feedback = feedbackScreen;
    public static final int tooltip = R.layout.core__uikit__component__tooltip;
    /**
     * From here on, each rvm holder layout gets an alias whose name need not match the layout. For
     * example, image holds the divider holder, titleSubtitle the empty-state holder, and ICON_ROW
     * the space holder.
     */
    public static final int holderButton = R.layout.core__uikit__rvm__holder_button;
    public static final int materialButton = holderButton;
    public static final int holderColorSchemeOption = R.layout.core__uikit__rvm__holder_color_scheme_option;
    public static final int imageItem = holderColorSchemeOption;
    public static final int holderColorSeekBar = R.layout.core__uikit__rvm__holder_color_seek_bar;
    public static final int colorPicker = holderColorSeekBar;
    public static final int holderDivider = R.layout.core__uikit__rvm__holder_divider;
    public static final int image = holderDivider;
    public static final int holderEmptyState = R.layout.core__uikit__rvm__holder_empty_state;
    public static final int titleSubtitle = holderEmptyState;
    public static final int holderItemButton = R.layout.core__uikit__rvm__holder_item_button;
    public static final int actionRow = holderItemButton;
    public static final int holderLoading = R.layout.core__uikit__rvm__holder_loading;
    public static final int progress = holderLoading;
    public static final int holderPicture = R.layout.core__uikit__rvm__holder_picture;
    public static final int shapeImage = holderPicture;
    public static final int holderRadiobutton3 = R.layout.core__uikit__rvm__holder_radiobutton_3;
    public static final int alignButtons = holderRadiobutton3;
    public static final int holderSlider = R.layout.core__uikit__rvm__holder_slider;
    public static final int slider = holderSlider;
    public static final int holderSpace = R.layout.core__uikit__rvm__holder_space;
    public static final int ICON_ROW = holderSpace;
    public static final int holderSwitch = R.layout.core__uikit__rvm__holder_switch;
    public static final int CHECK_ROW = holderSwitch;
    public static final int holderText = R.layout.core__uikit__rvm__holder_text;
    public static final int TEXT_ROW = holderText;
    public static final int holderTip = R.layout.core__uikit__rvm__holder_tip;
    public static final int confirmButton = holderTip;
    public static final int sheetRecyclerView = R.layout.core__uikit__rvm__sheet__recycler_view;
    /**
     * core__view__widget_setup repeats the resource's own name as a field name and holds the same
     * id as viewWidgetSetup.
     */
    public static final int viewWidgetSetup = R.layout.core__view__widget_setup;
    public static final int core__view__widget_setup = viewWidgetSetup;
    public static final int viewQuickThemes = R.layout.core__view__widget_setup__quick_themes;
    /**
     * This layout has no core__ prefix, unlike the others, and imagePair holds its id.
     */
    public static final int holderRvmCardSeparator = R.layout.holder_rvm_card_separator;
    public static final int imagePair = holderRvmCardSeparator;
    /** One page of ListPagerAdapter: a bare RecyclerView, inflated without data binding. */
    public static final int pagerList = R.layout.core__view__pager_list;

    /**
     * The private constructor keeps the class from being instantiated, since it only carries ids.
     */
    private LayoutIds2() {
    }
}
