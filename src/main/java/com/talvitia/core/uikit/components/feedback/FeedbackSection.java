package com.talvitia.core.uikit.components.feedback;

import com.talvitia.core.R;
import com.talvitia.core.uikit.components.controls.ActionItem;
import com.talvitia.core.uikit.components.controls.RowBuilders;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The feedback section of a screen: one row per action, then the app name and version.
 */
public final class FeedbackSection {

    // Mask 252 leaves the title min lines to the theme and the subtitle, action, icons and extra
    // unset, so a row shows its title and runs onClick.
    private static final int TITLE_AND_CLICK = 252;

    public static final void addFeedbackSection(RvmHost rvmHost, String id, FeedbackActions actions, AppInfo appInfo) {
        Intrinsics.checkNotNullParameter(rvmHost, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        addRow(rvmHost, Intrinsics.stringPlus(id, "_report_error"), R.string.feedback_section__report_error, actions.onErrorFeedback());
        addRow(rvmHost, Intrinsics.stringPlus(id, "_suggest_feature"), R.string.feedback_section__suggest_feature, actions.onFeatureFeedback());
        addRow(rvmHost, Intrinsics.stringPlus(id, "_google_play"), R.string.feedback_section__google_play, actions.onGooglePlayClick());
        addRow(rvmHost, Intrinsics.stringPlus(id, "_whats_new"), R.string.feedback_section__whats_new, actions.onWhatsNewClick());
        addRow(rvmHost, Intrinsics.stringPlus(id, "_privacy_policy"), R.string.feedback_section__privacy_policy, actions.onPrivacyPolicyClick());
        String version = rvmHost.getContext().getString(R.string.feedback_section__app_version, appInfo.getName(), appInfo.getVersionName(), appInfo.getVersionCode());
        RowBuilders.TextBody2(rvmHost, Intrinsics.stringPlus(id, "_app_version"), version, null);
    }

    private static void addRow(RvmHost rvmHost, String id, int titleRes, Function0<Unit> onClick) {
        String title = rvmHost.getContext().getString(titleRes);
        ActionItem.addItemButton$default(rvmHost, id, title, 0, null, null, null, null, null, onClick, TITLE_AND_CLICK, null);
    }
}
