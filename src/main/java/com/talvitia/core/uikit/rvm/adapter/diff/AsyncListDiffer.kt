/*
 * Keeps a RecyclerView adapter's list in step with submitted StableModel lists: DiffUtil
 * differences are computed on Dispatchers.Default, while state changes and callbacks happen on the
 * main dispatcher. Each submission bumps a generation counter, then inserts everything, diffs
 * against the last applied list, or removes everything. After each suspension, a run whose
 * generation is no longer current returns without touching submittedList or readOnlyList.
 * renderOnBackground separately builds a ViewModels snapshot off the main thread.
 */
package com.talvitia.core.uikit.rvm.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.talvitia.core.uikit.rvm.adapter.item.StableModel
import com.talvitia.core.uikit.rvm.dsl.RvmHost
import com.talvitia.core.uikit.rvm.dsl.ViewModels
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Handler that bridges the async-diff lifecycle to a [RecyclerView.Adapter].
 *
 * A background coroutine compares the new list with the [currentList]. With the result of the comparison, on
 * Dispatchers.Main, the updates are dispatched to the provided [listUpdateCallback] with a corresponding cancellation
 * via generation check.
 *
 * @param listUpdateCallback used to notify updates after comparing lists
 * @param config holds user defined settings
 */
public class AsyncListDiffer(
    private val listUpdateCallback: ListUpdateCallback,
    private val config: AsyncConfig,
) {

    /**
     * Read-only wrapper of the last applied list, exposed through currentList; it stays
     * emptyList() until a non-empty list is applied.
     */
    private var readOnlyList: List<StableModel> = emptyList()
    public val currentList: List<StableModel> get() = readOnlyList

    // The last submitted list; null when nothing or an empty list has been submitted.
    private var submittedList: List<StableModel>? = null

    // Incremented on every submission so that outdated diff results are not applied.
    private var generation: Int = 0

    /**
     * Runs createSnapshot on Dispatchers.Default and gives the host a check backed by this
     * coroutine's isActive, so the snapshot work can observe cancellation.
     */
    public suspend fun renderOnBackground(models: RvmHost): ViewModels =
        withContext(Dispatchers.Default) {
            models.setActiveCheck { isActive }
            models.createSnapshot()
        }

    public suspend fun submitList(newList: List<StableModel>) {
        submitInternal(newList)
    }

    private suspend fun submitInternal(newList: List<StableModel>) =
        withContext(Dispatchers.Main.immediate) {
            // Resubmitting the same instance leaves generation unchanged, so a run already in
            // flight for that list still applies.
            if (newList === submittedList) {
                return@withContext
            }

            // Example: lists A and B submitted back to back take generations 1 and 2; when A
            // resumes, generation is 2, so only B's result is applied.
            val runGeneration = ++generation

            if (newList.isNotEmpty()) {
                if (submittedList == null) {
                    // Yielding lets a submission queued behind this one take a newer generation
                    // before the full insert happens.
                    yield()
                    if (generation != runGeneration) {
                        return@withContext
                    }
                    submittedList = newList
                    readOnlyList = Collections.unmodifiableList(newList)
                    listUpdateCallback.onInserted(
                        0,
                        newList.size
                    )
                } else {
                    // The diff is taken against the last applied list, not the last requested one,
                    // so dispatched changes match what the adapter holds.
                    val diffResult = withContext(Dispatchers.Default) { calculateDiff(submittedList, newList) }
                    yield()
                    // A stale result is dropped without updating state, so the next run still
                    // diffs from the list the adapter holds.
                    if (generation == runGeneration) {
                        applyDiff(newList, diffResult)
                    }
                }
            } else {
                yield()
                if (generation != runGeneration) {
                    return@withContext
                }
                // If nothing was shown, oldSize is 0 and onRemoved(0, 0) is dispatched.
                val oldSize = submittedList?.size ?: 0
                submittedList = null
                readOnlyList = emptyList()
                listUpdateCallback.onRemoved(0, oldSize)
            }
        }

    /**
     * Called only when submittedList is non-null, which the !! on oldList relies on; each
     * comparison and payload goes to config.diffCallback by position.
     */
    private fun calculateDiff(oldList: List<StableModel>?, newList: List<StableModel>): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList!!.size
            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return config.diffCallback.areItemsTheSame(
                    oldList!![oldItemPosition],
                    newList[newItemPosition]
                )
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return config.diffCallback.areContentsTheSame(
                    oldList!![oldItemPosition],
                    newList[newItemPosition]
                )
            }

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                return config.diffCallback.getChangePayload(
                    oldList!![oldItemPosition],
                    newList[newItemPosition]
                )
            }
        })
    }

    /**
     * State is set before dispatching, so code reacting to the callbacks reads the new list
     * through currentList.
     */
    private fun applyDiff(newList: List<StableModel>, diffResult: DiffUtil.DiffResult): Unit {
        submittedList = newList
        readOnlyList = Collections.unmodifiableList(newList)
        diffResult.dispatchUpdatesTo(listUpdateCallback)
    }

    public companion object
}
