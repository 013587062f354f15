/*
 * Base for parcelable sheet arguments that keeps one int passed at construction.
 */
package com.talvitia.core.settings.bottomsheet;

import android.os.Parcelable;

public abstract class SheetArguments implements Parcelable {
    private final int value;

    public SheetArguments(int value) {
        this.value = value;
    }
}
