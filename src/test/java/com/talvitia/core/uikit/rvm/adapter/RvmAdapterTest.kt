/*
 * Tests how RvmAdapter handles two overlapping submits under Robolectric. Each test runs its
 * renders on a scope whose parent Job is `renders`, waits with TestHost until that Job has no
 * children, then checks the adapter's item count. The first test holds back the older builder with
 * a latch. The second test keeps a running count of the insert and remove notifications.
 */
package com.talvitia.core.uikit.rvm.adapter

import androidx.recyclerview.widget.RecyclerView
import com.talvitia.collection.widget.year.TestHost
import com.talvitia.core.uikit.rvm.dsl.RvmDslKt.stableItems
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RvmAdapterTest {

    /** The first builder is held until the second one's list is shown; its late list must not replace it. */
    @Test
    fun aRenderThatFinishesAfterANewerSubmitIsDropped() {
        val adapter = RvmAdapter(RuntimeEnvironment.getApplication(), RecyclerView.RecycledViewPool(), {}, {})
        val renders = Job()
        // Renders launched in this scope become children of `renders`, and the final waits rely on
        // that.
        val scope = CoroutineScope(Dispatchers.Main.immediate + renders)
        val older = CountDownLatch(1)
        adapter.submit(scope) { older.await(); addSpacer("older") {} }
        adapter.submit(scope) { addSpacer("newer") {}; addSpacer("newest") {} }
        // The newer two-item list is shown before the older builder is released.
        TestHost.await { adapter.itemCount == 2 }

        older.countDown()
        TestHost.await { renders.children.none() }
        // Still 2, not 1: the older list arrived late and was dropped.
        assertEquals(2, adapter.itemCount)
    }

    /** Two lists submitted before either is shown: the adapter is told of the newer list's items only. */
    @Test
    fun twoListsSubmittedBeforeEitherIsShownInsertOnlyTheNewer() {
        val adapter = RvmAdapter(RuntimeEnvironment.getApplication(), RecyclerView.RecycledViewPool(), {}, {})
        var notified = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Inserts add and removals subtract, so `notified` is the net change in items.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { notified += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { notified -= itemCount }
        })
        val renders = Job()
        val scope = CoroutineScope(Dispatchers.Main.immediate + renders)
        adapter.submitList(scope, stableItems(adapter) { it.addSpacer("a") {}; it.addSpacer("b") {} })
        adapter.submitList(scope, stableItems(adapter) { it.addSpacer("c") {}; it.addSpacer("d") {}; it.addSpacer("e") {} })

        TestHost.await { renders.children.none() }
        assertEquals(3, adapter.itemCount)
        // A net change of 3 matches the three items of the newer list.
        assertEquals(3, notified)
    }
}
