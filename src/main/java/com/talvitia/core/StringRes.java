/*
 * Gathers the core's R.string ids as static constants, grouped by the screen that shows them, so
 * code reads its text ids through one class. The fields hold ids only, and the caller still
 * resolves each one to text through Resources, where the current locale picks the translation.
 */
package com.talvitia.core;

/**
 * The core's string resources under the names the code reads them by.
 */
public final class StringRes {
    /** In-app update: the "update ready" dialog and the download toasts. */
    public static final int a = R.string.app_update__later;
    /**
     * The fields b to f each hold one app_update__ string id: restart, ready message, ready title,
     * installed and downloading, in that order.
     */
    public static final int b = R.string.app_update__restart;
    public static final int c = R.string.app_update__ready_message;
    public static final int d = R.string.app_update__ready_title;
    public static final int e = R.string.app_update__installed;
    public static final int f = R.string.app_update__downloading;

    /**
     * A general error string that stands outside the grouped sections.
     */
    public static final int error = R.string.error;

    /** Theme picker and the options of a custom theme. */
    public static final int create_theme = R.string.create_theme;
    /**
     * The rest of the theme picker ids use their resource names as field names, unlike the
     * camel-case names of the editor and feedback groups.
     */
    public static final int custom_themes_options_tip = R.string.custom_themes_options_tip;
    public static final int no_custom_themes = R.string.no_custom_themes;
    public static final int predefined_themes_tip = R.string.predefined_themes_tip;
    public static final int edit = R.string.edit;
    public static final int delete = R.string.delete;

    /** Theme editor: the style chooser and the editor rows. */
    public static final int themeSettingsTitle = R.string.theme_settings_title;
    /**
     * Each style has its own title and subtitle pair for the chooser, separate from the
     * theme_type_ labels below, so editing one set leaves the other unchanged.
     */
    public static final int solidTitle = R.string.theme_settings__solid_title;
    public static final int solidSubtitle = R.string.theme_settings__solid_subtitle;
    public static final int gradientTitle = R.string.theme_settings__gradient_title;
    public static final int gradientSubtitle = R.string.theme_settings__gradient_subtitle;
    public static final int transparentTitle = R.string.theme_settings__transparent_title;
    public static final int transparentSubtitle = R.string.theme_settings__transparent_subtitle;
    public static final int theme_type_solid = R.string.theme_type_solid;
    public static final int theme_type_gradient = R.string.theme_type_gradient;
    public static final int theme_type_transparent = R.string.theme_type_transparent;
    /**
     * The custom_theme_ ids label the editor rows: the solid background, the two gradient ends,
     * the primary and secondary colours, the border switch, its colour and width, and the autosave
     * tip.
     */
    public static final int custom_theme_solid_background = R.string.custom_theme_solid_background;
    public static final int custom_theme_gradient_start = R.string.custom_theme_gradient_start;
    public static final int custom_theme_gradient_end = R.string.custom_theme_gradient_end;
    public static final int custom_theme_primary_color = R.string.custom_theme_primary_color;
    public static final int custom_theme_secondary_color = R.string.custom_theme_secondary_color;
    public static final int custom_theme_border = R.string.custom_theme_border;
    public static final int custom_theme_border_color = R.string.custom_theme_border_color;
    public static final int custom_theme_border_width = R.string.custom_theme_border_width;
    public static final int custom_theme_autosave_tip = R.string.custom_theme_autosave_tip;

    /** Feedback screen and its sheets. */
    public static final int feedbackTitle = R.string.feedback__title;
    /**
     * The feedback fields are camel-case names for feedback__ strings. In the discard warning,
     * continueButton holds the keep-editing text and discardButton holds the discard text.
     */
    public static final int feedbackSubtitle = R.string.feedback__subtitle;
    public static final int suggestionTitle = R.string.feedback__suggestion_title;
    public static final int suggestionSubtitle = R.string.feedback__suggestion_subtitle;
    public static final int featureVoteTitle = R.string.feedback__feature_vote_title;
    public static final int featureVoteSubtitle = R.string.feedback__feature_vote_subtitle;
    public static final int invalidEmailError = R.string.feedback__invalid_email;
    public static final int feedbackRequiredError = R.string.feedback__text_required;
    public static final int discardWarningTitle = R.string.feedback__discard_title;
    public static final int discardWarningBody = R.string.feedback__discard_body;
    public static final int continueButton = R.string.feedback__keep_editing;
    public static final int discardButton = R.string.feedback__discard;
    /**
     * These are the heading, body and continue ids of the thank-you text.
     */
    public static final int thankYouHeading = R.string.feedback__thank_you_title;
    public static final int thankYouBody = R.string.feedback__thank_you_body;
    public static final int thankYouContinue = R.string.feedback__thank_you_continue;

    /**
     * The private constructor means no instance is made.
     */
    private StringRes() {
    }
}
