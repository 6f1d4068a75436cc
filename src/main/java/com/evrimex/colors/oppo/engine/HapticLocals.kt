package com.evrimex.colors.oppo.engine

/**
 * LocalHapticFeedback, the composition local the screens read their HapticFeedback from
 * (`(HapticFeedback) composer.consume(HapticLocals.current)`), under the field names the decompiled
 * Java reads it by (current, localHaptic, localHaptics, localHapticView, LocalHapticView, LOCAL_HAPTIC,
 * hapticKey, view): all of them are static members of Locals, which this object extends, so the Java
 * reads reach them through it.
 */
object HapticLocals : Locals()
