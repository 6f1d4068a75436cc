package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.shadow.ShadowContext
import androidx.compose.ui.unit.LayoutDirection

/*
 * Library types that the decompiled Kotlin writes under minified lowercase names, each shown by its
 * use: GraphicsLayerProvider is Compose's GraphicsContext (createGraphicsLayer, releaseGraphicsLayer,
 * getShadowContext), IntrinsicSizeMeasure takes a layout direction beside the density,
 * RenderEffectFactory.createRenderEffect returns a render effect, ni2.localBoundingBoxOf a rectangle,
 * a collector of UI effects overrides `suspend fun emit(value)`, and the pointer handlers' animated
 * scale and offsets are the Animatable floats that adjustContrast takes.
 */

/** A graphics layer (GraphicsLayerProvider.createGraphicsLayer / releaseGraphicsLayer). */
typealias ln0 = GraphicsLayer

/** The shadow context of a graphics context (GraphicsLayerProvider.getShadowContext). */
typealias rp6 = ShadowContext

/** The layout direction passed with the density to the intrinsic measurements. */
typealias oi2 = LayoutDirection

/** The render effect that RenderEffectFactory creates (or null). */
typealias ev5 = RenderEffect

/** The bounding box that ni2.localBoundingBoxOf returns. */
typealias jo5 = Rect

/** An animated float (scale, offset) that adjustContrast updates: AnimatedValue. */
typealias contrastWeight = AnimatedValue
