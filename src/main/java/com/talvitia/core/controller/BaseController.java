package com.talvitia.core.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.n;
import androidx.lifecycle.q;
import androidx.lifecycle.r;

import b.h.m.a0;
import b.h.m.i0;
import b.h.m.u;

import com.talvitia.core.StringRes;
import com.talvitia.core.analytics.AnalyticsDispatcher;
import com.talvitia.core.bottomsheet.BaseBottomSheet;
import com.talvitia.core.controller.navigation.ControllerRouter;
import com.talvitia.core.controller.navigation.Destination;
import com.talvitia.core.controller.navigation.DestinationDispatcher;
import com.talvitia.core.errors.ErrorMessageResolver;
import com.talvitia.core.progress.DeterminateProgressDialog;
import com.talvitia.core.progress.IndeterminateProgressDialog;
import com.talvitia.core.provider.ThemeHolder;
import com.talvitia.core.uikit.rvm.adapter.BindableHost;
import com.talvitia.core.uikit.rvm.adapter.RvmAdapter;
import com.talvitia.core.uikit.rvm.dsl.ModelCollector;
import com.talvitia.core.uikit.rvm.dsl.RvmEnvironment;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;
import com.talvitia.core.utils.ContextResourcesKt;
import com.talvitia.core.utils.DialogFragmentsRegistry;
import com.talvitia.core.utils.GlobalLayoutListenersRegistry;
import com.talvitia.core.utils.MainThreadHandler;
import com.talvitia.core.utils.ParcelableArgs;
import com.talvitia.core.utils.PermissionRequester;
import com.talvitia.core.utils.SystemBarStyleKt;
import com.talvitia.core.utils.Theme;
import com.talvitia.core.utils.ViewsKt;

import f.t;
import f.z.d.l;
import f.z.d.o;
import f.z.d.v;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.k0;

/**
 * Base for screens. It inflates a data binding from layoutId and drives its own lifecycle registry
 * from change-handler callbacks. It also owns the progress dialogs, dialog fragments and
 * permission requests.
 */
