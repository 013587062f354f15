/*
 * Stand-in for io.realm.RealmSchema (io.realm:realm-android-library): see Realm. The classes of a
 * store by name: each stored model class, and those a migration creates.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema() {
    }

    public synchronized RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema(className);
        classes.put(className, objectSchema);
        return objectSchema;
    }

    /** The class of this name, or null if the schema has none. */
    public synchronized RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    synchronized void register(String className) {
        if (!classes.containsKey(className)) {
            classes.put(className, new RealmObjectSchema(className));
        }
    }
}
