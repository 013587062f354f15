/*
 * Screen that lists the three palette types a custom theme can use. After the view is inflated, it
 * wires the toolbar back button and title, then fills the recycler view through an RvmHost builder
 * with one action item per type. Clicking an item runs the matching Select*Action, which navigates
 * to theme creation for that type. The binding is cast to RecyclerListBinding twice, so the layout
 * passed to the constructor must produce that binding type.
 */
package com.talvitia.core.customtheme.stroke;

import android.view.View;

import com.talvitia.core.LayoutIds2;
import com.talvitia.core.StringRes;
import com.talvitia.core.binding.RecyclerListBinding;
import com.talvitia.core.controller.BaseController;
import com.talvitia.core.controller.navigation.ControllerNavigator;
import com.talvitia.core.uikit.components.controls.ActionItem;
import com.talvitia.core.uikit.components.controls.DividerComponents;
import com.talvitia.core.uikit.rvm.adapter.RecyclerBindings;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;
import com.talvitia.core.utils.ContextResourcesKt;
import com.talvitia.core.views.OrientationAwareRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThemeSettingsController extends BaseController {
    public ThemeSettingsController() {
        super(LayoutIds2.themeSettingsController, null, 2, null);
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        RecyclerListBinding binding = (RecyclerListBinding) getBinding();
        View navBack = binding.toolbar.ibNavBack;
        // The back button navigates back from this controller through ControllerNavigator.
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ControllerNavigator.navigateBack(ThemeSettingsController.this, false, 1, null);
            }
        });
        // The title text is resolved from a string resource in the controller's context.
        binding.toolbar.tvTitle.setText(ContextResourcesKt.getStringFromSource(this, StringRes.themeSettingsTitle));
        OrientationAwareRecyclerView recyclerview = ((RecyclerListBinding) getBinding()).recyclerview;

        // One entry per palette type, separated by dividers
        final class ContentBuilder extends Lambda<Unit> implements Function1<RvmHost, Unit> {
            ContentBuilder() {
                super(1);
            }

            /**
             * Emits items in display order: solid, divider d1, gradient, divider d2, transparent.
             * Each action item gets its own string key, title, subtitle and a click callback bound
             * to this controller.
             */
            @Override
            public Unit invoke(RvmHost host) {
                ActionItem.actionItem(host, "solid",
                        ContextResourcesKt.getStringFromHolder(host, StringRes.solidTitle), 0,
                        ContextResourcesKt.getStringFromHolder(host, StringRes.solidSubtitle), null, null, null,
                        null, new SelectSolidAction(ThemeSettingsController.this), 244, null);
                DividerComponents.divider(host, "d1", 0, null, 0, 0, 30, null);
                ActionItem.actionItem(host, "gradient",
                        ContextResourcesKt.getStringFromHolder(host, StringRes.gradientTitle), 0,
                        ContextResourcesKt.getStringFromHolder(host, StringRes.gradientSubtitle), null, null, null,
                        null, new SelectGradientAction(ThemeSettingsController.this), 244, null);
                DividerComponents.divider(host, "d2", 0, null, 0, 0, 30, null);
                ActionItem.actionItem(host, "transparent",
                        ContextResourcesKt.getStringFromHolder(host, StringRes.transparentTitle), 0,
                        ContextResourcesKt.getStringFromHolder(host, StringRes.transparentSubtitle), null, null, null,
                        null, new SelectTransparentAction(ThemeSettingsController.this), 244, null);
                return Unit.INSTANCE;
            }
        }
        // The builder is passed with the recycler view to RecyclerBindings.bindContent, which
        // binds the list content for this controller.
        RecyclerBindings.bindContent(this, recyclerview, new ContentBuilder());
    }
}
