/*
 * Bottom sheet whose content is one RecyclerView fed by an RvmAdapter. setItems builds stable
 * items and keeps them; setupViews creates the adapter and layout manager, then submits whatever
 * is kept, and setItems also resubmits once the fragment is added, so items can be set before or
 * after showing. Subclasses choose only the layout manager.
 */
package com.talvitia.core.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitia.core.R;
import com.talvitia.core.binding.RecyclerBindingBase;
import com.talvitia.core.uikit.rvm.adapter.RvmAdapter;
import com.talvitia.core.uikit.rvm.adapter.RvmAdapterKt;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.dsl.RvmDslKt;
import com.talvitia.core.uikit.rvm.dsl.RvmEnvironment;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public abstract class RecyclerBottomSheet extends BaseBottomSheet<RecyclerBindingBase> {

    private Function0<Unit> onDismissAction;
    protected RvmAdapter rvmAdapter;
    /**
     * Starts empty so setupViews can submit even if setItems was never called.
     */
    private List<? extends StableModel> items = CollectionsKt.emptyList();
    /**
     * Starts as an empty string, so the base class's class-name fallback applies only if null is
     * set.
     */
    private String analyticNameValue = "";

    @Override
    public String getAnalyticName() {
        return analyticNameValue;
    }

    @Override
    public int getLayoutId() {
        return R.layout.core__uikit__rvm__sheet__recycler_view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The callback runs after the default dismissal handling.
        super.onDismiss(dialog);
        Function0<Unit> action = onDismissAction;
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public final void setupViews() {
        Context context = requireContext();
        // A new adapter is made on every setupViews call, so each view creation gets a fresh one.
        setRvmAdapter(RvmAdapterKt.createAdapter(context, null, null, null, 14, null));
        RecyclerView recycler = getBinding().recycler;
        Context layoutContext = requireContext();
        recycler.setLayoutManager(createLayoutManager(layoutContext));
        // Null item animator: list updates apply without change animations.
        getBinding().recycler.setItemAnimator(null);
        getBinding().recycler.setAdapter(getRvmAdapter());
        getRvmAdapter().submitList(getScope(), items);
    }

    protected final RvmAdapter getRvmAdapter() {
        RvmAdapter adapter = rvmAdapter;
        if (adapter != null) {
            return adapter;
        }
        // Reached when the adapter is read before setupViews has run.
        throw new IllegalStateException("lateinit property rvmAdapter has not been initialized");
    }

    /**
     * Should create a {@link RecyclerView.LayoutManager} which
     * is used to layout items within this sheet.
     */
    public abstract RecyclerView.LayoutManager createLayoutManager(Context context);

    /**
     * Allows to set an action which will be invoked
     * when the sheet is dismissed.
     */
    public final void setOnDismiss(Function0<Unit> run) {
        onDismissAction = run;
    }

    public final void setAnalyticName(String analyticName) {
        analyticNameValue = analyticName;
    }

    public final void setItems(RvmEnvironment environment, Function1<? super RvmHost, Unit> content) {
        items = RvmDslKt.stableItems(environment, new ItemsContentWrapper(content));

        // Before the fragment is added, the list only waits in items for setupViews.
        if (isAdded()) {
            getRvmAdapter().submitList(getScope(), items);
        }
    }

    protected final void setRvmAdapter(RvmAdapter adapter) {
        rvmAdapter = adapter;
    }

}
