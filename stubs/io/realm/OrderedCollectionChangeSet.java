/*
 * Stand-in for io.realm.OrderedCollectionChangeSet (io.realm:realm-android-library): see Realm.
 * The indices a commit deleted (in the old rows), inserted and changed (in the new rows).
 */
package io.realm;

public interface OrderedCollectionChangeSet {
    int[] getDeletions();

    int[] getInsertions();

    int[] getChanges();
}