public abstract class BaseController<Arguments extends Parcelable, Binding extends b.u.a>
        extends c.a.a.k.b_2
        implements RvmEnvironment, BindableHost {

    /**
     * The only delegate descriptor, for "binding". getBinding and setBinding refer to it as index
     * 0.
     */
    static final f.d0.i_2<Object>[] bindingDelegates = new f.d0.i_2[]{v.d(new o(BaseController.class, "binding", "getBinding()Landroidx/viewbinding/ViewBinding;", 0))};
    private final DestinationDispatcher destinationDispatcher;
    private final ControllerRouter destinationHandler;
    private final ModelCollector rvmComponents;
    private final r lifecycleRegistry;
    private final androidx.lifecycle.h_2 lifecycle;

    private final int layoutId;

    private IndeterminateProgressDialog indeterminateProgressDialog;
    private DeterminateProgressDialog determinateProgressDialog;
    private final Arguments arguments;
    private final f.a0.a bindingDelegate;
    private final f.g_2 permissionRequesterLazy;
    private final boolean applyStyle;
    private final Theme statusBarStyle;
    private final Theme navigationBarStyle;
    private final MainThreadHandler mainHandler;
    private final GlobalLayoutListenersRegistry globalLayoutListeners;
    private final DialogFragmentsRegistry dialogFragments;


    public BaseController(int layoutId, @NonNull Bundle bundle) {
        super(bundle);
        l.d(bundle, "bundle");
        this.layoutId = layoutId;
        destinationDispatcher = DestinationDispatcher.instance;
        rvmComponents = new ModelCollector();
        lifecycleRegistry =  new r(this);
        lifecycle = lifecycleRegistry;
        destinationHandler = new ControllerRouter(this);
        mainHandler = new MainThreadHandler(b());
        // The root is fetched on each call, because the binding only exists after t0 has inflated
        // it.
        globalLayoutListeners = new GlobalLayoutListenersRegistry(b(), new f.z.c.a<View>() {
            @Override
            public View e() {
                View root = getBinding().a();
                l.c(root, "binding.root");
                return root;
            }
        });

        dialogFragments = new DialogFragmentsRegistry(b());
        Bundle args = L();
        l.c(args, "args");
        // Read once here, after super(bundle), so later changes to the bundle don't reach the
        // arguments field.
        this.arguments = ParcelableArgs.getParcelableArg(args);
        this.bindingDelegate = ViewsKt.bindingDelegate(this);
        this.permissionRequesterLazy = f.h_2.a(new f.z.c.a<PermissionRequester>() {
            @Override
            public PermissionRequester e() {
                return new PermissionRequester(BaseController.this);
            }
        });
        V0(c.a.a.d_2.f_2.RETAIN_DETACH);
        S0(false);
        statusBarStyle = Theme.NONE;
        // Both bars default to Theme.NONE. The fields are final, so subclasses change styles by
        // overriding the getters.
        navigationBarStyle = statusBarStyle;
        applyStyle = true;
    }

    public BaseController(int layoutId, Bundle bundle, int mask, f.z.d.g_2 marker) {
        // Bit 2 of mask replaces bundle with a new empty Bundle. marker is never read.
        this(layoutId, (mask & 2) != 0 ? new Bundle() : bundle);
    }

    /**
     * Only for screens created with an argument. The stored value is passed through l.b before it
     * is returned.
     */
    public final Arguments requireArguments() {
        Arguments args = this.arguments;
        l.b(args);
        return args;
    }

    public boolean shouldApplyStyle() {
        return this.applyStyle;
    }

    public Theme getStatusBarStyle() {
        return this.statusBarStyle;
    }

    public Theme getNavigationBarStyle() {
        return this.navigationBarStyle;
    }


    public final Runnable postDelayed(long delayMillis, @NonNull f.z.c.a<t> run) {
        l.d(run, "run");
        return this.mainHandler.postTask(delayMillis, run);
    }

    public static Runnable postDelayedWithDefaults(BaseController controller, long delayMillis, f.z.c.a run, int mask, Object superMarker) {
        // A non-null superMarker is rejected. Bit 1 of mask replaces delayMillis with 0, so mask=1
        // posts with no delay.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: post");
        }

        return controller.postDelayed((mask & 1) != 0 ? 0L : delayMillis, run);
    }


    @Override
    public ModelCollector getModelCollector() {
        return this.rvmComponents;
    }

    @Override
    public k0 getScope() {
        return this.getLifecycleScope();
    }

    @Override
    public androidx.lifecycle.h_2 getLifecycle() {
        return this.lifecycle;
    }
    public void onPushEnterStart() {

    }

    public void onPushEnterEnd() {

    }

    public void onPushExitStart() {

    }

    public void onPushExitEnd() {

    }

    public void onPopEnterStart() {

    }

    public void onPopEnterEnd() {

    }

    public void onPopExitStart() {

    }

    public void onPopExitEnd() {

    }

    /**
     * The registry only moves when this is called, which happens from m0 and n0. Attach and detach
     * do not move it.
     */
    private void handleLifecycleEvent(androidx.lifecycle.h_2.b_2 eventWhat) {
        lifecycleRegistry.h(eventWhat);
    }

    @NonNull
    @Override
    public Context getContext() {
        return requireContext();
    }
    @CallSuper
    @Override
    protected void i0(@NonNull Activity activity) {
        // Returns early when c0() is false. Otherwise it styles both bars and turns loading on; m0
        // turns it off when an enter transition starts.
        l.d(activity, "activity");
        super.i0(activity);
        if (!c0()) {
            return;
        }

        applyStatusBarStyle(getStatusBarStyle());
        applyNavigationBarStyle(getNavigationBarStyle());
        setLoading(true);
    }

    /**
     * Hook with an empty body. It is called with true from i0 and with false at the start of an
     * enter.
     */
    public void setLoading(boolean loading) {
    }

    @CallSuper
    @Override
    protected void l0(@NonNull View view) {
        // Each emitted destination is handed to this controller's ControllerRouter.navigate.
        l.d(view, "view");
        super.l0(view);
        final BaseController<Arguments, Binding> controller = BaseController.this;
        destinationHandler.getDestinations().h(this, (destination) -> {
            onDestinationChanged(controller, destination);
        });
    }

    private static final void onDestinationChanged(BaseController<?, ?> this$0, Destination destination) {
        l.d(this$0, "this$0");
        ControllerRouter destinationHandler = this$0.destinationHandler;
        l.c(destination, "destination");
        destinationHandler.navigate(destination);
    }

    public void navigateTo(@NonNull Destination destination) {
        // Goes through the shared DestinationDispatcher instance, not this controller's
        // ControllerRouter.
        l.d(destination, "destination");
        destinationDispatcher.dispatch(destination);
    }

    protected void onApplyInsets(@NonNull i0 insets) {
        l.d(insets, "insets");
    }

    @Override
    protected void v0(@NonNull  View view) {
        // onBeforeAttach runs first, then the collector is emptied before super.v0. Models
        // gathered for an earlier attach are therefore gone before the new attach.
        l.d(view, "view");
        onBeforeAttach();
        getModelCollector().clear();
        super.v0(view);
    }

    public void onBeforeAttach() {
    }

    public void onBeforeInflate(){}


    @Override
    protected void w0(@NonNull View view) {
        l.d(view, "view");
        super.w0(view);
        ViewsKt.cleanUp(view);

        IndeterminateProgressDialog indeterminate = this.indeterminateProgressDialog;
        if (indeterminate == null) {
            l.m("indeterminateProgressDialog");
            indeterminate = null;
        }

        indeterminate.update(null);
        DeterminateProgressDialog determinate = this.determinateProgressDialog;
        if (determinate == null) {
            l.m("determinateProgressDialog");
            determinate = null;
        }

        determinate.update(null);
    }

    @Override
    protected void m0(@NonNull c.a.a.e_2 changeHandler, @NonNull c.a.a.f_2 changeType) {
        // At the start of an enter, the registry gets ON_START and loading is turned off before
        // the subclass hook runs. Exits only call their hook.
        l.d(changeHandler, "changeHandler");
        l.d(changeType, "changeType");
        switch(changeType) {
            case PUSH_ENTER:
                handleLifecycleEvent(androidx.lifecycle.h_2.b_2.ON_START);
                setLoading(false);
                onPushEnterStart();
                return;
            case PUSH_EXIT:
                onPushExitStart();
                return;
            case POP_ENTER:
                handleLifecycleEvent(androidx.lifecycle.h_2.b_2.ON_START);
                setLoading(false);
                onPopEnterStart();
                return;
            case POP_EXIT:
                onPopExitStart();
                return;
            default:
                return;
        }

    }

    @Override
    protected void n0(@NonNull c.a.a.e_2 changeHandler, @NonNull c.a.a.f_2 changeType) {
        // ON_STOP is sent at the end of every change type, entering ones included. The registry is
        // therefore started only from an enter's m0 until the next n0.
        l.d(changeHandler, "changeHandler");
        l.d(changeType, "changeType");
        handleLifecycleEvent(androidx.lifecycle.h_2.b_2.ON_STOP);
        switch(changeType) {
            case PUSH_ENTER:
                // Bars are styled again after the enter finishes, so this screen's style is the
                // one left applied.
                applyStatusBarStyle(getStatusBarStyle());
                applyNavigationBarStyle(getNavigationBarStyle());
                onPushEnterEnd();
                return;
            case PUSH_EXIT:
                onPushExitEnd();
                return;
            case POP_ENTER:
                applyStatusBarStyle(getStatusBarStyle());
                applyNavigationBarStyle(getNavigationBarStyle());
                onPopEnterEnd();
                return;
            case POP_EXIT:
                // Only a pop exit destroys the registry, after ON_STOP has already been sent
                // above.
                handleLifecycleEvent(androidx.lifecycle.h_2.b_2.ON_DESTROY);
                onPopExitEnd();
                return;
            default:
                return;
        }

    }

    // applyStyles
    protected final void applyStatusBarStyle(@NonNull Theme style) {
        // Does nothing while K() is null. shouldApplyStyle() is passed along, so overriding it
        // changes how styling is applied.
        l.d(style, "style");
        Activity activity = this.K();
        if (activity != null) {
            SystemBarStyleKt.applyStatusBarStyle(activity, style, this.shouldApplyStyle());
        }
    }

    protected final void applyNavigationBarStyle(@NonNull Theme style) {
        l.d(style, "style");
        Activity activity = this.K();
        if (activity != null) {
            SystemBarStyleKt.applyNavBarStyle(activity, style, this.shouldApplyStyle());
        }

    }


    // ================== ContextProvider ==================


    @NonNull
    @Override
    public Context requireContext() {
        // Expects K() to be non-null. The activity itself is returned as the Context.
        Activity activity = this.K();
        l.b(activity);
        l.c(activity, "activity!!");
        return activity;
    }

    @NonNull
    public final k0 getLifecycleScope() {
        return q.a(this);
    }

    public void onViewInflated() {
    }

    /**
     * Order matters. The screen is logged and onBeforeInflate runs before inflation. The binding
     * is stored before onViewInflated, so that hook can call getBinding. The dialogs are built
     * last because they need the root's context.
     */
    @NonNull
    @Override
    protected View t0(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedViewState) {
        l.d(inflater, "inflater");
        l.d(container, "container");
        AnalyticsDispatcher.instance.logScreen(ExtensionsKt.getControllerName(this));
        onBeforeInflate();

        ViewDataBinding binding = androidx.databinding.e_2.d(inflater, this.layoutId, container, false);
        l.c(binding, "inflate(inflater, layoutId, container, false)");
        setBinding((Binding) binding);
        onViewInflated();

        View root = getBinding().a();
        l.c(root, "binding.root");
        // Insets are returned unchanged. onApplyInsets only sees them.
        a0.B0(root, new u() {
            @Override
            public final i0 a(View view, i0 insets) {
                l.c(insets, "insets");
                onApplyInsets(insets);
                return insets;
            }
        });
        // Both dialogs hold the inflated root's context weakly and use the progress theme.
        this.indeterminateProgressDialog = new IndeterminateProgressDialog(new WeakReference<>(getBinding().a().getContext()), ThemeHolder.getTheme().getDialogStyles().getProgressTheme());
        this.determinateProgressDialog = new DeterminateProgressDialog(new WeakReference<>(getBinding().a().getContext()), ThemeHolder.getTheme().getDialogStyles().getProgressTheme());
        root = getBinding().a();
        l.c(root, "binding.root");
        return root;
    }




