/*
 * Runs queries and transactions on a holder's Realm and closes that Realm afterwards through use.
 * It also turns a Realm model class into a flow of change signals. updateFlowOfType sends Unit
 * once at the start, then again for each change to the async result that holds deletions, changes
 * or insertions. When the flow closes, it removes the listeners and closes the Realm.
 */
package com.talvitia.core.realm

import com.talvitia.core.logging.ErrorLogger
import io.realm.OrderedCollectionChangeSet
import io.realm.Realm
import io.realm.RealmModel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun <T> RealmHolder.executeQuery(query: Realm.() -> T): T {
    return realmObject.use { it.runQuery(query) }
}

fun <T> Realm.runQuery(query: Realm.() -> T): T {
    return query()
}

fun RealmHolder.executeTransaction(transaction: Realm.() -> Unit) {
    return realmObject.use { it.runTransaction(transaction) }
}

fun Realm.runTransaction(transaction: Realm.() -> Unit) {
    executeTransaction { transaction(it) }
}

fun <T : RealmModel> RealmHolder.updateFlowOfType(clazz: Class<T>): Flow<Unit> = callbackFlow {
    run {
        try {
            trySend(Unit)
        } catch (e: Throwable) {
            ErrorLogger.report(e)
        }
    }

    // realmObject is read once, so the Realm that awaitClose closes is the same one the query ran
    // on.
    val db = realmObject
    val result = db.where(clazz).findAllAsync()
    result.addChangeListener { _, changeSet ->
        if (!hasChangeSet(changeSet)) {
            return@addChangeListener
        }

        try {
            trySend(Unit)
        } catch (e: Throwable) {
            ErrorLogger.report(e)
        }
    }

    awaitClose {
        result.removeAllChangeListeners()
        db.close()

    }
}

/**
 * A null set, or one whose three index arrays are all empty or null, counts as no change, so the
 * listener sends nothing.
 */
fun hasChangeSet(changeSet: OrderedCollectionChangeSet?): Boolean {
    if (changeSet == null) {
        return false
    }

    return changeSet.deletions?.isNotEmpty() == true
            || changeSet.changes?.isNotEmpty() == true
            || changeSet.insertions?.isNotEmpty() == true
}
