package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Scrollable2DState
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.util.ConditionVariable

/*
 * Library types that EngineUtils (the class) writes under other names.
 */

/** ColorSpaces: Srgb, Aces, DisplayP3 ... are the named Compose color spaces EngineUtils.toAndroidColorSpace maps. */
typealias ColorSpaceRegistry = ColorSpaces

/** kotlin.NotImplementedError: thrown by Dispatchers.Main.immediate where no main dispatcher exists. */
typealias MissingImplementationError = NotImplementedError

/** media3's ConditionVariable: block() until the background task open()s it (EngineUtils.getAudioManager). */
typealias BlockingCondition = ConditionVariable

/** androidx.graphics.path's PathSegment.Type, the verb that EngineUtils.toSegmentType maps by ordinal. */
typealias PathVerb = androidx.graphics.path.PathSegment.Type

/** Compose's PathSegment.Type (Move, Line, Quadratic, Conic, Cubic, Close, Done). */
typealias SegmentType = androidx.compose.ui.graphics.PathSegment.Type

/** Brush: EngineUtils.toShaderBrush tells ShaderBrush and SolidColor apart; EngineBrush.Companion is Brush.Companion. */
typealias EngineBrush = Brush

/** Scrollable2DState: a state scrolled by an Offset (EngineUtils.scrollTracked is its scrollBy). */
typealias ScrollableTarget = Scrollable2DState

/** MutatePriority: the priority a scroll runs at (Default, UserInput, PreventUserInput). */
typealias ScrollPriority = MutatePriority

/** ViewModelProvider.Factory: the delegate factory Hilt's view-model factory falls back on. */
typealias FallbackFactory = ViewModelProvider.Factory

/** ViewModelProvider.Factory: the factory HiltViewModelFactory.createInternal returns for an activity. */
typealias EngineViewModelFactory = ViewModelProvider.Factory

/** AccessibilityAction: a semantics action entry (label and action function). */
typealias ActionEntry = AccessibilityAction<*>

/** Kotlin's Function1 over any values: a one-argument function invoked with its argument (the Json builder action, the GetTextLayoutResult action). */
typealias BufferPreset = (Any?) -> Any?
