/*
 * Forwards a tracker's position changes to an AnamorphicFilter engine and a callback, keeping the
 * running total in a caller-owned FloatHolder. Each invoke sends only the delta since that total
 * and then advances it, so calls must come in order. Mode 0 goes through
 * TrackerMath.anamorphicBlock, while other modes call the engine directly and check how much it
 * took.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CancellationException;

public final class AttenuationFunction implements UnaryFunction
{
    public final byte                    attenuateCodec;
    public final float                   attenuateCollector;
    /**
     * Running total of what has been passed on so far, held in its attenuateCodec field and read
     * and rewritten by every invoke.
     */
    public final FloatHolder             attenuateDetector;
    public final AnamorphicFilter        attenuateEngine;
    public final UnaryFunction           attenuateEstimator;

    public AttenuationFunction(float limit, FloatHolder consumed, AnamorphicFilter engine,
            UnaryFunction callback, byte mode) {
        attenuateCodec = mode;
        attenuateCollector = limit;
        attenuateDetector = consumed;
        attenuateEngine = engine;
        attenuateEstimator = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        convoluteTracker tracker = (convoluteTracker) argument;
        switch (attenuateCodec) {
            // Mode 0 compares magnitudes, so a limit of -30 stops at 30 in either direction: with
            // a total of 5 and a value of 12, 7 is passed on and the total becomes 12.
            case 0:
                {
                    float current = Math.abs(((Number) tracker.anamorphicBuffer.getValue()).floatValue());
                    float limit = Math.abs(attenuateCollector);
                    ValueHolder position = tracker.anamorphicBuffer;
                    if (current >= limit) {
                        // The limit is reached: apply the clamped remainder and stop the tracker.
                        float target = TrackerMath.anamorphicCollector(((Number) position.getValue())
                                .floatValue(), attenuateCollector);
                        TrackerMath.anamorphicBlock(tracker, attenuateEngine, attenuateEstimator,
                                target - attenuateDetector.attenuateCodec);
                        tracker.anamorphic();
                        attenuateDetector.attenuateCodec = target;
                    } else {
                        TrackerMath.anamorphicBlock(tracker, attenuateEngine, attenuateEstimator,
                                ((Number) position.getValue()).floatValue() - attenuateDetector.attenuateCodec);
                        attenuateDetector.attenuateCodec = ((Number) position.getValue()).floatValue();
                    }
                    return UnitValue.anamorphic;
                }
            // Any other mode clamps first and lets the engine report how much it took. Example:
            // total 10, target 25 and the engine takes 14.2, so the 0.8 gap exceeds 0.5, the
            // tracker stops and the total becomes 24.2.
            default:
                {
                    float target = TrackerMath.anamorphicCollector(((Number) tracker.anamorphicBuffer.getValue())
                            .floatValue(), attenuateCollector);
                    float delta = target - attenuateDetector.attenuateCodec;
                    float consumed;
                    // A cancelled engine counts as taking nothing: the tracker is stopped and the
                    // callback still receives 0.
                    try {
                        consumed = attenuateEngine.anamorphicBuffer(delta);
                    } catch (CancellationException e) {
                        tracker.anamorphic();
                        consumed = 0.0F;
                    }
                    attenuateEstimator.invoke(consumed);
                    // Stops when the engine did not take the whole delta or the target was clamped.
                    if (Math.abs(delta - consumed) > 0.5F
                            || target != ((Number) tracker.anamorphicBuffer.getValue()).floatValue()) {
                        tracker.anamorphic();
                    }
                    // The total advances by what was consumed, not by the delta, so the next delta
                    // still includes anything the engine did not take.
                    attenuateDetector.attenuateCodec += consumed;
                    return UnitValue.anamorphic;
                }
        }
    }
}
