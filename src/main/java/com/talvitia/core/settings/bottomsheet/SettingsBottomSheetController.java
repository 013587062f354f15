/*
 * Runs a setup screen made of four parts: a toolbar, a preview that mirrors the current state, a
 * settings view laid over the preview, and a bottom sheet whose own router starts at
 * ThemePickerController. onViewInflated builds all of this and must run before anything reads the
 * preview, the sheet binding, its router or its behavior. Each state reaches renderState and goes
 * to the preview's bind(). Back first collapses an expanded sheet that shows only its root screen,
 * and the save button hands off to the subclass.
 */
package com.talvitia.core.settings.bottomsheet;

import com.bluelinelabs.conductor.Router;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talvitia.core.Layouts;
import com.talvitia.core.binding.ControllerHostBindingBase;
import com.talvitia.core.binding.ScreenToolbarBinding;
import com.talvitia.core.controller.BaseController;
import com.talvitia.core.controller.ExtensionsKt;
import com.talvitia.core.controller.MviController;
import com.talvitia.core.utils.ParcelableArgs;
import com.talvitia.core.utils.Theme;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.utils.delegates.LifecycleDelegatesKt;
import com.talvitia.core.utils.delegates.NullifyOnDestroy;
import com.talvitia.core.views.ViewBindings;
import com.talvitia.core.theme.picker.ThemePickerController;
import com.talvitia.core.theme.picker.WidgetThemeSettingsArgs;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public abstract class SettingsBottomSheetController<Arguments extends SheetArguments,
        State extends SheetState,
        Actor,
        Navigator extends WidgetSetupNavigator,
        ViewModel extends SheetViewModel<State, Actor, Navigator>,
        WP extends BindingHolder<State, ?>
        >
        extends MviController<Arguments, ScreenToolbarBinding, State, Actor, Navigator, ViewModel> {

    /**
     * Property descriptors handed to the delegates: index 0 is widgetPreview, 1 is
     * settingsBsBinding and 2 is settingsBsRouter. Each getter and setter must use its own index.
     */
    static final KProperty<?>[] properties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsBottomSheetController.class,
            "widgetPreview",
            "getWidgetPreview()Lcom/talvitia/core/widget/components/setup/WidgetSetupPreview;",
            0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsBottomSheetController.class,
            "settingsBsBinding",
            "getSettingsBsBinding()Lcom/talvitia/core/databinding/CoreViewWidgetSetupBinding;",
            0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsBottomSheetController.class,
            "settingsBsRouter",
            "getSettingsBsRouter()Lcom/bluelinelabs/conductor/Router;",
            0))};

    /**
     * Always true here and read only through isBackEnabled(). A subclass may override that method
     * to turn off the collapse in handleBack and to change the flag passed to
     * ThemePickerController.
     */
    private final boolean backEnabled;

    /**
     * Assigned in onViewInflated and read through getSettingsBottomSheetBehavior, which throws
     * while the field is still null.
     */
    protected BottomSheetBehavior<View> settingsBottomSheetBehavior;

    /**
     * Returned by getStatusBarStyle.
     */
    private final Theme theme = Theme.DARK;

    /**
     * These three delegates are filled only in onViewInflated, so their getters are valid only
     * after that call.
     */
    private final NullifyOnDestroy widgetPreview;

    /**
     * Holds the sheet's binding under descriptor index 1.
     */
    private final NullifyOnDestroy settingsBsBinding;

    /**
     * Holds the sheet's child router under descriptor index 2.
     */
    private final NullifyOnDestroy settingsBsRouter;

    /**
     * args must be non-null. The layout is Layouts.widgetSetup, and each delegate is created for
     * this instance, bound to this controller.
     */
    public SettingsBottomSheetController(Bundle args) {
        super(Layouts.widgetSetup, args);
        Intrinsics.checkNotNullParameter(args, "args");
        backEnabled = true;
        widgetPreview = LifecycleDelegatesKt.nullifyOnDestroy(this);
        settingsBsBinding = LifecycleDelegatesKt.nullifyOnDestroy(this);
        settingsBsRouter = LifecycleDelegatesKt.nullifyOnDestroy(this);
    }

    /**
     * Collapses the sheet, then calls popToRoot() on the sheet's child router 400 ms later.
     */
    public final void dismissSheetDelayed() {
        ViewsKt.collapse(getSettingsBottomSheetBehavior());
        // Runs once the sheet has had time to collapse
        final class DismissAction extends Lambda implements Function0 {
            DismissAction() {
                super(0);
            }

            public final void run() {
                // Reaches the private router getter through the static routerOf. popToRoot leaves
                // only the sheet's root screen on the router.
                routerOf(SettingsBottomSheetController.this).popToRoot();
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        postDelayed(400L, new DismissAction());
    }

    /**
     * Called once per inflated view, with the binding root as parent; onViewInflated then adds the
     * returned holder's root to contentFrame.
     */
    public abstract WP createPreview(ViewGroup viewGroup);

    /**
     * Renders the current state again, so the preview picks up a changed theme.
     */
    public final void refresh() {
        renderCurrentState();
    }

    /**
     * The setup arguments this controller was created with.
     */
    public final Arguments getSheetArguments() {
        return requireArguments();
    }

    /**
     * Example: with the sheet expanded on its root screen (backstack size 1), back collapses the
     * sheet and is consumed. With two screens in the sheet, or with the sheet not expanded, back
     * goes to super.handleBack().
     */
    @Override
    public boolean handleBack() {
        boolean handled;
        if (isBackEnabled() && getSettingsBsRouter().getBackstackSize() == 1 && ViewsKt.isExpanded(getSettingsBottomSheetBehavior())) {
            ViewsKt.collapse(getSettingsBottomSheetBehavior());
            handled = true;
        } else {
            handled = super.handleBack();
        }
        return handled;
    }

    /**
     * Until onViewInflated assigns the behavior, this reaches Intrinsics.throwUninitializedPropertyAccessException with the property name. The null
     * return after it is reached only if that call returns.
     */
    protected final BottomSheetBehavior<View> getSettingsBottomSheetBehavior() {
        BottomSheetBehavior<View> bottomSheetBehavior = settingsBottomSheetBehavior;
        if (bottomSheetBehavior != null) return bottomSheetBehavior;
        Intrinsics.throwUninitializedPropertyAccessException("settingsBsBehaviour");
        return null;
    }

    /**
     * Unchecked cast of the stored holder to WP; valid only after onViewInflated has set it.
     */
    public final WP getWidgetPreview() {
        return (WP) widgetPreview.getValue(this, properties[0]);
    }

    /**
     * Receives overlayFrame as parent but must not add the view itself. onViewInflated adds the
     * result, and a view that already has a parent cannot be added again.
     */
    public abstract View createSettingsView(ViewGroup viewGroup);

    /**
     * Runs on each click of the toolbar's action button.
     */
    public abstract void onSaveClicked();

    /**
     * Renders the current state once more after attach, through a posted action rather than
     * inline.
     */
    @Override
    protected void onAttach(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAttach(view);
        final class RenderAction extends Lambda implements Function0 {
            RenderAction() {
                super(0);
            }

            public final void run() {
                SettingsBottomSheetController.this.renderCurrentState();
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        // In postDelayed$default the mask 1 marks the first argument as defaulted, so
        // postDelayed's own default delay is used and the 0L passed here is ignored.
        BaseController.postDelayed$default(this, 0L, new RenderAction(), 1, null);
    }

    /**
     * Also pads the toolbar for the system insets; the method is final, so subclasses keep this
     * padding.
     */
    @Override
    protected final void onApplyInsets(WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(insets, "insets");
        super.onApplyInsets(insets);
        MaterialToolbar toolbar = ((ScreenToolbarBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        ViewBindings.applyInsets(toolbar, insets);
    }

    /**
     * Binds synchronously and never suspends, so Unit is returned at once; the preview must
     * already exist.
     */
    @Override
    public Object renderState(State state, Continuation<? super Unit> continuation) {
        getWidgetPreview().bind(state);
        return Unit.INSTANCE;
    }

    /**
     * Rejects null, so once the behavior is set, its getter no longer throws.
     */
    protected final void setSettingsBottomSheetBehavior(BottomSheetBehavior<View> bottomSheetBehavior) {
        Intrinsics.checkNotNullParameter(bottomSheetBehavior, "<set-?>");
        this.settingsBottomSheetBehavior = bottomSheetBehavior;
    }

    @Override
    public Theme getStatusBarStyle() { return theme; }

    public boolean isBackEnabled() { return backEnabled; }

    /**
     * Rejects null and stores the holder into descriptor slot 0.
     */
    public final void setWidgetPreview(WP wp) {
        Intrinsics.checkNotNullParameter(wp, "<set-?>");
        widgetPreview.setValue(this, properties[0], wp);
    }

    /**
     * Order matters in these steps. The preview is created before its root is added to
     * contentFrame, the sheet binding is stored before its behavior is looked up, and the behavior
     * is stored before the final collapse, which reads it through the getter.
     */
    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // The binding root serves only as the parent for inflation; the preview's root is attached
        // to contentFrame next.
        setWidgetPreview(createPreview((ViewGroup) ((ScreenToolbarBinding) getBinding()).getRoot()));
        ((ScreenToolbarBinding) getBinding()).contentFrame.addView(getWidgetPreview().getRoot());
        Toolbar toolbar = ((ScreenToolbarBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // getActivity() may be null when the controller isn't attached; then the click does nothing.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        View actionButton = ((ScreenToolbarBinding) getBinding()).actionButton;
        Intrinsics.checkNotNullExpressionValue(actionButton, "binding.btnSave");
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingsBottomSheetController.this.onSaveClicked();
            }
        });
        ControllerHostBindingBase bottomSheetBinding = ((ScreenToolbarBinding) this.getBinding()).widgetSetup;
        Intrinsics.checkNotNullExpressionValue(bottomSheetBinding, "binding.settingsBottomSheet");
        setSettingsBsBinding(bottomSheetBinding);
        BottomSheetBehavior behavior = ViewsKt.getBottomSheetBehavior(this.getSettingsBsBinding());
        // Dragging cannot change the sheet's state; only calls on the behavior can.
        behavior.setDraggable(false);
        Unit unit = Unit.INSTANCE;
        this.setSettingsBottomSheetBehavior(behavior);
        View settingsView = this.createSettingsView(((ScreenToolbarBinding) this.getBinding()).overlayFrame);
        ((ScreenToolbarBinding) this.getBinding()).overlayFrame.addView(settingsView);
        // Child router hosted in the sheet's controllerHost; the label in the check below only
        // names it in the error message.
        Router childRouter = this.getChildRouter(this.getSettingsBsBinding().controllerHost);
        Intrinsics.checkNotNullExpressionValue(childRouter, "getChildRouter(settingsB\u2026ding.controllerContainer)");
        this.setSettingsBsRouter(childRouter);
        // setRoot replaces any backstack the router held, so the router now holds one screen,
        // which is the case handleBack checks for.
        this.getSettingsBsRouter().setRoot(ExtensionsKt.getRouterTransaction(new ThemePickerController(ParcelableArgs.wrapParcelable(new WidgetThemeSettingsArgs(this.isBackEnabled())))));
        // The sheet starts collapsed, so back at this point goes to super until the sheet is
        // expanded.
        ViewsKt.collapse(this.getSettingsBottomSheetBehavior());
    }

    private final ControllerHostBindingBase getSettingsBsBinding() {
        return (ControllerHostBindingBase) this.settingsBsBinding.getValue(this, properties[1]);
    }

    private final Router getSettingsBsRouter() {
        return (Router) this.settingsBsRouter.getValue(this, properties[2]);
    }

    /**
     * Used by DismissAction to get the sheet's child router.
     */
    public static final Router routerOf(SettingsBottomSheetController controller) {
        return controller.getSettingsBsRouter();
    }

    private final void setSettingsBsBinding(ControllerHostBindingBase binding) {
        this.settingsBsBinding.setValue(this, properties[1], binding);
    }

    private final void setSettingsBsRouter(Router router) {
        this.settingsBsRouter.setValue(this, properties[2], router);
    }
}
