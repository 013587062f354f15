/*
 * Base class for Conductor screens that inflates a data-binding layout and adds navigation,
 * progress dialogs, bar styling, permissions, dialogs and error alerts. The constructor reads one
 * Parcelable argument from the Conductor bundle. onCreateView then inflates layoutId, stores the
 * binding and builds both progress dialogs, so getBinding() and onDetach() depend on it having
 * run. A second LifecycleRegistry, returned by getLifecycleRegistry(), moves only on change starts
 * and ends. The handler, the registries and getScope() follow getLifecycle() instead. onAttach
 * observes this screen's destinations and routes each one through its ControllerRouter.
 */
package com.talvitia.core.controller;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.bluelinelabs.conductor.archlifecycle.LifecycleController;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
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
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleRegistry;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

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

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.CoroutineScope;

public abstract class BaseController<Arguments extends Parcelable, Binding extends ViewBinding>
        extends LifecycleController
        implements RvmEnvironment, BindableHost {

    /**
     * Property reference for "binding", used as the key on every getValue and setValue call to
     * bindingDelegate, so getBinding() and setBinding() address the same stored value.
     */
    static final KProperty<Object>[] bindingDelegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(BaseController.class, "binding", "getBinding()Landroidx/viewbinding/ViewBinding;", 0))};
    private final DestinationDispatcher destinationDispatcher;
    /**
     * Built around this controller. It receives each destination observed in onAttach(View) and
     * navigates to it.
     */
    private final ControllerRouter destinationHandler;
    /**
     * Exposed through getModelCollector() and emptied in onDestroyView, so its contents last for
     * one view at most.
     */
    private final ModelCollector rvmComponents;
    /**
     * Owned by this controller and separate from getLifecycle(). Only handleLifecycleEvent moves
     * it, from the change callbacks, and getLifecycleRegistry() exposes it through the lifecycle
     * field.
     */
    private final LifecycleRegistry lifecycleRegistry;
    private final Lifecycle lifecycle;

    private final int layoutId;

    /**
     * Both progress dialogs are assigned in onCreateView. onDetach reads them and throws an
     * uninitialized-property exception if a view was never created.
     */
    private IndeterminateProgressDialog indeterminateProgressDialog;
    private DeterminateProgressDialog determinateProgressDialog;
    private final Arguments arguments;
    private final ReadWriteProperty bindingDelegate;
    private final Lazy permissionRequesterLazy;
    /**
     * Passed to both bar-styling calls as the third argument. Its value comes from
     * shouldApplyStyle(), which subclasses can override.
     */
    private final boolean applyStyle;
    private final Theme statusBarStyle;
    private final Theme navigationBarStyle;
    /**
     * This handler and the two registries below are tied to getLifecycle(), the controller's own
     * lifecycle, and not to lifecycleRegistry.
     */
    private final MainThreadHandler mainHandler;
    private final GlobalLayoutListenersRegistry globalLayoutListeners;
    private final DialogFragmentsRegistry dialogFragments;


    /**
     * The bundle goes to Conductor as the controller's args. The Parcelable argument stored in
     * arguments is then read back from getArgs().
     */
    public BaseController(int layoutId, @NonNull Bundle bundle) {
        super(bundle);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.layoutId = layoutId;
        destinationDispatcher = DestinationDispatcher.instance;
        rvmComponents = new ModelCollector();
        // Takes this as its owner. Nothing here moves it until the first onChangeStarted sends
        // ON_STOP.
        lifecycleRegistry =  new LifecycleRegistry(this);
        lifecycle = lifecycleRegistry;
        destinationHandler = new ControllerRouter(this);
        mainHandler = new MainThreadHandler(getLifecycle());
        // The root is fetched on each call, because the binding only exists after onCreateView has inflated
        // it.
        globalLayoutListeners = new GlobalLayoutListenersRegistry(getLifecycle(), new Function0<View>() {
            @Override
            public View invoke() {
                View root = getBinding().getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        });

        dialogFragments = new DialogFragmentsRegistry(getLifecycle());
        Bundle args = getArgs();
        Intrinsics.checkNotNullExpressionValue(args, "args");
        // Read once at construction. requireArguments() later returns this same value.
        this.arguments = ParcelableArgs.getParcelableArg(args);
        // The binding has no value until setBinding() runs in onCreateView.
        this.bindingDelegate = ViewsKt.bindingDelegate(this);
        // The requester is only built when first asked for, either by getPermissionRequester() or
        // by a permission result arriving.
        this.permissionRequesterLazy = LazyKt.lazy(new Function0<PermissionRequester>() {
            @Override
            public PermissionRequester invoke() {
                return new PermissionRequester(BaseController.this);
            }
        });
        // RETAIN_DETACH keeps the view when the controller is detached, so onCreateView does not
        // run again on each return. onAttach(View) can run several times for one view.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
        setHasOptionsMenu(false);
        // Both bars default to Theme.NONE. Subclasses change them by overriding the getters, which
        // are read each time a bar is styled.
        statusBarStyle = Theme.NONE;
        navigationBarStyle = statusBarStyle;
        applyStyle = true;
    }

    /**
     * Default-argument form. When mask has bit 2 set, the given bundle is ignored and an empty
     * Bundle is used. For example, mask 2 leads to new Bundle().
     */
    public BaseController(int layoutId, Bundle bundle, int mask, DefaultConstructorMarker marker) {
        this(layoutId, (mask & 2) != 0 ? new Bundle() : bundle);
    }

    /**
     * Only for screens created with an argument. The stored value is passed through Intrinsics.checkNotNull before it
     * is returned.
     */
    public final Arguments requireArguments() {
        Arguments args = this.arguments;
        Intrinsics.checkNotNull(args);
        return args;
    }

    /**
     * Read on every bar-styling call, so an override takes effect on the next resume or enter
     * change.
     */
    public boolean shouldApplyStyle() {
        return this.applyStyle;
    }

    public Theme getStatusBarStyle() {
        return this.statusBarStyle;
    }

    public Theme getNavigationBarStyle() {
        return this.navigationBarStyle;
    }


    /**
     * Queues run on mainHandler, which is bound to getLifecycle(). The returned Runnable is
     * whatever postTask gives back.
     */
    public final Runnable postDelayed(long delayMillis, @NonNull Function0<Unit> run) {
        Intrinsics.checkNotNullParameter(run, "run");
        return this.mainHandler.postTask(delayMillis, run);
    }

    /**
     * A non-null superMarker always throws. Bit 1 of mask drops delayMillis and uses 0: mask 1
     * posts with no delay, mask 0 keeps the given delay.
     */
    public static Runnable postDelayedWithDefaults(BaseController controller, long delayMillis, Function0 run, int mask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: post");
        }

        return controller.postDelayed((mask & 1) != 0 ? 0L : delayMillis, run);
    }


    /**
     * The same as postDelayedWithDefaults, under the name Java callers use.
     */
    public static Runnable postDelayed$default(BaseController controller, long delayMillis, Function0 run, int mask, Object superMarker) {
        return postDelayedWithDefaults(controller, delayMillis, run, mask, superMarker);
    }

    @Override
    public ModelCollector getModelCollector() {
        return this.rvmComponents;
    }

    @Override
    public CoroutineScope getScope() {
        // Same scope as getLifecycleScope(), so coroutines follow getLifecycle() and not the
        // registry moved by change events.
        return this.getLifecycleScope();
    }

    @Override
    public Lifecycle getLifecycleRegistry() {
        return this.lifecycle;
    }
    /**
     * Back press hook of the screens; the default lets Conductor pass it to child routers.
     */
    public boolean onBackPressed() {
        return super.handleBack();
    }

    /**
     * Conductor calls this. Routing it through onBackPressed means an override there replaces the
     * default, which is to pass the press to child routers.
     */
    @Override
    public boolean handleBack() {
        return onBackPressed();
    }

    /**
     * The eight push and pop hooks are empty. onChangeStarted and onChangeEnded call exactly one
     * of them for each change, matching its type.
     */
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
     * The registry only moves when this is called, which happens from onChangeStarted and
     * onChangeEnded. Attach and detach do not move it.
     */
    private void handleLifecycleEvent(Lifecycle.Event eventWhat) {
        lifecycleRegistry.handleLifecycleEvent(eventWhat);
    }

    @NonNull
    @Override
    public Context getContext2() {
        // Chains to requireContext() and then requireContext2(), so the result is the activity and
        // the same non-null requirement applies.
        return requireContext();
    }
    @CallSuper
    @Override
    protected void onActivityResumed(@NonNull Activity activity) {
        // Returns early when isAttached() is false. Otherwise it styles both bars and turns loading
        // on; onChangeEnded turns it off when an enter transition has ended.
        Intrinsics.checkNotNullParameter(activity, "activity");
        super.onActivityResumed(activity);
        if (!isAttached()) {
            return;
        }

        applyStatusBarStyle(getStatusBarStyle());
        applyNavigationBarStyle(getNavigationBarStyle());
        setLoading(true);
    }

    /**
     * Empty hook. It gets true on each attached activity resume and false at the end of each push
     * or pop enter.
     */
    public void setLoading(boolean loading) {
    }

    @CallSuper
    @Override
    protected void onContextAvailable(@NonNull Context context) {
        super.onContextAvailable(context);
        // Each context arrival calls the onAttach(Context) hook. That hook shares its name with
        // onAttach(View) but runs at a different point.
        onAttach(context);
    }

    /**
     * Hook run once the controller has a context, before its view exists.
     */
    protected void onAttach(@NonNull Context context) {
    }

    @CallSuper
    @Override
    protected void onAttach(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAttach(view);
        // Captured so the observer lambda can pass this controller to the static
        // onDestinationChanged.
        final BaseController<Arguments, Binding> controller = BaseController.this;
        // The retained view is attached again on each return to the screen: one observer at a time.
        destinationHandler.getDestinations().removeObservers(this);
        destinationHandler.getDestinations().observe(this, (destination) -> {
            onDestinationChanged(controller, destination);
        });
    }

    /**
     * Static target of the observer lambda. It forwards each non-null destination to the
     * controller's ControllerRouter.
     */
    private static final void onDestinationChanged(BaseController<?, ?> this$0, Destination destination) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ControllerRouter destinationHandler = this$0.destinationHandler;
        Intrinsics.checkNotNullExpressionValue(destination, "destination");
        destinationHandler.navigate(destination);
    }

    /**
     * Does not navigate directly. The destination goes to the shared DestinationDispatcher
     * instance.
     */
    public void navigateTo(@NonNull Destination destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        destinationDispatcher.dispatch(destination);
    }

    /**
     * Empty hook called from the insets listener set in onCreateView. The listener returns the
     * insets unchanged, so they are not consumed.
     */
    protected void onApplyInsets(@NonNull WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(insets, "insets");
    }

    @Override
    protected void onDestroyView(@NonNull  View view) {
        // onBeforeAttach runs first, then the collector is emptied before super.onDestroyView. Models
        // gathered for an earlier attach are therefore gone before the new attach.
        Intrinsics.checkNotNullParameter(view, "view");
        onBeforeAttach();
        getModelCollector().clear();
        super.onDestroyView(view);
    }

    /**
     * Empty hook. onDestroyView calls it before the model collector is cleared, so collected
     * models can still be read here.
     */
    public void onBeforeAttach() {
    }

    /**
     * Called in onCreateView after the screen is logged and before the layout is inflated, so no
     * binding exists yet.
     */
    public void onBeforeInflate(){}


    /**
     * ViewsKt.cleanUp(view) runs after super.onDetach. Both progress dialogs then receive
     * update(null), which dismisses any dialog they are showing.
     */
    @Override
    protected void onDetach(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onDetach(view);
        ViewsKt.cleanUp(view);

        IndeterminateProgressDialog indeterminate = this.indeterminateProgressDialog;
        if (indeterminate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("indeterminateProgressDialog");
            indeterminate = null;
        }

        indeterminate.update(null);
        DeterminateProgressDialog determinate = this.determinateProgressDialog;
        if (determinate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("determinateProgressDialog");
            determinate = null;
        }

        determinate.update(null);
    }

    @Override
    protected void onChangeEnded(@NonNull ControllerChangeHandler changeHandler, @NonNull ControllerChangeType changeType) {
        // At the end of an enter, the registry gets ON_START and loading is turned off before the
        // subclass hook runs. Exits only call their hook.
        Intrinsics.checkNotNullParameter(changeHandler, "changeHandler");
        Intrinsics.checkNotNullParameter(changeType, "changeType");
        switch(changeType) {
            case PUSH_ENTER:
                handleLifecycleEvent(Lifecycle.Event.ON_START);
                setLoading(false);
                onPushEnterEnd();
                return;
            case PUSH_EXIT:
                onPushExitEnd();
                return;
            case POP_ENTER:
                handleLifecycleEvent(Lifecycle.Event.ON_START);
                setLoading(false);
                onPopEnterEnd();
                return;
            case POP_EXIT:
                onPopExitEnd();
                return;
            default:
                return;
        }

    }

    @Override
    protected void onChangeStarted(@NonNull ControllerChangeHandler changeHandler, @NonNull ControllerChangeType changeType) {
        // ON_STOP is sent at the start of every change type, entering ones included. The registry
        // is therefore started only while the screen is settled, from an enter's end to the next
        // change.
        Intrinsics.checkNotNullParameter(changeHandler, "changeHandler");
        Intrinsics.checkNotNullParameter(changeType, "changeType");
        // The ON_STOP above precedes the switch, so every hook below runs with the registry at
        // most created.
        handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        switch(changeType) {
            case PUSH_ENTER:
                applyStatusBarStyle(getStatusBarStyle());
                applyNavigationBarStyle(getNavigationBarStyle());
                onPushEnterStart();
                return;
            case PUSH_EXIT:
                onPushExitStart();
                return;
            case POP_ENTER:
                applyStatusBarStyle(getStatusBarStyle());
                applyNavigationBarStyle(getNavigationBarStyle());
                onPopEnterStart();
                return;
            case POP_EXIT:
                // Only pop exits reach DESTROYED, right after ON_STOP and before onPopExitStart.
                // Push exits stay merely stopped.
                handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                onPopExitStart();
                return;
            default:
                return;
        }

    }

    // applyStyles
    protected final void applyStatusBarStyle(@NonNull Theme style) {
        // Does nothing while getActivity() is null. shouldApplyStyle() is passed along, so overriding it
        // changes how styling is applied.
        Intrinsics.checkNotNullParameter(style, "style");
        Activity activity = this.getActivity();
        if (activity != null) {
            SystemBarStyleKt.applyStatusBarStyle(activity, style, this.shouldApplyStyle());
        }
    }

    /**
     * Same rules as applyStatusBarStyle, with the navigation-bar call.
     */
    protected final void applyNavigationBarStyle(@NonNull Theme style) {
        Intrinsics.checkNotNullParameter(style, "style");
        Activity activity = this.getActivity();
        if (activity != null) {
            SystemBarStyleKt.applyNavBarStyle(activity, style, this.shouldApplyStyle());
        }

    }


    // ================== ContextProvider ==================


    @NonNull
    @Override
    public Context requireContext2() {
        // Expects getActivity() to be non-null. The activity itself is returned as the Context.
        Activity activity = this.getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        return activity;
    }

    /**
     * Delegates to requireContext2(), so both names return the current activity.
     */
    @NonNull
    public Context requireContext() {
        return requireContext2();
    }

    @NonNull
    public final CoroutineScope getLifecycleScope() {
        // LifecycleOwnerKt takes this as the owner, so the scope follows getLifecycle() and not
        // getLifecycleRegistry().
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    /**
     * Empty hook. It runs right after setBinding(), so getBinding() works here, but the insets
     * listener and progress dialogs do not exist yet.
     */
    public void onViewInflated() {
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedViewState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        // Logged on every view creation under the fully qualified class name from
        // getControllerName.
        AnalyticsDispatcher.instance.logScreen(ExtensionsKt.getControllerName(this));
        onBeforeInflate();

        // attachToParent is false, so the view is not added to container here. Conductor attaches
        // the returned root itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, this.layoutId, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, layoutId, container, false)");
        // Unchecked cast. The generated binding for layoutId must be of the type given as Binding,
        // or a later use fails with a ClassCastException.
        setBinding((Binding) binding);
        onViewInflated();

        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ViewCompat.setOnApplyWindowInsetsListener(root, new OnApplyWindowInsetsListener() {
            @Override
            public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                Intrinsics.checkNotNullExpressionValue(insets, "insets");
                onApplyInsets(insets);
                return insets;
            }
        });
        // A new pair of dialogs is built for each created view. Each holds only a weak reference
        // to the root's context and uses the theme's progress style.
        this.indeterminateProgressDialog = new IndeterminateProgressDialog(new WeakReference<>(getBinding().getRoot().getContext()), ThemeHolder.getTheme().getDialogStyles().getProgressTheme());
        this.determinateProgressDialog = new DeterminateProgressDialog(new WeakReference<>(getBinding().getRoot().getContext()), ThemeHolder.getTheme().getDialogStyles().getProgressTheme());
        root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }




