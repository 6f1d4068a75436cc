package com.evrimex.colors.oppo.engine

import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * A haptic feedback type by its value (`haptic.performHapticFeedback(bq0(0))`).
 */
typealias bq0 = HapticFeedbackType
