package com.talvitia.core.controller

import com.talvitia.core.logging.ErrorLogger
import io.realm.OrderedCollectionChangeSet
import io.realm.Realm
import io.realm.RealmModel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun <T> RealmHolder.executeQuery(query: Realm.() -> T): T {
    // use closes the Realm instance whether the query returns or throws.
    return getRealmObject().use { it.runQuery(query) }
}

fun <T> Realm.runQuery(query: Realm.() -> T): T {
    return query()
}

fun RealmHolder.executeTransaction(transaction: Realm.() -> Unit) {
    return getRealmObject().use { it.runTransaction(transaction) }
}

fun Realm.runTransaction(transaction: Realm.() -> Unit) {
    K { transaction(it) }
}

fun <T : RealmModel> RealmHolder.updateFlowOfType(clazz: Class<T>): Flow<Unit> = callbackFlow {
    run {
        try {
            // One signal is sent up front, so collectors get a first value before any change
            // occurs; send failures are reported, not thrown.
            offer(Unit)
        } catch (e: Throwable) {
            ErrorLogger.report(e)
        }
    }

    val db = getRealmObject()
    val result = db.where(clazz).findAllAsync()
    result.g { _, changeSet ->
        if (!hasChangeSet(changeSet)) {
            return@g
        }

        try {
            offer(Unit)
        } catch (e: Throwable) {
            ErrorLogger.report(e)
        }
    }

    // The listener and the Realm opened for this flow are released only when the flow is closed.
    awaitClose {
        result.r()
        db.close()

    }
}

fun hasChangeSet(changeSet: OrderedCollectionChangeSet?): Boolean {
    if (changeSet == null) {
        return false
    }

    // A null array counts as empty; any one non-empty array is enough.
    return changeSet.a()?.isNotEmpty() == true
            || changeSet.c()?.isNotEmpty() == true
            || changeSet.b()?.isNotEmpty() == true
}
