package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.lifecycle.Lifecycle

/*
 * Library types that the Kotlin files of the engine write under other names (the Java files are
 * pointed at the real types in place).
 */

/** Arrangement.Horizontal: the value of Arrangement.Start, the row's arrangement parameter. */
typealias HorizontalArrangement = Arrangement.Horizontal

/** Brush: GradientBrush.Companion is Brush.Companion (linearGradient, horizontalGradient, ...). */
typealias GradientBrush = Brush

/** kotlin.LazyThreadSafetyMode (PUBLICATION, NONE), the mode argument of the lazy factories. */
typealias LazyMode = LazyThreadSafetyMode

/** androidx.lifecycle.Lifecycle: LifecycleOwner.getLifecycle()'s result. */
typealias Lifecycle2 = Lifecycle

/** KeyboardOptions: the keyboardOptions parameter of the text fields (Companion, CAPITALIZED). */
typealias InputOptions = KeyboardOptions

/** PaddingValues: contentPadding of buttons and lists, LayoutPaddings.paddingValues's result. */
typealias InsetValues = PaddingValues

/** MeasurePolicy: BoxKt.maybeCachedBoxMeasurePolicy's result. */
typealias LayoutMeasurePolicy = MeasurePolicy

/** AccessibilityAction(label, action): the value of the semantics actions (DISMISS, EXPAND, onClick). */
typealias LabeledAction<T> = AccessibilityAction<T>

/** kotlin.ranges.IntRange: `a until b`, `indices`. */
typealias IndexRange = IntRange

/** MutableInteractionSource: remember { MutableInteractionSource() } (createInteractionTracker). */
typealias InteractionTracker = MutableInteractionSource

/** ImageVector: the icons' vectors (IconKindVectors, ...Icon.icon()). */
typealias IconVector = ImageVector

