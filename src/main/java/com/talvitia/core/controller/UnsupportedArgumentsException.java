/*
 * Signals that no controller can be built for the given arguments. The message is required. Mask 6
 * sets bits 2 and 4, so AppException's second and third parameters take their defaults.
 */
package com.talvitia.core.controller;

import androidx.annotation.NonNull;

import com.talvitia.core.domain.errors.AppException;

import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedArgumentsException extends AppException {
    public UnsupportedArgumentsException(@NonNull String msg) {
        super(msg, null, null, 6, null);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

}
