/*
 * Stand-in for io.realm.RealmResults (io.realm:realm-android-library): see Realm. The rows of a
 * query; once a listener is added they follow the commits, and each change is reported.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E> extends AbstractList<E> {

    final Realm realm;
    final RealmQuery<E> query;
    private volatile List<E> rows;
    private final List<OrderedRealmCollectionChangeListener<RealmResults<E>>> listeners =
            new CopyOnWriteArrayList<>();

    RealmResults(Realm realm, RealmQuery<E> query, List<E> rows) {
        this.realm = realm;
        this.query = query;
        this.rows = Collections.unmodifiableList(new ArrayList<>(rows));
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkOpen();
        listeners.add(listener);
        realm.store.observe(this);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        realm.store.forget(this);
    }

    List<E> rows() {
        return rows;
    }

    /** Takes the rows of a commit and tells the listeners, unless they were removed meanwhile. */
    void deliver(List<E> newRows, OrderedCollectionChangeSet changeSet) {
        rows = Collections.unmodifiableList(new ArrayList<>(newRows));
        for (OrderedRealmCollectionChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this, changeSet);
        }
    }
}
