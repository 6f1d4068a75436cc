/*
 * Combines FallbackTypeWrapper with both type-constructor markers; unwrap yields an inner
 * FallbackTypeWrapper or null.
 */
package com.evrimex.colors.oppo.engine

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

interface TypeConstructorWrapper<T> :
    FallbackTypeWrapper<T>,
    TypeConstructorIntegrationMarker,
    TypeConstructorMarker {
    fun unwrap(): FallbackTypeWrapper<*>?
}
