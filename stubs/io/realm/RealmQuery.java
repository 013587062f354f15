/*
 * Stand-in for io.realm.RealmQuery (io.realm:realm-android-library): see Realm. The conditions
 * read the model's fields by name.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * A value whose type differs from the field's just never matches here, whereas Realm throws on
     * such a type mismatch.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, stored -> Objects.equals(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, stored -> Objects.equals(stored, value));
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, stored -> stored != null);
    }

    /** The first object that matches, or null. */
    public E findFirst() {
        realm.checkOpen();
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, this, evaluate());
    }

    /** Here the query runs at once; its listeners hear of the changes of later commits. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    List<E> evaluate() {
        return realm.store.find(clazz, conditions);
    }

    private RealmQuery<E> add(String fieldName, Test test) {
        conditions.add(new Condition(RealmStore.field(clazz, fieldName), test));
        return this;
    }

    interface Test {
        boolean test(Object storedValue);
    }

    static final class Condition {
        final Field field;
        private final Test test;

        Condition(Field field, Test test) {
            this.field = field;
            this.test = test;
        }

        boolean test(Object storedValue) {
            return test.test(storedValue);
        }
    }
}
