/*
 * Re-exposes the lifecycle composition local under six static field names that all refer to one
 * object.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * LocalLifecycleOwner, the composition local the screens read their LifecycleOwner from
 * (`(LifecycleOwner) composer.consume(LifecycleLocals.current)`, `LifecycleLocals.current.provides(owner)`),
 * under the field names the decompiled Java reads it by.
 */
object LifecycleLocals {
    /**
     * Every field is the same local, so a value provided through any name is what a consumer
     * reading any other name receives.
     */
    @JvmField val current: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
    @JvmField val owner: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
    @JvmField val OWNER: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
    @JvmField val localLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
    @JvmField val LOCAL_LIFECYCLE: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
    @JvmField val LOCAL_LIFECYCLE_OWNER: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}
