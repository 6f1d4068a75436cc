package com.evrimex.colors.oppo.engine

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

/**
 * compose-ui's `LocalContext`, read by the Java composables as `composer.consume(ContextLocals.X)`
 * (the callers spell the field three ways; each is the same composition local).
 */
object ContextLocals {
    @JvmField
    val LOCAL_CONTEXT: ProvidableCompositionLocal<Context> = LocalContext

    @JvmField
    val localContext: ProvidableCompositionLocal<Context> = LocalContext

    @JvmField
    val CONTEXT: ProvidableCompositionLocal<Context> = LocalContext
}
