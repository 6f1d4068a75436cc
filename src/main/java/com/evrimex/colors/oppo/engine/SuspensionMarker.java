/*
 * Exposes Kotlin's COROUTINE_SUSPENDED marker as a static field, read once when the class loads,
 * so Java state machines can compare against it directly.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The coroutine suspension marker: a suspend call that suspended returns
 * kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED, and the state machines compare each result
 * with it (by identity) and hand it back up. This holds that one object.
 */
public final class SuspensionMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspensionMarker() {
    }
}
