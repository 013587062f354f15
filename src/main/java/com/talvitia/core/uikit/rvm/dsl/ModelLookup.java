/*
 * Strategy for creating a ModelBuilder of a requested class for an id.
 */
package com.talvitia.core.uikit.rvm.dsl;

import androidx.annotation.NonNull;

import kotlin.reflect.KClass;

public interface ModelLookup {

    <B extends ModelBuilder> B find(@NonNull String id, @NonNull KClass<B> clazz);
}