// ================== BaseController binding ==================

    @NonNull
    public final Binding getBinding() {
        return (Binding) this.bindingDelegate.i(this, bindingDelegates[0]);
    }

    public final void setBinding(@NonNull Binding binding) {
        l.d(binding, "<set-?>");
        this.bindingDelegate.g(this, bindingDelegates[0], binding);
    }

    // ================== Permissions ==================

    @NonNull
    public final PermissionRequester getPermissionRequester() {
        // Created on first use. The same instance receives the results in z0.
        return (PermissionRequester) this.permissionRequesterLazy.getValue();
    }
    @Override
    public void z0(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        l.d(permissions, "permissions");
        l.d(grantResults, "grantResults");
        super.z0(requestCode, permissions, grantResults);
        // Forwarded after super, for every request code.
        getPermissionRequester().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // ================== Dialogs ==================


    public final void showDialogFragment(@NonNull BaseBottomSheet<?> bottomSheet) {
        l.d(bottomSheet, "<this>");
        attachDialogFragment(bottomSheet);
    }

    private final void attachDialogFragment(androidx.fragment.app.d_2 dialogFragment) {
        // Returns without showing anything when the activity is not of the required type or
        // host.L() gives null.
        Activity activity = this.K();
        androidx.fragment.app.e_2 host;
        if (activity instanceof androidx.appcompat.app.c_2) {
            host = (androidx.appcompat.app.c_2) activity;
        } else {
            host = null;
        }

        n fragmentManager = host == null ? null : host.L();
        if (fragmentManager == null) {
            return;
        }

        // The same tag goes to the registry and to g2, so both refer to one entry.
        String tag = ViewsKt.tagOf(dialogFragment);
        this.dialogFragments.registerDialog(dialogFragment, tag);
        // shows the dialog under the tag it was registered with
        dialogFragment.g2(fragmentManager, tag);
    }



    // ================== Error ==================



    @NonNull
    public final androidx.appcompat.app.b_2.a createAlertDialog(@NonNull String title, @NonNull String msg) {
        l.d(title, "title");
        l.d(msg, "msg");
        // Returned without being shown, so callers can add to it before showing.
        androidx.appcompat.app.b_2.a builder = (new androidx.appcompat.app.b_2.a(this.requireContext(), ThemeHolder.getTheme().getDialogStyles().getAlertTheme())).n(title).g(msg).k(android.R.string.ok, null).d(false);
        l.c(builder, "Builder(requireContext()\u2026    .setCancelable(false)");
        return builder;
    }

    public void showError(@NonNull Throwable error, boolean logOnly) {
        l.d(error, "error");
        // Shows nothing when c0() is false. The title is the shared error string, and the message
        // comes from ErrorMessageResolver for this error.
        if (!c0()) {
            return;
        }

        this.createAlertDialog(ContextResourcesKt.getString(this, StringRes.error), ErrorMessageResolver.instance.resolve(this.requireContext(), error).getText()).k(android.R.string.ok, null).o();
    }

    public static void showErrorWithDefaults(BaseController controller, Throwable error, boolean logOnly, int mask, Object superMarker) {
        // A non-null superMarker is rejected. Bit 2 of mask forces logOnly to true; for example,
        // mask=2 with false passes true.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handleError");
        }
        if ((mask & 2) != 0) {
            logOnly = true;
        }

        controller.showError(error, logOnly);
    }


    public final void submitContent(@NonNull RvmAdapter adapter, @NonNull f.z.c.l<? super RvmHost, t> content) {
        l.d(adapter, "<this>");
        l.d(content, "content");
        // The content runs through ContentSubmitter under this controller's lifecycle scope.
        adapter.submitFromBuilder(this.getScope(), new ContentSubmitter(content));
    }

}
