/*
 * Packs several unrelated callbacks into one function object. A constructor stores its arguments
 * in the untyped attenuate fields and sets attenuateCodec, and invoke switches on that byte to
 * cast the fields back and run the matching branch. The branches assign an id and wire up a keyed
 * entry, delegate to transmittanceWorker, register a player listener, total measured line sizes,
 * or draw a vertical line over content. Each branch expects the fields to hold exactly the types
 * its constructor stored, so a codec paired with the wrong values fails at the first cast.
 */
package com.evrimex.colors.oppo.engine

import android.os.Bundle
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import kotlin.math.floor

class binarizeLookup : UnaryFunction<Any?, Any?> {
    /**
     * Chooses the invoke branch. Only the six-argument constructor can set 0 or any value outside
     * 1 to 3, and every value other than 0 to 3 takes the drawing branch.
     */
    @JvmField
    val attenuateCodec: Byte

    @JvmField
    val attenuateDetector: Any?

    @JvmField
    val attenuateCollector: Any?

    @JvmField
    val attenuateEngine: Any?

    @JvmField
    val attenuateEstimator: Any?

    @JvmField
    val attenuateFactor: Any?

    constructor(
        attenuateDetector: ExoPlayer,
        attenuateCollector: ValueSetter,
        attenuateEngine: ValueSetter,
        attenuateEstimator: ValueSetter,
        attenuateFactor: ValueSetter,
    ) {
        attenuateCodec = 2
        this.attenuateDetector = attenuateDetector
        this.attenuateCollector = attenuateCollector
        this.attenuateEngine = attenuateEngine
        this.attenuateEstimator = attenuateEstimator
        this.attenuateFactor = attenuateFactor
    }

    /**
     * Takes the codec as given, so this is the only way to reach branch 0 or the drawing branch.
     * Its parameter order differs from the field order, so callers must pass values in this order.
     */
    constructor(
        detector: Any?,
        engine: Any?,
        estimator: Any?,
        factor: Any?,
        collector: Any?,
        codec: Byte,
    ) {
        attenuateCodec = codec
        attenuateDetector = detector
        attenuateEngine = engine
        attenuateEstimator = estimator
        attenuateFactor = factor
        attenuateCollector = collector
    }

    constructor(
        attenuateDetector: Any?,
        attenuateEngine: Set<*>,
        attenuateEstimator: Set<*>,
        attenuateCollector: ValueSetter,
        attenuateFactor: ValueSetter,
    ) {
        attenuateCodec = 1
        this.attenuateDetector = attenuateDetector
        this.attenuateEngine = attenuateEngine
        this.attenuateEstimator = attenuateEstimator
        this.attenuateCollector = attenuateCollector
        this.attenuateFactor = attenuateFactor
    }

    constructor(
        attenuateDetector: ArrayList<Int>?,
        attenuateEngine: Callback2,
        attenuateEstimator: List<*>,
        attenuateFactor: UnaryFunction<Any?, Any?>?,
        index: Int,
        attenuateCollector: LazyGridMeasureResult,
    ) {
        attenuateCodec = 3
        this.attenuateDetector = attenuateDetector
        this.attenuateEngine = attenuateEngine
        this.attenuateEstimator = attenuateEstimator
        this.attenuateFactor = attenuateFactor
        this.attenuateCollector = attenuateCollector
    }

