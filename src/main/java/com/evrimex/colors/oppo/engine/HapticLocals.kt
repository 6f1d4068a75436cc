package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalHapticFeedback

/**
 * LocalHapticFeedback, the composition local the screens read their HapticFeedback from
 * (`(HapticFeedback) composer.consume(HapticLocals.current)`), under the field names the decompiled
 * Java reads it by.
 */
object HapticLocals {
    @JvmField val current: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
    @JvmField val localHaptic: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
    @JvmField val localHaptics: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
    @JvmField val localHapticView: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
    @JvmField val LocalHapticView: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
    @JvmField val LOCAL_HAPTIC: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
    @JvmField val hapticKey: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
    @JvmField val view: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
}
