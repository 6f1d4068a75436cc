package com.evrimex.colors.oppo.engine

import androidx.compose.ui.hapticfeedback.HapticFeedback

/**
 * The haptic feedback of the current view (`haptic: zp0`).
 */
typealias zp0 = HapticFeedback
