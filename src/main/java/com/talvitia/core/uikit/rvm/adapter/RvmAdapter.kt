/*
 * RecyclerView adapter whose items live in an AsyncListDiffer, fed either a ready list or a
 * builder lambda. The builder path builds models inside the given scope and diffs them off the
 * main thread. Back on the main thread it sizes the shared recycled-view pool per view type and
 * then submits the result. Item ids come from an ElapsedTimeCache keyed by each model's stableId.
 * Holder attach, detach and recycle events are forwarded to the holders and to the two callbacks.
 */
package com.talvitia.core.uikit.rvm.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.talvitia.core.uikit.rvm.ElapsedTimeCache
import com.talvitia.core.uikit.rvm.adapter.diff.AsyncConfig
import com.talvitia.core.uikit.rvm.adapter.diff.AsyncListDiffer
import com.talvitia.core.uikit.rvm.adapter.diff.ViewHolderFactory
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder
import com.talvitia.core.uikit.rvm.adapter.holder.ViewHolderListener
import com.talvitia.core.uikit.rvm.adapter.item.StableModel
import com.talvitia.core.uikit.rvm.dsl.ModelCollector
import com.talvitia.core.uikit.rvm.dsl.RvmEnvironment
import com.talvitia.core.uikit.rvm.dsl.RvmHost
import com.talvitia.core.uikit.rvm.dsl.buildViewModels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RvmAdapter(
    private val context: Context,
    private val pool: RecyclerView.RecycledViewPool,
    private val onAttached: (BaseViewHolder<StableModel, *>) -> Unit,
    private val onDetached: (BaseViewHolder<StableModel, *>) -> Unit,
) : RecyclerView.Adapter<BaseViewHolder<StableModel, *>>(), RvmEnvironment {

    private val stableIds = ElapsedTimeCache()
    private val dataSource = ViewModelDiffCallback<StableModel>(
        ComparatorRegistry.INSTANCE.comparatorProvider?.invoke() as? ItemComparator<StableModel>
    )
    /**
     * Read and written on the main thread by both submit overloads; a builder render applies its
     * result only if this still matches the number it took.
     */
    private var submitCalls = 0
    private val differ = AsyncListDiffer(
        AdapterListUpdateCallback(this),
        AsyncConfig.Builder(dataSource).build()
    )

    init {
        // Ids come from getItemId, which asks stableIds for the timestamp of each model's
        // stableId.
        setHasStableIds(true)
    }

    // Recycled pool capacity for a view type with the given number of items.
    private fun computeViewType(count: Int): Int {
        return when (count) {
            // For example, a type seen once keeps 1 view, one seen 5 times keeps 15, and a count
            // of 0 gives 10.
            1 -> 1
            else -> count + 10
        }
    }

    private fun getItem(position: Int): StableModel {
        return differ.currentList[position]
    }

    private fun bindItem(holder: BaseViewHolder<StableModel, *>, item: StableModel) {
        holder.bind(item)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<StableModel, *>, position: Int) {
        bindItem(holder, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<StableModel, *> {
        return ViewHolderFactory.createViewHolder(viewType, parent) as BaseViewHolder<StableModel, *>
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<StableModel, *>) {
        if (holder is ViewHolderListener) {
            // Attaching hands the shared pool to holders that implement ViewHolderListener;
            // detaching hands them null.
            holder.onViewRecycled(pool)
        }
        holder.onAttached()
        onAttached.invoke(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<StableModel, *>) {
        if (holder is ViewHolderListener) {
            holder.onViewRecycled(null)
        }
        holder.onDetached()
        onDetached.invoke(holder)
    }

    override fun onViewRecycled(holder: BaseViewHolder<StableModel, *>) {
        super.onViewRecycled(holder)
        holder.onRecycled()
    }

    fun submit(scope: CoroutineScope, data: List<StableModel>) {
        // Bumping the counter makes any builder render still in flight drop its result.
        ++submitCalls
        scope.launch {
            // This path does not check the counter, so two plain-list submits run in whatever
            // order their coroutines reach the differ.
            differ.submitList(data)
        }
    }

    fun submit(scope: CoroutineScope, data: RvmHost.() -> Unit) {
        // Submits of either kind are numbered on the main thread; a render that finishes after a
        // later submit was made is dropped, so the newest list is the one shown.
        val call = ++submitCalls
        scope.launch {
            val items = buildViewModels(this@RvmAdapter, data)
            val diffictor = differ.renderOnBackground(items)
            withContext(Dispatchers.Main.immediate) {
                if (call != submitCalls) return@withContext
                // Pool capacities are set from the per-type counts before the list is submitted,
                // so the new sizes are in place when the diff's updates are dispatched.
                diffictor.viewTypesCount.forEach { (type, count) ->
                    pool.setMaxRecycledViews(type, computeViewType(count))
                }
                differ.submitList(diffictor.models)
            }
        }
    }

    fun submitList(scope: CoroutineScope, data: List<StableModel>) = submit(scope, data)

    fun submitFromBuilder(scope: CoroutineScope, data: RvmHost.() -> Unit) = submit(scope, data)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemId(position: Int): Long {
        // Two models with the same stableId get the same id, which is what RecyclerView matches
        // across updates.
        return stableIds.getTimestamp(getItem(position).stableId)
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override val context2: Context
        get() = context

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The adapter's pool replaces the RecyclerView's own, so holders are recycled through it.
        recyclerView.setRecycledViewPool(pool)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // With null, the RecyclerView no longer uses the adapter's pool.
        recyclerView.setRecycledViewPool(null)
    }

    override val modelCollector: ModelCollector
        get() = ModelCollector()
}
