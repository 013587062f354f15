package com.talvitia.core.utils.delegates;

import kotlin.properties.ReadWriteProperty;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.reflect.KProperty;

/**
 * Delegate for nullifying value in [LifecycleOwner] on destroy
 *
 * Reading the value after it was cleared, or before it was set, throws.
 */
public final class NullifyOnDestroy<T> implements ReadWriteProperty<LifecycleOwner, T>, DefaultLifecycleObserver {
    /**
     * Null doubles as the unset marker, so storing null through setValue() also makes the next getValue() throw.
     */
    private T value;
    
    public NullifyOnDestroy(LifecycleOwner owner) {
        // Runs in the constructor, so the delegate is attached to owner before any value can be
        // stored.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // After this, getValue() throws until setValue() stores a value again.
        this.value = null;
    }

    @Override
    public T getValue(LifecycleOwner thisRef, KProperty<?> property) {
        T value = this.value;
        if (value == null) {
            throw new IllegalStateException("Object used outside lifecycle");
        }
        return value;
    }

    @Override
    public void setValue(LifecycleOwner thisRef, KProperty<?> property, T value) {
        this.value = value;
    }
}
