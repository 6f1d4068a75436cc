/*
 * Publishes the suspension marker as a static field, so Java code can compare a call's result with
 * it by identity.
 */
package com.evrimex.colors.oppo.engine

/**
 * The marker a suspend call returns when it suspended: kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED,
 * as a field for the Java and Kotlin state machines that compare with it (as CoroutineMarkers).
 */
object CoroutineMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
