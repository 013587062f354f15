/*
 * Base for bottom-sheet dialog fragments built on a data-binding layout. onCreateView stores the
 * inflated binding in a delegate before onViewCreated logs an analytics dialog event and calls
 * setupViews, so getBinding already works there. The sheet uses a themed BottomSheetDialog and, as
 * a ScopedHost, supplies its view lifecycle's coroutine scope.
 */
package com.talvitia.core.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talvitia.core.analytics.AnalyticsDispatcher;
import com.talvitia.core.provider.ThemeHolder;
import com.talvitia.core.uikit.rvm.adapter.ScopedHost;
import com.talvitia.core.utils.ViewsKt;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

public abstract class BaseBottomSheet<Binding extends ViewBinding>
        extends BottomSheetDialogFragment implements ScopedHost {

    // Property metadata handed to the binding delegate.
    static final KProperty<?>[] DELEGATED_PROPERTIES = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(BaseBottomSheet.class, "binding",
            "getBinding()Landroidx/viewbinding/ViewBinding;", 0))};

    private String analyticName;

    /**
     * Starts true, so the dim stays unless setSheetCancelable(false) is called before onStart
     * runs.
     */
    private boolean cancelable = true;

    /**
     * Created with this fragment as owner; getBinding and setBinding read and write it through
     * DELEGATED_PROPERTIES[0].
     */
    private final ReadWriteProperty bindingDelegate = ViewsKt.viewBinding(this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment attaches the returned root itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Unchecked cast: the layout's generated binding class has to be the subclass's Binding
        // type.
        setBinding((Binding) binding);
        View view = getBinding().getRoot();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        if (!cancelable) {
            // getDialog and getWindow can be null, so each is checked.
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
        }
    }

    @Override
    public int getTheme() {
        // Read from ThemeHolder on each call; onCreateDialog passes the same style to
        // BottomSheetDialog.
        return ThemeHolder.getTheme().getBottomSheet().getStyle();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Final, so subclasses cannot skip the analytics event; they put their view setup in
        // setupViews, which runs after it.
        super.onViewCreated(view, savedInstanceState);

        AnalyticsDispatcher dispatcher = AnalyticsDispatcher.INSTANCE;
        String name = getAnalyticName();
        // A null name falls back to getClass().getSimpleName(), the concrete subclass's name
        // rather than BaseBottomSheet.
        if (name == null) {
            name = getClass().getSimpleName();
        }
        dispatcher.logDialog(name);
        setupViews();
    }

    @Override
    public CoroutineScope getScope() {
        // getViewLifecycleOwner throws before onCreateView or after onDestroyView; the scope is
        // cancelled when the view is destroyed.
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    @Override
    public Context requireContext2() {
        return requireContext();
    }

    public String getAnalyticName() {
        return analyticName;
    }

    protected final Binding getBinding() {
        return (Binding) bindingDelegate.getValue(this, DELEGATED_PROPERTIES[0]);
    }

    public abstract int getLayoutId();

    protected final void setBinding(Binding binding) {
        bindingDelegate.setValue(this, DELEGATED_PROPERTIES[0], binding);
    }

    // When false, the background dim behind the sheet is removed on start.
    public final void setSheetCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public abstract void setupViews();

}
