package com.evrimex.colors.oppo.engine

// Library types that the decompiled Kotlin writes under other names (T1).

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
