/*
 * Receives values from a flow and handles each one by a mode byte set at construction. Mode 0
 * cancels the job started for the last value and starts a new one, mode 1 decodes a value and
 * forwards it downstream, and mode 2 starts or stops a text input session. Any other mode folds
 * interaction events into tracked sets and flag bits. The four untyped fields are cast to
 * different types in each mode, so the constructor arguments must match the mode. Paths that
 * suspend save their locals in a continuation frame with a resume label and restore them when
 * resumed.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardOptions
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

class lumaPoint : FlowCollector {
    /**
     * Mode byte read by emit: 0, 1 and 2 pick the cases there, and any other value sends the event
     * to anamorphic.
     */
    @JvmField val attenuateCodec: Byte
    /**
     * This slot is the downstream collector in mode 1, the keyboard options in mode 2 and the
     * hover set in interaction mode; the other three slots are reused per mode in the same way.
     */
    @JvmField val attenuateCollector: Any?
    @JvmField val attenuateDetector: Any?
    @JvmField val attenuateEngine: Any?
    @JvmField val attenuateEstimator: Any?

    constructor(collector: FlowCollector, detector: Charset, engine: CollectorState, estimator: guidedTracker) {
        // Always mode 1, because the mode 1 branch of emit casts the four fields to exactly these
        // parameter types.
        attenuateCodec = 1
        attenuateCollector = collector
        attenuateDetector = detector
        attenuateEngine = engine
        attenuateEstimator = estimator
    }

    // The mode byte selects the branch taken in emit; the collector argument comes last here
    constructor(detector: Any?, engine: Any?, estimator: Any?, collector: Any?, mode: Byte) {
        attenuateCodec = mode
        attenuateDetector = detector
        attenuateEngine = engine
        attenuateEstimator = estimator
        attenuateCollector = collector
    }

    /**
     * Press, focus and hover start and end events update their set and flag and return Unit at
     * once. Any other event walks the entries of tracker.anamorphic.attenuateCollector, saving its
     * progress in an InteractionContinuation.
     */
    fun anamorphic(event: Interaction, collector: sobelCollector): Any? {
        val hoverSet = this.attenuateCollector as radianceLookup
        val focusSet = this.attenuateEstimator as radianceLookup
        val pressSet = this.attenuateDetector as radianceLookup
        var tracker = this.attenuateEngine as MutableInteractionSource
        // Reuse the caller's continuation when it is being resumed, otherwise start a new one
        val frame: InteractionContinuation =
            if (collector is InteractionContinuation && (collector.attenuateFactor and Int.MIN_VALUE) != 0) {
                // Clearing the high bit leaves the plain label: 0 for a fresh call, or 1 after a
                // suspension.
                collector.attenuateFactor -= Int.MIN_VALUE
                collector
            } else {
                InteractionContinuation(this, collector)
            }
        val result = frame.attenuateEngine
        val label = frame.attenuateFactor
        val done: Any = Unit
        val entries: Iterator<*>
        val current: Interaction
        if (label != 0) {
            // Only labels 0 and 1 exist here, so any other label is reported as a resume before
            // invoke and the call returns null.
            if (label != 1) {
                gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A resume at label 1 restores the iterator, tracker and event that were saved before
            // the loop step.
            entries = frame.attenuateDetector
            tracker = frame.attenuateCollector
            current = frame.attenuateCodec
            CoroutineUtils.anamorphicPixel(result)
        } else {
            CoroutineUtils.anamorphicPixel(result)
            // Each kind of event updates its own set and flag bit (1, 2 or 4)
            if (event is PressStart) {
                pressSet.anamorphic(event)
                tracker.anamorphicArray.anamorphicArray(1, true)
                return done
            }
            if (event is PressEnd) {
                // This removes the entry named by event.anamorphic. The press flag then stays true
                // only while pressSet.anamorphic is still non-null.
                pressSet.anamorphicBinder(event.anamorphic)
                tracker.anamorphicArray.anamorphicArray(1, pressSet.anamorphic != null)
                return done
            }
            if (event is PressCancel) {
                // A cancelled press is cleared exactly as a finished one is.
                pressSet.anamorphicBinder(event.anamorphic)
                tracker.anamorphicArray.anamorphicArray(1, pressSet.anamorphic != null)
                return done
            }
            if (event is FocusStart) {
                focusSet.anamorphic(event)
                tracker.anamorphicArray.anamorphicArray(2, true)
                return done
            }
            if (event is FocusEnd) {
                focusSet.anamorphicBinder(event.anamorphic)
                tracker.anamorphicArray.anamorphicArray(2, focusSet.anamorphic != null)
                return done
            }
            if (event is HoverStart) {
                hoverSet.anamorphic(event)
                tracker.anamorphicArray.anamorphicArray(4, true)
                return done
            }
            if (event is HoverEnd) {
                hoverSet.anamorphicBinder(event.anamorphic)
                tracker.anamorphicArray.anamorphicArray(4, hoverSet.anamorphic != null)
                return done
            }
            // Events of any other type fall through to walking the tracker's entries.
            entries = tracker.anamorphic.attenuateCollector.iterator()
            current = event
        }
        while (entries.hasNext()) {
            (entries.next() as Map.Entry<*, *>).key as TrackedKey
            // Each step stores the event, tracker and iterator and sets label 1, so a resume
            // continues from the saved iterator.
            frame.attenuateCodec = current
            frame.attenuateCollector = tracker
            frame.attenuateDetector = entries
            frame.attenuateFactor = 1
            val suspended: Any = spectralPipeline.COROUTINE_SUSPENDED
            if (done === suspended) {
                return suspended
            }
        }
        return done
    }

    /**
     * Modes 0 and 1 each keep their own continuation type and resume label. Mode 2 never suspends.
     * Any other mode hands the value to anamorphic as an Interaction.
     */
    override fun emit(value: Any?, collector: sobelCollector): Any? {
        var item = value
        val suspended: Any = spectralPipeline.COROUTINE_SUSPENDED
        val done: Any = Unit
        when (attenuateCodec.toInt()) {

            0 -> {
                // The holder keeps the handle of the job started for the last value, carried from
                // one emit to the next.
                val holder = attenuateDetector as ValueHolder
                val frame: lumaPixel =
                    if (collector is lumaPixel && (collector.attenuateEngine and Int.MIN_VALUE) != 0) {
                        collector.attenuateEngine -= Int.MIN_VALUE
                        collector
                    } else {
                        lumaPixel(this, collector)
                    }
                val result = frame.attenuateCollector
                val label = frame.attenuateEngine
                if (label != 0) {
                    if (label != 1) {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After waiting for the old job, the value saved before suspending is restored
                    // so that the new job receives it.
                    item = frame.attenuateCodec
                    CoroutineUtils.anamorphicPixel(result)
                } else {
                    CoroutineUtils.anamorphicPixel(result)
                    // Cancel the job started for the previous value and wait for it before starting a new one
                    val previous = holder.attenuateCodec as TaskHandle?
                    if (previous != null) {
                        previous.anamorphicBuffer(luminescencePacket("Child of the scoped flow was cancelled"))
                        // The value is saved and label 1 set before waiting, because after a
                        // suspension the frame is the only source to resume from.
                        frame.attenuateCodec = value
                        frame.attenuateEngine = 1
                        if (previous.anamorphicCodec(frame) === suspended) {
                            return suspended
                        }
                    }
                }
                val packet = attenuateEngine as spectralPacket
                val pipeline = lumaPipeline(attenuateEstimator as lumaProcessor, attenuateCollector as FlowCollector, item, null)
                // This starts the job for this value with the packet from attenuateEngine and the
                // UNDISPATCHED start option. Its handle is stored so that the next emit can cancel
                // it and wait for it.
                holder.attenuateCodec = gradientPipeline.anamorphicBinder(packet, null, spectralPoint.UNDISPATCHED, pipeline, 1)
                return done
            }

            // Label 1 marks a suspension inside the decode, and label 2 marks a suspension in the
            // downstream emit.
            1 -> {
                val frame: saturationTransform =
                    if (collector is saturationTransform && (collector.attenuateCollector and Int.MIN_VALUE) != 0) {
                        collector.attenuateCollector -= Int.MIN_VALUE
                        collector
                    } else {
                        saturationTransform(this, collector)
                    }
                var result: Any? = frame.attenuateCodec
                val label = frame.attenuateCollector
                val savedState: Int
                val downstream: FlowCollector
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 means the downstream emit already ran, so only its result is
                        // checked before returning Unit.
                        if (label == 2) {
                            CoroutineUtils.anamorphicPixel(result)
                            return done
                        }
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    savedState = frame.attenuateEngine
                    downstream = frame.attenuateDetector
                    CoroutineUtils.anamorphicPixel(result)
                } else {
                    CoroutineUtils.anamorphicPixel(result)
                    downstream = attenuateCollector as FlowCollector
                    val tracker = value as saturationTracker
                    val charset = attenuateDetector as Charset
                    val state = attenuateEngine as CollectorState
                    val guide = attenuateEstimator as guidedTracker
                    // The downstream collector is stored before decoding because it is needed
                    // again after a resume at label 1.
                    frame.attenuateDetector = downstream
                    savedState = 0
                    frame.attenuateEngine = 0
                    frame.attenuateCollector = 1
                    result = (tracker as DecodingTracker).anamorphic(charset, state, guide, frame)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // The frame drops the downstream reference before emitting, since a resume at
                // label 2 returns without using it.
                frame.attenuateDetector = null
                frame.attenuateEngine = savedState
                frame.attenuateCollector = 2
                if (downstream.emit(result, frame) === suspended) {
                    return suspended
                }
                return done
            }

            // A session starts only when the value is true and controller.anamorphicBinder()
            // returns true. Otherwise the controller goes to anamorphicBuffer, and this mode never
            // suspends.
            2 -> {
                val enabled = value as Boolean
                val inputState = attenuateEstimator as InputState
                val controller = attenuateDetector as InputController
                if (enabled && controller.anamorphicBinder()) {
                    val inputService = attenuateEngine as LatestValueHolder
                    val textValue = inputState.anamorphicEstimator()
                    val options = attenuateCollector as KeyboardOptions

                    val anamorphicArray = inputState.anamorphicArray

                    // The holder is created empty and filled after startInput returns, because the
                    // processor must be built before the session exists.
                    val sessionHolder = ValueHolder()
                    val processor = contrastProcessor(controller.anamorphicBlock, controller.anamorphicMatrix, sessionHolder, 25)
                    val platformService = inputService.anamorphic
                    platformService.startInput(textValue, options, processor, controller.anamorphicModifier)
                    // The same session pair is recorded in three places: the service's
                    // anamorphicArray, the holder seen by the processor, and the controller.
                    val session = SourcePair(inputService, platformService)
                    inputService.anamorphicArray.set(session)
                    sessionHolder.attenuateCodec = session
                    controller.anamorphicBuffer = session
                    androidx.compose.foundation.text.anamorphicCodec.anamorphicCell(controller, textValue, anamorphicArray)
                } else {
                    androidx.compose.foundation.text.anamorphicCodec.anamorphicBuffer(controller)
                }
                return done
            }

            else -> return anamorphic(value as Interaction, collector)
        }
    }
}
