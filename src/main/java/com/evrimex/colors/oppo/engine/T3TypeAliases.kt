package com.evrimex.colors.oppo.engine

// Library types that the engine's Kotlin files write under other names (T3).

/** Compose's MutatePriority (Default / UserInput / PreventUserInput), passed to scroll and mutate. */
typealias MutationPriority = androidx.compose.foundation.MutatePriority

/** Compose's PointerEvent: awaitPointerEvent()'s result. */
typealias PointerEventData = androidx.compose.ui.input.pointer.PointerEvent

/** Compose's LazyListState (rememberLazyListState()). */
typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState

/** Ktor's HttpStatement(builder, client), executed. */
typealias PreparedCall = io.ktor.client.statement.HttpStatement

/** Compose's Offset (Offset.Zero, a point of a brush stroke). */
typealias PointOffset = androidx.compose.ui.geometry.Offset

/** Compose's Rect (left, top, right, bottom in floats). */
typealias RectBounds = androidx.compose.ui.geometry.Rect

/** Kotlin's LazyThreadSafetyMode (PUBLICATION, SYNCHRONIZED) handed to lazy(). */
typealias PublicationKind = LazyThreadSafetyMode

/** A no-argument callback (Function0). */
typealias NoArgAction = () -> Any?

/** Compose's MeasurePolicy (maybeCachedBoxMeasurePolicy's result). */
typealias NodeMeasurePolicy = androidx.compose.ui.layout.MeasurePolicy

/** media3's ExoPlayer.Builder(context).build(). */
typealias PlayerBuilder = androidx.media3.exoplayer.ExoPlayer.Builder

/** Coil's request Size (Size.ORIGINAL or a width and height). */
typealias ResourceMetrics = coil3.size.Size