// ================== BaseController binding ==================

    @NonNull
    public final Binding getBinding() {
        // Valid only after setBinding(). The insets listener, the layout-listener registry and
        // onCreateView all read it this way.
        return (Binding) this.bindingDelegate.getValue(this, bindingDelegates[0]);
    }

    /**
     * Called by onCreateView. Replacing the value through the same delegate key makes later
     * getBinding() calls return the new binding.
     */
    public final void setBinding(@NonNull Binding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.bindingDelegate.setValue(this, bindingDelegates[0], binding);
    }

    // ================== Permissions ==================

    @NonNull
    public final PermissionRequester getPermissionRequester() {
        // Created on first use. The same instance receives the results in onRequestPermissionsResult.
        return (PermissionRequester) this.permissionRequesterLazy.getValue();
    }
    /**
     * super runs first, then the result is forwarded. If getPermissionRequester() has not been
     * called before, the requester is created at this point.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getPermissionRequester().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // ================== Dialogs ==================


    public final void showDialogFragment(@NonNull BaseBottomSheet<?> bottomSheet) {
        // Public entry for bottom sheets only. The private helper it calls takes any
        // DialogFragment.
        Intrinsics.checkNotNullParameter(bottomSheet, "<this>");
        attachDialogFragment(bottomSheet);
    }

    private final void attachDialogFragment(DialogFragment dialogFragment) {
        // Returns without showing anything when the activity is not of the required type or
        // host.getSupportFragmentManager() gives null.
        Activity activity = this.getActivity();
        FragmentActivity host;
        if (activity instanceof AppCompatActivity) {
            host = (AppCompatActivity) activity;
        } else {
            host = null;
        }

        FragmentManager fragmentManager = host == null ? null : host.getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        // The same tag goes to the registry and to show, so both refer to one entry.
        String tag = ViewsKt.tagOf(dialogFragment);
        // The registry is bound to getLifecycle(), so it follows the controller's own lifecycle.
        this.dialogFragments.registerDialog(dialogFragment, tag);
        // shows the dialog under the tag it was registered with
        dialogFragment.show(fragmentManager, tag);
    }



    // ================== Error ==================



    @NonNull
    public final AlertDialog.Builder createAlertDialog(@NonNull String title, @NonNull String msg) {
        // Needs an attached activity, because requireContext() returns getActivity(). The OK
        // button has a null listener and the dialog cannot be cancelled, so pressing OK is the
        // only way to close it. The caller must show it.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(msg, "msg");
        AlertDialog.Builder builder = (new AlertDialog.Builder(this.requireContext(), ThemeHolder.getTheme().getDialogStyles().getAlertTheme())).setTitle(title).setMessage(msg).setPositiveButton(android.R.string.ok, null).setCancelable(false);
        Intrinsics.checkNotNullExpressionValue(builder, "Builder(requireContext()\u2026    .setCancelable(false)");
        return builder;
    }

    public void showError(@NonNull Throwable error, boolean logOnly) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Shows nothing when isAttached() is false. The title is the shared error string, and the message
        // comes from ErrorMessageResolver for this error.
        if (!isAttached()) {
            return;
        }

        // The message is the text of what ErrorMessageResolver returns for this error. The title
        // is read through ContextResourcesKt.
        this.createAlertDialog(ContextResourcesKt.getString(this, StringRes.error), ErrorMessageResolver.instance.resolve(this.requireContext(), error).getText()).setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * The Kotlin callers' form, with logOnly at its default.
     */
    public final void showError(@NonNull Throwable error) {
        // Mask 2 has bit 2 set, so showErrorWithDefaults replaces the false passed here with true.
        // This form always calls showError with logOnly true.
        showErrorWithDefaults(this, error, false, 2, null);
    }

    /**
     * A non-null superMarker throws. Bit 2 of mask sets logOnly to true whatever was passed: mask
     * 2 gives true, mask 0 keeps the given value.
     */
    public static void showErrorWithDefaults(BaseController controller, Throwable error, boolean logOnly, int mask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handleError");
        }
        if ((mask & 2) != 0) {
            logOnly = true;
        }

        controller.showError(error, logOnly);
    }


    /**
     * The content lambda is wrapped in ContentSubmitter and submitted in getScope(), so the work
     * follows getLifecycle().
     */
    public final void submitContent(@NonNull RvmAdapter adapter, @NonNull Function1<? super RvmHost, Unit> content) {
        Intrinsics.checkNotNullParameter(adapter, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");
        adapter.submitFromBuilder(this.getScope(), new ContentSubmitter(content));
    }

}
