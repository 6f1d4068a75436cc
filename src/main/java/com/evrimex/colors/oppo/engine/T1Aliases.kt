package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.CubicBezierEasing
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

// Library types that the decompiled Kotlin writes under other names (T1).

/** A coroutine Mutex held across a critical section (`lock`, then `unlock(null)` in finally). */
typealias AsyncLock = Mutex

/** The same Mutex where the code casts it to the implementation before `unlock(null)`. */
typealias AsyncLockImpl = Mutex

/** The CoroutineContext a delay or timeout is scheduled in. */
typealias CoroutineContextRef = CoroutineContext

/** A cubic Bézier easing curve built from its two control points (x1, y1, x2, y2). */
typealias BezierEasing = CubicBezierEasing

/** A view model's state flow, cast without type arguments and updated by value/compareAndSet. */
typealias AtomicState = MutableStateFlow<Any?>

/** The idle batch state EglReleaser's flow starts from: [BatchNone]. */
typealias BatchIdle = BatchNone

/** A no-argument callback, cast and invoked or handed to a composable's onClick/onDismiss. */
typealias Action0 = () -> Unit

/** The same no-argument callback under the name the dialogs and buttons use. */
typealias Callback0 = () -> Unit

/** A one-argument callback with an untyped result (ViewBinderAction implements it: invoke(Any?): Any?). */
typealias Action1 = (Any?) -> Any?

/** A two-argument callback (onRename(old, new), onTilt(bounds, drag)) cast from a captured value. */
typealias Action2 = (Any?, Any?) -> Unit
