/*
 * Builds the two bottom sheets the feedback screen shows and the rows inside them. The discard
 * sheet holds a title, body text, a primary button that runs onContinue and a secondary button
 * that runs onDiscard. The thank-you sheet holds a heading, body text and one primary button, and
 * its dismiss callback closes the feedback screen. Each sheet is made through BottomSheetFactoryKt
 * with a content callback. When that callback runs on the LinearBottomSheet, it hands the fragment
 * and a models builder to setItems, and that builder in turn calls the $default helper here.
 */
package com.talvitia.core.uikit.components.feedback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.talvitia.core.StringRes;
import com.talvitia.core.bottomsheet.BottomSheetFactoryKt;
import com.talvitia.core.bottomsheet.LinearBottomSheet;
import com.talvitia.core.uikit.components.controls.ButtonComponents;
import com.talvitia.core.uikit.components.controls.RowBuilders;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;
import com.talvitia.core.utils.ContextResourcesKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedbackSheets {
    static final void buildDiscardModels(RvmHost rvmHost, String keyPrefix, Function0<Unit> onContinue, Function0<Unit> onDiscard) {
        // Each key is the prefix plus a fixed suffix. stringPlus would turn a null prefix into the
        // text "null", which is why the $default helper puts a real prefix in first.
        RowBuilders.TextHead6(rvmHost, Intrinsics.stringPlus(keyPrefix, "_title"), ContextResourcesKt.getStringFromHolder(rvmHost, StringRes.discardWarningTitle), DiscardTitleStyle.INSTANCE);
        RowBuilders.TextBody1(rvmHost, Intrinsics.stringPlus(keyPrefix, "_text"), ContextResourcesKt.getStringFromHolder(rvmHost, StringRes.discardWarningBody), DiscardBodyStyle.INSTANCE);
        // The order rows are added here is the order they appear: title, body, the primary button
        // running onContinue, then the secondary button running onDiscard.
        ButtonComponents.addPrimaryButton$default(rvmHost, Intrinsics.stringPlus(keyPrefix, "_continue"), ContextResourcesKt.getStringFromHolder(rvmHost, StringRes.continueButton), null, onContinue, 4, null);
        ButtonComponents.addSecondaryButton$default(rvmHost, Intrinsics.stringPlus(keyPrefix, "_discard"), ContextResourcesKt.getStringFromHolder(rvmHost, StringRes.discardButton), null, onDiscard, 4, null);
    }

    // Bit 0 of the mask selects the default key prefix.
    static void buildDiscardModels$default(RvmHost rvmHost, String keyPrefix, Function0 onContinue, Function0 onDiscard, int mask, Object marker) {
        // For example, mask 1 with a null prefix gives the keys discard_feedback_warning_title,
        // _text, _continue and _discard.
        buildDiscardModels(rvmHost, (mask & 1) != 0 ? "discard_feedback_warning" : keyPrefix, onContinue, onDiscard);
    }

    private static final LinearBottomSheet buildDiscardSheet(final FeedbackFragment feedbackFragment) {
        // Content callback for the new sheet. It keeps the fragment so that setItems receives the
        // screen that owns the sheet.
        final class DiscardSheetContent extends Lambda implements Function1 {
            DiscardSheetContent() {
                super(1);
            }

            public final void configure(LinearBottomSheet linearBottomSheet) {
                Intrinsics.checkNotNullParameter(linearBottomSheet, "$this$RvmSheetVertical");
                // The models builder also receives this sheet, so its buttons dismiss this same
                // instance.
                linearBottomSheet.setItems(feedbackFragment, new DiscardModelsBuilder(linearBottomSheet, feedbackFragment));
            }

            @Override
            public Object invoke(Object value) {
                configure((LinearBottomSheet) value);
                return Unit.INSTANCE;
            }
        }
        // "DiscardFeedbackWarning" is the name given to the factory for this sheet.
        return BottomSheetFactoryKt.newInstance$default("DiscardFeedbackWarning", false, new DiscardSheetContent(), 2, null);
    }

    /**
     * The type "error" matches neither special case in FeedbackFragment, so it gets the general
     * title and produces a FeedbackReport.
     */
    public static final FeedbackArgs createErrorArgs() {
        return new FeedbackArgs("error", null, null);
    }

    /**
     * The id and vote stay null, because only feature-vote args read them.
     */
    public static final FeedbackArgs createSuggestionArgs() {
        return new FeedbackArgs("suggestion", null, null);
    }

    static final void buildThankYouModels(RvmHost rvmHost, String keyPrefix, Function0<Unit> onContinue) {
        RowBuilders.TextHead6(rvmHost, Intrinsics.stringPlus(keyPrefix, "_text"), ContextResourcesKt.getStringFromHolder(rvmHost, StringRes.thankYouHeading), ThankYouHeadingStyle.INSTANCE);
        RowBuilders.TextBody1(rvmHost, Intrinsics.stringPlus(keyPrefix, "_text"), ContextResourcesKt.getStringFromHolder(rvmHost, StringRes.thankYouBody), ThankYouBodyStyle.INSTANCE);
        ButtonComponents.addPrimaryButton$default(rvmHost, Intrinsics.stringPlus(keyPrefix, "_continue"), ContextResourcesKt.getStringFromHolder(rvmHost, StringRes.thankYouContinue), null, onContinue, 4, null);
    }

    // Bit 0 of the mask selects the default key prefix.
    static void buildThankYouModels$default(RvmHost rvmHost, String keyPrefix, Function0 onContinue, int mask, Object marker) {
        // For example, mask 1 makes every key in the thank-you sheet start with
        // thank_you_for_feedback.
        buildThankYouModels(rvmHost, (mask & 1) != 0 ? "thank_you_for_feedback" : keyPrefix, onContinue);
    }

    private static final LinearBottomSheet buildThankYouSheet(final FeedbackFragment feedbackFragment) {
        final class ThankYouSheetContent extends Lambda implements Function1 {
            ThankYouSheetContent() {
                super(1);
            }

            public final void configure(LinearBottomSheet linearBottomSheet) {
                Intrinsics.checkNotNullParameter(linearBottomSheet, "$this$RvmSheetVertical");
                // Attaching OnThankYouDismiss means that closing this sheet also closes the
                // feedback screen behind it.
                linearBottomSheet.setOnDismiss(new OnThankYouDismiss(feedbackFragment));
                linearBottomSheet.setItems(feedbackFragment, new ThankYouModelsBuilder(linearBottomSheet));
            }

            @Override
            public Object invoke(Object value) {
                configure((LinearBottomSheet) value);
                return Unit.INSTANCE;
            }
        }
        return BottomSheetFactoryKt.newInstance$default("ThankYouForFeedback", false, new ThankYouSheetContent(), 2, null);
    }

    /**
     * onBackPressed uses this when unsent text is present.
     */
    public static final LinearBottomSheet createDiscardSheet(FeedbackFragment feedbackFragment) {
        return buildDiscardSheet(feedbackFragment);
    }

    /**
     * submitFeedback uses this after a valid report has been sent.
     */
    public static final LinearBottomSheet createThankYouSheet(FeedbackFragment feedbackFragment) {
        return buildThankYouSheet(feedbackFragment);
    }
}
