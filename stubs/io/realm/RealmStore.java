/*
 * Part of the stand-in for Realm (io.realm:realm-android-library), whose native library is built
 * for Android processors only and cannot load on a desktop JVM. Not a Realm class: it holds the
 * data of one configuration in memory (one table of objects per model class), runs the write
 * transactions and tells the observed results what a commit changed.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class RealmStore {

    /** The stores by realm file name: every instance of one configuration sees the same data. */
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final List<RealmResults<?>> observed = new CopyOnWriteArrayList<>();
    final RealmSchema schema = new RealmSchema();
    private long schemaVersion;
    private Thread writer;

    private RealmStore(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * A new store starts at the configuration's schema version; an older one is first brought up
     * to it by the configuration's migration, as Realm does with an older file.
     */
    static RealmStore open(RealmConfiguration configuration) {
        RealmStore store;
        synchronized (STORES) {
            store = STORES.get(configuration.getRealmFileName());
            if (store == null) {
                store = new RealmStore(configuration.getSchemaVersion());
                STORES.put(configuration.getRealmFileName(), store);
                return store;
            }
        }
        synchronized (store) {
            long oldVersion = store.schemaVersion;
            long newVersion = configuration.getSchemaVersion();
            if (oldVersion > newVersion) {
                throw new IllegalArgumentException("Provided schema version " + newVersion
                        + " is less than last set version " + oldVersion + ".");
            }
            if (oldVersion < newVersion) {
                if (configuration.getMigration() == null) {
                    throw new IllegalStateException("Migration is required due to a schema version change.");
                }
                DynamicRealm dynamicRealm = new DynamicRealm(store);
                store.executeTransaction(() -> configuration.getMigration().migrate(dynamicRealm, oldVersion, newVersion));
                store.schemaVersion = newVersion;
            }
        }
        return store;
    }

    /** The store holding this very object, or null for an object that was never stored. */
    static RealmStore owning(Object object) {
        List<RealmStore> stores;
        synchronized (STORES) {
            stores = new ArrayList<>(STORES.values());
        }
        for (RealmStore store : stores) {
            synchronized (store) {
                List<Object> table = store.tables.get(object.getClass());
                if (table != null && indexOf(table, object) >= 0) {
                    return store;
                }
            }
        }
        return null;
    }

    synchronized <E> List<E> find(Class<E> clazz, List<RealmQuery.Condition> conditions) {
        List<E> rows = new ArrayList<>();
        List<Object> table = tables.get(clazz);
        if (table == null) {
            return rows;
        }
        for (Object row : table) {
            boolean matches = true;
            for (RealmQuery.Condition condition : conditions) {
                matches = matches && condition.test(read(condition.field, row));
            }
            if (matches) {
                rows.add(clazz.cast(row));
            }
        }
        return rows;
    }

    /**
     * Stores a copy of the object, and of the objects it links to: a row with the same primary key
     * is updated in place, any other object is added. Returns the stored row.
     */
    synchronized Object upsert(Object object) {
        checkInTransaction();
        Class<?> clazz = object.getClass();
        List<Object> table = table(clazz);
        if (indexOf(table, object) >= 0) {
            return object;
        }
        Field key = primaryKey(clazz);
        Object row = null;
        if (key != null) {
            Object keyValue = read(key, object);
            for (Object candidate : table) {
                if (Objects.equals(read(key, candidate), keyValue)) {
                    row = candidate;
                    break;
                }
            }
        }
        if (row == null) {
            row = newInstance(clazz);
            table.add(row);
        }
        for (Field field : fields(clazz)) {
            Object value = read(field, object);
            write(field, row, value instanceof RealmModel ? upsert(value) : value);
        }
        return row;
    }

    /** Removes the row; links to it from other rows become null, as in Realm. */
    synchronized void delete(Object row) {
        checkInTransaction();
        List<Object> table = tables.get(row.getClass());
        int index = table == null ? -1 : indexOf(table, row);
        if (index < 0) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        table.remove(index);
        for (List<Object> rows : tables.values()) {
            for (Object other : rows) {
                for (Field field : fields(other.getClass())) {
                    if (read(field, other) == row) {
                        write(field, other, null);
                    }
                }
            }
        }
    }

    /**
     * Runs the body as one write transaction: other threads wait, a failure restores the data as
     * it was before, and a commit is reported to the observed results.
     */
    void executeTransaction(Runnable body) {
        List<Runnable> notifications = new ArrayList<>();
        synchronized (this) {
            if (writer != null) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            writer = Thread.currentThread();
            Map<Class<?>, List<Object>> rowsBefore = copyRows();
            Map<Object, Object[]> valuesBefore = copyValues();
            try {
                body.run();
            } catch (RuntimeException | Error e) {
                tables.clear();
                tables.putAll(rowsBefore);
                for (Map.Entry<Object, Object[]> entry : valuesBefore.entrySet()) {
                    List<Field> fields = fields(entry.getKey().getClass());
                    for (int i = 0; i < fields.size(); i++) {
                        write(fields.get(i), entry.getKey(), entry.getValue()[i]);
                    }
                }
                throw e;
            } finally {
                writer = null;
            }
            for (RealmResults<?> results : observed) {
                Runnable notification = changesOf(results, valuesBefore);
                if (notification != null) {
                    notifications.add(notification);
                }
            }
        }
        for (Runnable notification : notifications) {
            notification.run();
        }
    }

    // Results are told apart by identity: two results with the same rows (a List's equals) each
    // keep their own listeners.
    void observe(RealmResults<?> results) {
        if (observed.stream().noneMatch(other -> other == results)) {
            observed.add(results);
        }
    }

    void forget(RealmResults<?> results) {
        observed.removeIf(other -> other == results);
    }

    void forgetAll(Realm realm) {
        observed.removeIf(results -> results.realm == realm);
    }

    private void checkInTransaction() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /**
     * Runs the results' query again and, if its rows were deleted, inserted or changed since
     * valuesBefore (each row's field values at the transaction's start), gives the
     * delivery of the new rows to the results' thread (its looper, or at once when it has none).
     */
    private <E> Runnable changesOf(RealmResults<E> results, Map<Object, Object[]> valuesBefore) {
        List<E> oldRows = results.rows();
        List<E> newRows = results.query.evaluate();
        List<Integer> deletions = new ArrayList<>();
        List<Integer> insertions = new ArrayList<>();
        List<Integer> changes = new ArrayList<>();
        for (int i = 0; i < oldRows.size(); i++) {
            if (indexOf(newRows, oldRows.get(i)) < 0) {
                deletions.add(i);
            }
        }
        for (int i = 0; i < newRows.size(); i++) {
            E row = newRows.get(i);
            if (indexOf(oldRows, row) < 0) {
                insertions.add(i);
            } else if (!Arrays.equals(valuesBefore.get(row), values(row))) {
                changes.add(i);
            }
        }
        if (deletions.isEmpty() && insertions.isEmpty() && changes.isEmpty()) {
            return null;
        }
        OrderedCollectionChangeSet changeSet = new ChangeSet(deletions, insertions, changes);
        Runnable delivery = () -> results.deliver(newRows, changeSet);
        Looper looper = results.realm.looper;
        if (looper == null || looper.getThread() == Thread.currentThread()) {
            return delivery;
        }
        return () -> new Handler(looper).post(delivery);
    }

    private List<Object> table(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
            schema.register(clazz.getSimpleName());
        }
        return table;
    }

    private Map<Class<?>, List<Object>> copyRows() {
        Map<Class<?>, List<Object>> copy = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }

    private Map<Object, Object[]> copyValues() {
        Map<Object, Object[]> copy = new IdentityHashMap<>();
        for (List<Object> rows : tables.values()) {
            for (Object row : rows) {
                copy.put(row, values(row));
            }
        }
        return copy;
    }

    private static Object[] values(Object row) {
        List<Field> fields = fields(row.getClass());
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = read(fields.get(i), row);
        }
        return values;
    }

    private static int indexOf(List<?> rows, Object row) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == row) {
                return i;
            }
        }
        return -1;
    }

    /** The instance fields of a model class and its superclasses, as Realm's columns. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> cached = FIELDS.get(clazz);
        if (cached != null) {
            return cached;
        }
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = clazz; type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        FIELDS.put(clazz, fields);
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an object of " + clazz.getName(), e);
        }
    }

    private static Object read(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object row, Object value) {
        try {
            field.set(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class ChangeSet implements OrderedCollectionChangeSet {
        private final int[] deletions;
        private final int[] insertions;
        private final int[] changes;

        ChangeSet(List<Integer> deletions, List<Integer> insertions, List<Integer> changes) {
            this.deletions = toArray(deletions);
            this.insertions = toArray(insertions);
            this.changes = toArray(changes);
        }

        private static int[] toArray(List<Integer> indices) {
            int[] array = new int[indices.size()];
            for (int i = 0; i < array.length; i++) {
                array[i] = indices.get(i);
            }
            return array;
        }

        @Override
        public int[] getDeletions() {
            return deletions;
        }

        @Override
        public int[] getInsertions() {
            return insertions;
        }

        @Override
        public int[] getChanges() {
            return changes;
        }
    }
}