    /**
     * The meaning of entry depends on the codec: a marker for branches 0 to 2, a Request for
     * branch 3, and a ContentDrawScope otherwise.
     */
    override fun invoke(entry: Any?): Any? {
        when (attenuateCodec.toInt()) {
            0 -> {
                val grid = attenuateDetector as binarizeGrid
                val point = attenuateEngine as radiancePoint
                val key = attenuateEstimator as String
                val node = attenuateFactor as transmittanceNode
                val az = attenuateCollector as ValueSetter
                entry as EmptyMarker32
                val mapper = binarizeMapper(az, 0.toByte())
                val collector = mapper.attenuateCollector as ValueSetter
                val channel: Bundle = point.anamorphicChannel
                val model = point.anamorphic
                val pending = point.anamorphicCell
                val band = point.anamorphicArray

                // Assign the first free integer id to this key.
                if (band[key] == null) {
                    // Walks the sequence and takes the first number not already a key of model.
                    // For example, if the sequence yields 0, 1, 2 and model holds 0 and 1, the key
                    // gets 2.
                    val iterator =
                        (SequenceFactory.anamorphicTarget(binarizeHolder(0.toByte())) as saturationNode).iterator()
                    var number: Number
                    do {
                        if (!iterator.hasNext()) {
                            // If the sequence runs out, the failure is reported and null is
                            // returned, leaving the key without an id and the grid untouched.
                            Failures.anamorphicLookup("Sequence contains no element matching the predicate.")
                            return null
                        }
                        number = iterator.next() as Number
                    } while (model.containsKey(number.toInt()))
                    val id = number.toInt()
                    // Writing both maps keeps model (id to key) and band (key to id) as inverses
                    // of each other.
                    model.put(id, key)
                    band.put(key, id)
                }
                point.anamorphicBuffer.put(key, binarizeIndex(mapper, node))
                // A value already parked in pending for this key is removed first and then handed
                // to the collector's function, so it is delivered only once.
                if (pending.containsKey(key)) {
                    val old = pending[key]
                    pending.remove(key)
                    (collector.value as UnaryFunction<Any?, Any?>).invoke(old)
                }
                val value =
                    transmittanceNode.anamorphicModifier(
                        channel,
                        key,
                        bilateralViewer::class.java
                    ) as bilateralViewer?
                if (value != null) {
                    // The bundled viewer is removed before it is converted, so a later call for
                    // the same key will not deliver it again.
                    channel.remove(key)
                    val codec = value.attenuateCodec
                    val result = node.anamorphicOperator(value.attenuateCollector, codec)
                    (collector.value as UnaryFunction<Any?, Any?>).invoke(result)
                }
                // The grid is updated only after both deliveries, and its matrix is returned as
                // the result.
                grid.anamorphic = binarizeKernel(point, key, node)
                return binarizeMatrix(grid, 0.toByte())
            }

            1 -> {
                val second = attenuateEngine as Set<*>
                val set = attenuateEstimator as Set<*>
                val az = attenuateCollector as ValueSetter
                val searchas = attenuateFactor as ValueSetter
                entry as EmptyMarker32
                return transmittanceWorker(attenuateDetector, second, set, az, searchas)
            }

            2 -> {
                val player = attenuateDetector as ExoPlayer
                val az = attenuateCollector as ValueSetter
                val az2 = attenuateEngine as ValueSetter
                val MutableState = attenuateEstimator as ValueSetter
                val az4 = attenuateFactor as ValueSetter
                entry as EmptyMarker32
                // One listener instance is both registered on the player and passed to
                // eigenWeight, so the object returned holds the same listener that was attached.
                val lenient = PlayerStateListener(az, az2, MutableState, az4)
                (player as androidx.media3.exoplayer.anamorphicArray).anamorphicFactor.anamorphic(lenient)
                return eigenWeight(player, lenient, 3.toByte())
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val list = attenuateDetector as MutableList<Int>?
                val cp = attenuateEngine as Callback2
                val sets = attenuateEstimator as List<*>
                val bd = attenuateFactor as UnaryFunction<Any?, Any?>?
                val result = attenuateCollector as LazyGridMeasureResult
                val h = entry as Request
                val anamorphicBuffer = h.anamorphicBuffer
                // A request without a buffer counts as zero placeables, so a total of 0 is still
                // recorded.
                val count = anamorphicBuffer?.getPlaceablesCount() ?: 0
                var total = 0
                // Sum the main-axis size of every placeable in the line.
                for (index in 0 until count) {
                    total += (if (result.orientation == LayoutOrientation.Vertical) {
                        // Each packed Long is split by orientation. Vertical keeps the low 32 bits
                        // and horizontal the high 32 bits, so (100 shl 32) or 40 adds 40 when
                        // vertical and 100 otherwise.
                        h.anamorphicBuffer(index) and 0xffffffffL
                    } else {
                        h.anamorphicBuffer(index) shr 32
                    }).toInt()
                }
                // With a null list the total is dropped, and the callback below is skipped as
                // well.
                list?.add(total)
                // The counter in cp is shared across calls. With sets.size 2 and the counter at 0,
                // the first two calls raise it to 2 and the third call fires. Since nothing here
                // lowers it, every later call fires again.
                if (cp.attenuateCodec == sets.size) {
                    if (bd != null && list != null) {
                        bd.invoke(MeasuredSizes(list))
                    }
                } else {
                    cp.attenuateCodec++
                }
                return UnitValue.anamorphic
            }

            else -> {
                val activation = attenuateDetector as standardizeHolder
                val min = attenuateEngine as DilationKernel
                val max = attenuateEstimator as TextFieldState2
                val exactThreshold = attenuateFactor as EditorStateHolder
                val normalization = attenuateCollector as SolidColor
                with(entry as ContentDrawScope) {
                    // Content is drawn first, so the line always sits on top of it.
                    drawContent()
                    val alpha = activation.anamorphicBinder.anamorphicCell()
                    // An alpha of exactly 0 skips all geometry work and drawing.
                    if (alpha != 0f) {
                        // The high 32 bits of max.anamorphicArray are mapped through min's offset
                        // mapping before the rect for that position is looked up. With no bounds,
                        // a zero rect is used.
                        val offset = min.originalToTransformed((max.anamorphicArray shr 32).toInt())
                        val bounds = exactThreshold.anamorphicBuffer()
                        val compression = if (bounds != null) {
                            bounds.anamorphic.anamorphicBinder(offset)
                        } else {
                            FloatRect2(0f, 0f, 0f, 0f)
                        }
                        // The stroke is 2dp floored to whole pixels and never less than 1px. At
                        // density 1.5 this gives 3px.
                        var start = floor(2.dp.toPx())
                        if (start < 1f) {
                            start = 1f
                        }
                        var half = start / 2f
                        // The x position is the rect's anamorphic value shifted by half the stroke
                        // and capped at width minus half the stroke. The check below only replaces
                        // half if the result is not below it, so the line stays inside the drawing
                        // area.
                        var bits = compression.anamorphic + half
                        val spin = size.width - half
                        if (bits > spin) {
                            bits = spin
                        }
                        if (!(bits < half)) {
                            half = bits
                        }
                        // Snap to the pixel grid so the line stays crisp.
                        val octave = if (start.toInt() % 2 == 1) {
                            // Odd widths centre on a half pixel and even widths on a whole one.
                            // With a 3px stroke, 98.5 stays 98.5; with a 2px stroke, 11.3 rounds
                            // to 11.
                            floor(half) + 0.5f
                        } else {
                            Math.rint(half.toDouble()).toFloat()
                        }
                        // Both ends share the same x, so the line is vertical and runs between the
                        // rect's anamorphicArray and anamorphicBlock values.
                        drawLine(
                            normalization,
                            Offset(octave, compression.anamorphicArray),
                            Offset(octave, compression.anamorphicBlock),
                            strokeWidth = start,
                            alpha = alpha,
                        )
                    }
                }
                return UnitValue.anamorphic
            }
        }
    }
}
