package com.evrimex.colors.oppo.engine

import androidx.activity.compose.ManagedActivityResultLauncher

/*
 * Library types under the names the engine's Kotlin gives them (the Java callers are pointed at the
 * library types themselves).
 */

/** A float range `a..b`, as a slider's value range. */
typealias ValueRange<T> = ClosedFloatingPointRange<T>

/** The launcher `rememberLauncherForActivityResult` returns; the engine launches it with a MIME type or permission. */
typealias FilePicker = ManagedActivityResultLauncher<Any?, Any?>

