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
public final class NullifyOnDestroy<T> implements ReadWriteProperty<LifecycleOwner, T>, c_2 {
    /**
     * Null doubles as the unset marker, so storing null through g() also makes the next i() throw.
     */
    private T value;
    
    public NullifyOnDestroy(LifecycleOwner owner) {
        // Runs in the constructor, so the delegate is attached to owner before any value can be
        // stored.
        owner.b().a(this);
    }

    @Override
    public void b(LifecycleOwner owner) {
        c_2.super.b(owner);
        // After this, i() throws until g() stores a value again.
        this.value = null;
    }

    @Override
    public T i(LifecycleOwner thisRef, KProperty<?> property) {
        T value = this.value;
        if (value == null) {
            throw new IllegalStateException("Object used outside lifecycle");
        }
        return value;
    }

    @Override
    public void g(LifecycleOwner thisRef, KProperty<?> property, T value) {
        this.value = value;
    }
}
