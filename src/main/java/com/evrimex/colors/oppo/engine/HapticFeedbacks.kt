/*
 * Wraps the int in HapticFeedbackType and hands it to the given HapticFeedback; the int is not
 * checked here.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * HapticFeedback.performHapticFeedback for the Java callers. Its compiled name carries a value-class
 * suffix (`performHapticFeedback-CdsT49E`) that Java cannot write, so the decompiled calls reach it
 * through here, with the feedback type as its plain int value.
 */
object HapticFeedbacks {
    @JvmStatic
    fun perform(haptic: HapticFeedback, type: Int) {
        haptic.performHapticFeedback(HapticFeedbackType(type))
    }
}
