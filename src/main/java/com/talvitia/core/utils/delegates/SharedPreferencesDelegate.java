/*
 * Property delegates that bind a typed value to one key of the SharedPreferences passed as
 * thisRef. Each read returns the stored value or the delegate's default when the key is absent.
 * Each write opens an editor and calls apply(), which updates the in-memory preferences at once
 * and writes to disk in the background.
 */
package com.talvitia.core.utils.delegates;

import kotlin.properties.ReadWriteProperty;
import android.content.SharedPreferences;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SharedPreferencesDelegate<T> implements ReadWriteProperty<SharedPreferences, T> {
    private final String key;
    private SharedPreferencesDelegate(String key) {
        this.key = key;
    }

    /**
     * The marker argument is never read; the nested delegates pass null.
     */
    public SharedPreferencesDelegate(String key, DefaultConstructorMarker marker) {
        this(key);
    }

    protected final String getKey() {
        return this.key;
    }

    public static final class LongPreferenceDelegate extends SharedPreferencesDelegate<Long> {
        private final long defaultValue;

        public LongPreferenceDelegate(String key, long defaultValue) {
            super(key, null);
            this.defaultValue = defaultValue;
        }

        @Override
        public Long getValue(SharedPreferences thisRef, KProperty<?> property) {
            // Returns defaultValue when the key is absent; a value stored under this key with
            // another type makes getLong() throw ClassCastException.
            return thisRef.getLong(this.getKey(), this.defaultValue);
        }

        public void storeValue(SharedPreferences thisRef, KProperty<?> property, long value) {
            thisRef.edit().putLong(this.getKey(), value).apply();
        }

        @Override
        public void setValue(SharedPreferences thisRef, KProperty<?> property, Long value) {
            // Unboxing a null Long here throws NullPointerException.
            storeValue(thisRef, property, value);
        }
    }

    public static final class StringPreferenceDelegate extends SharedPreferencesDelegate<String> {
        private final String defaultValue;

        public StringPreferenceDelegate(String key, String defaultValue) {
            super(key, null);
            this.defaultValue = defaultValue;
        }

        // Default-argument constructor: an empty default is used when bit 2 of the mask is set
        public StringPreferenceDelegate(String key, String defaultValue, int mask, DefaultConstructorMarker marker) {
            this(key, (mask & 2) != 0 ? "" : defaultValue);
        }

        @Override
        public String getValue(SharedPreferences thisRef, KProperty<?> property) {
            // A null result falls back to defaultValue.
            String res = thisRef.getString(this.getKey(), this.defaultValue);
            if ((res == null)) {
                return this.defaultValue;
            }
            return res;
        }

        @Override
        public void setValue(SharedPreferences thisRef, KProperty<?> property, String value) {
            // Android treats putString() with null as removing the key, so the next read yields
            // defaultValue.
            thisRef.edit().putString(this.getKey(), value).apply();
        }
    }
}
