/*
 * Wraps one view binding for a piece of UI. The constructor inflates layoutRes against parent
 * through ViewBindings.inflateBinding, then keeps the binding's root view and that root's context.
 * Subclasses fill the views from a State in bind().
 */
package com.talvitia.core.settings.bottomsheet;

import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.talvitia.core.views.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingHolder<State, Binding extends ViewBinding> {

    private final ViewGroup parent;

    private final int layoutRes;

    private final Binding binding;

    private final View root;

    private final Context context;

    public BindingHolder(ViewGroup parent, int layoutRes) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        this.parent = parent;
        this.layoutRes = layoutRes;
        binding = ViewBindings.inflateBinding(parent, layoutRes);
        View bindingRoot = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(bindingRoot, "binding.root");
        root = bindingRoot;
        Context rootContext = root.getContext();
        Intrinsics.checkNotNullExpressionValue(rootContext, "root.context");
        context = rootContext;
    }

    /**
     * Called with each new state; the settings sheet calls it from renderState, so it may run many
     * times on the same views.
     */
    public abstract void bind(State state);

    public final Binding getBinding() {
        return binding;
    }

    public final Context getContext() {
        return context;
    }

    public final View getRoot() {
        return root;
    }
}
