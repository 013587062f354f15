/*
 * Fills an RvmHost with the home screen's rows in a fixed top-to-bottom order. First come three
 * widget previews separated by spaces, then a how-to-use title and body, and then a feedback
 * section with separators around it. Each item's id is the given id plus a distinct suffix, so one
 * prefix keeps the ids of the whole block apart. The caller's callbacks pass through unchanged:
 * the widget click goes to all three previews, and the rest go into a FeedbackActions object read
 * by the feedback section.
 */
package com.talvitia.collection.widget.year.home;

import com.talvitia.collection.widget.year.R;
import com.talvitia.collection.widget.year.adapter.holder.PercentYearMinViewModel;
import com.talvitia.collection.widget.year.adapter.holder.PlainProgressViewModel;
import com.talvitia.collection.widget.year.adapter.holder.YearGridViewModel;
import com.talvitia.core.uikit.components.controls.CardSeparators;
import com.talvitia.core.uikit.components.controls.RowBuilders;
import com.talvitia.core.uikit.components.controls.SpaceBuilders;
import com.talvitia.core.uikit.components.feedback.AppInfo;
import com.talvitia.core.uikit.components.feedback.FeedbackActions;
import com.talvitia.core.uikit.components.feedback.FeedbackSection;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;
import com.talvitia.core.uikit.rvm.items.text.TextItem;
import com.talvitia.core.utils.ContextResourcesKt;
import com.talvitia.core.utils.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenKt {
    public static final void buildHomeContent(RvmHost $this$buildHomeContent, String id, HomeState state, Function0<Unit> onWidgetClick, final Function0<Unit> onErrorFeedback, final Function0<Unit> onSuggestionFeedback, final Function0<Unit> onGooglePlayPage, final Function0<Unit> onReleaseNotes, final Function0<Unit> onPrivacyPolicy) {
        Intrinsics.checkNotNullParameter($this$buildHomeContent, "<this>");
        // When the call comes through buildHomeContent$default with mask bit 0 set, id has already
        // been replaced by the default, so a null id passed there never reaches this check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onWidgetClick, "onWidgetClick");
        Intrinsics.checkNotNullParameter(onErrorFeedback, "onErrorFeedback");
        Intrinsics.checkNotNullParameter(onSuggestionFeedback, "onSuggestionFeedback");
        Intrinsics.checkNotNullParameter(onGooglePlayPage, "onGooglePlayPage");
        Intrinsics.checkNotNullParameter(onReleaseNotes, "onReleaseNotes");
        Intrinsics.checkNotNullParameter(onPrivacyPolicy, "onPrivacyPolicy");
        // Computed once from 8 dp and reused as the top padding of both text rows and as the
        // padding of every separator.
        final int padding = Dimens.dp(8);
        // Resolved once so that both text rows paint the same background color.
        final int backgroundColor = ContextResourcesKt.getColorFromHolder($this$buildHomeContent, R.color.background);
        // The spacer rows get Dimens.dp values of 8, 6 and 6 and the suffixes _top, _1 and _2; the
        // null argument is the one marked as defaulted by mask 2.
        SpaceBuilders.addSpace$default($this$buildHomeContent, Intrinsics.stringPlus(id, "_top"), null, Dimens.dp(8), 2, null);
        // Each preview model receives the current theme from state, so a new theme changes all
        // three previews on the next render.
        $this$buildHomeContent.bindModel(new YearGridViewModel(Intrinsics.stringPlus(id, "_widget_year_preview"), state.getTheme(), onWidgetClick));
        SpaceBuilders.addSpace$default($this$buildHomeContent, Intrinsics.stringPlus(id, "_1"), null, Dimens.dp(6), 2, null);
        // onWidgetClick is passed twice, so both click slots of this preview share the one
        // handler.
        $this$buildHomeContent.bindModel(new PlainProgressViewModel(Intrinsics.stringPlus(id, "_widget_plain_progress_preview"), state.getTheme(), onWidgetClick, onWidgetClick));
        SpaceBuilders.addSpace$default($this$buildHomeContent, Intrinsics.stringPlus(id, "_2"), null, Dimens.dp(6), 2, null);
        $this$buildHomeContent.bindModel(new PercentYearMinViewModel(Intrinsics.stringPlus(id, "_widget_percent_year_min_preview"), state.getTheme(), onWidgetClick, onWidgetClick));
        CardSeparators.addSeparator($this$buildHomeContent, Intrinsics.stringPlus(id, "_cs_2"), padding);
        // The title and body rows each get the shared background color and top padding through
        // their configuration lambdas.
        RowBuilders.TextSubtitle3($this$buildHomeContent, Intrinsics.stringPlus(id, "_how_to_title"), ContextResourcesKt.getStringFromHolder($this$buildHomeContent, R.string.home_screen_how_to_use_title), new Function1<TextItem, Unit>() {
            @Override
            public Unit invoke(TextItem $this$TextSubtitle3) {
                Intrinsics.checkNotNullParameter($this$TextSubtitle3, "$this$TextSubtitle3");
                $this$TextSubtitle3.setBackgroundColor(backgroundColor);
                $this$TextSubtitle3.setPaddingTop(padding);
                return Unit.INSTANCE;
            }
        });
        RowBuilders.TextBody2($this$buildHomeContent, Intrinsics.stringPlus(id, "_how_to_text"), ContextResourcesKt.getStringFromHolder($this$buildHomeContent, R.string.home_screen_how_to_use), new Function1<TextItem, Unit>() {
            @Override
            public Unit invoke(TextItem $this$TextBody2) {
                Intrinsics.checkNotNullParameter($this$TextBody2, "$this$TextBody2");
                $this$TextBody2.setBackgroundColor(backgroundColor);
                $this$TextBody2.setPaddingTop(padding);
                return Unit.INSTANCE;
            }
        });
        CardSeparators.addFullSeparator($this$buildHomeContent, Intrinsics.stringPlus(id, "_cs_3"), padding);
        // Wraps the five feedback callbacks. The method names differ from the parameter names:
        // onFeatureFeedback returns the suggestion callback, and onWhatsNewClick returns the
        // release-notes callback.
        FeedbackActions actions = new FeedbackActions() {
            private final Function0<Unit> errorFeedbackAction;
            private final Function0<Unit> suggestionFeedbackAction;
            private final Function0<Unit> googlePlayPageAction;
            private final Function0<Unit> releaseNotesAction;
            private final Function0<Unit> privacyPolicyAction;

            {
                this.errorFeedbackAction = onErrorFeedback;
                this.suggestionFeedbackAction = onSuggestionFeedback;
                this.googlePlayPageAction = onGooglePlayPage;
                this.releaseNotesAction = onReleaseNotes;
                this.privacyPolicyAction = onPrivacyPolicy;
            }

            @Override
            public Function0<Unit> onErrorFeedback() {
                return this.errorFeedbackAction;
            }

            @Override
            public Function0<Unit> onFeatureFeedback() {
                return this.suggestionFeedbackAction;
            }

            @Override
            public Function0<Unit> onGooglePlayClick() {
                return this.googlePlayPageAction;
            }

            @Override
            public Function0<Unit> onPrivacyPolicyClick() {
                return this.privacyPolicyAction;
            }

            @Override
            public Function0<Unit> onWhatsNewClick() {
                return this.releaseNotesAction;
            }
        };
        String appName = ContextResourcesKt.getStringFromHolder($this$buildHomeContent, R.string.app_name);
        // The section takes the bare id with no suffix; the app name is read from resources, while
        // the version values are fixed here.
        FeedbackSection.addFeedbackSection($this$buildHomeContent, id, actions, new AppInfo(appName, "2.1.0", 19));
        // The inset separator closes the list after the feedback section.
        CardSeparators.addInsetSeparator($this$buildHomeContent, Intrinsics.stringPlus(id, "_cs_4"), padding);
    }

    // Uses the default id "home_" when bit 0 of mask is set
    public static void buildHomeContent$default(RvmHost $this$buildHomeContent, String id, HomeState state, Function0 onWidgetClick, Function0 onErrorFeedback, Function0 onSuggestionFeedback, Function0 onGooglePlayPage, Function0 onReleaseNotes, Function0 onPrivacyPolicy, int mask, Object marker) {
        // With the id "home_", the suffixes yield ids such as "home__top" and
        // "home__widget_year_preview".
        buildHomeContent($this$buildHomeContent, (mask & 1) != 0 ? "home_" : id, state, onWidgetClick, onErrorFeedback, onSuggestionFeedback, onGooglePlayPage, onReleaseNotes, onPrivacyPolicy);
    }
}
