package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback

// Compose UI types that the decompiled Kotlin writes under other names.

/** A position packed in a long (Offset.packedValue). */
typealias PackedOffset = Offset

/** A vector icon built with ImageVector.Builder. */
typealias VectorIcon = ImageVector

/** LocalHapticFeedback's value. */
typealias HapticView = HapticFeedback

/** The shape of a clip, border or surface (Kotlin files implement it with createOutline). */
typealias PathProvider = Shape
