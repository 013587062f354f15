package com.talvitia.core.controller;

import androidx.annotation.NonNull;

import com.talvitia.core.domain.errors.AppException;

import f.z.d.l;

/**
 * Carries only a message. The remaining AppException constructor slots receive null.
 */
public final class UnsupportedArgumentsException extends AppException {
    public UnsupportedArgumentsException(@NonNull String msg) {
        super(msg, null, null, 6, null);
        l.d(msg, "msg");
    }

}
