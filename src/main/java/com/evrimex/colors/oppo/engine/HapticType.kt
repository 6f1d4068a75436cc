package com.evrimex.colors.oppo.engine

import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * The kind of haptic feedback to perform (`HapticType.LongPress`, `HapticType.TextHandleMove`, or
 * one by its value).
 */
typealias HapticType = HapticFeedbackType
