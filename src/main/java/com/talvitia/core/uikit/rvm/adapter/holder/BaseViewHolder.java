package com.talvitia.core.uikit.rvm.adapter.holder;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvitia.core.uikit.rvm.adapter.item.StableModel;

/**
 * Holder for one StableModel subtype. The view passed to RecyclerView comes from binding.getRoot(), and
 * the binding is kept so subclasses can reach it.
 */
public abstract class BaseViewHolder<ViewModel extends StableModel, Binding extends ViewBinding> extends RecyclerView.ViewHolder {

    /**
     * Unset until the first bind(), so reading it before then gives null despite the annotation.
     */
    @NonNull
    protected ViewModel viewModel;

    @NonNull
    private final Binding binding;

    public BaseViewHolder(Binding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    protected abstract void bindModel(@NonNull ViewModel viewModel);


    /**
     * Optional hook, empty by default.
     */
    public void onAttached() {

    }

    /**
     * Optional hook, empty by default.
     */
    public void onDetached() {

    }


    /**
     * Stores the model before bindModel runs, so getViewModel() already returns the new model
     * inside bindModel. Being final, no subclass can skip that step.
     */
    public final void bind(@NonNull ViewModel viewModel) {
        setViewModel(viewModel);
        bindModel(viewModel);
    }

    /**
     * Optional hook, empty by default.
     */
    public void onRecycled() {
    }

    @NonNull
    protected final Binding getBinding() {
        return binding;
    }

    @NonNull
    protected final ViewModel getViewModel() {
        return viewModel;
    }

    protected final void setViewModel(@NonNull ViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
