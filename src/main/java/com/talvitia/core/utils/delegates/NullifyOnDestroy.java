package com.talvitia.core.utils.delegates;

import androidx.lifecycle.c_2;
import androidx.lifecycle.p;

import f.d0.i_2;

/**
 * Delegate for nullifying value in [LifecycleOwner] on destroy
 *
 * Reading the value after it was cleared, or before it was set, throws.
 */
public final class NullifyOnDestroy<T> implements f.a0.a<p, T>, c_2 {
    /**
     * Null doubles as the unset marker, so storing null through g() also makes the next i() throw.
     */
    private T value;
    
    public NullifyOnDestroy(p owner) {
        // Runs in the constructor, so the delegate is attached to owner before any value can be
        // stored.
        owner.b().a(this);
    }

    @Override
    public void b(p owner) {
        c_2.super.b(owner);
        // After this, i() throws until g() stores a value again.
        this.value = null;
    }

    @Override
    public T i(p thisRef, i_2<?> property) {
        T value = this.value;
        if (value == null) {
            throw new IllegalStateException("Object used outside lifecycle");
        }
        return value;
    }

    @Override
    public void g(p thisRef, i_2<?> property, T value) {
        this.value = value;
    }
}
