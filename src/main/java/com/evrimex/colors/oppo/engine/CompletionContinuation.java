/*
 * Runs four small suspend steps, chosen by the codec byte. invoke unpacks its arguments into a
 * fresh continuation with the same codec, stores the subject in detector and the packed long in
 * collectorValue, then runs invokeSuspend on it. Codecs 0 and 1 decode float coordinates into a
 * ClockDialNode or a ScaleUnit and return unit. Codec 2 turns a width into a packed size chosen by
 * the TileFilter, and any other codec pairs a PackedSize with a NoiseStatus. Each invokeSuspend
 * branch first rethrows a failed result through ResultKt.throwOnFailure.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.material3.ClockDialNode;

import renrevik.ui.image.tools.noise.model.NoiseStatus;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class CompletionContinuation extends ArityContinuation implements Function3 {
    /**
     * Selects the branch in both invoke and invokeSuspend; it is fixed at construction and copied
     * to every continuation that invoke creates.
     */
    public final byte codec;
    public Object detector;
    /**
     * A packed pair of 32-bit halves: two float bit patterns for codecs 0 and 1, or a width and
     * height for codecs 2 and 3.
     */
    public long collectorValue;

    public CompletionContinuation(Object detector, Collector collector, byte codec) {
        super(3, collector);
        this.codec = codec;
        this.detector = detector;
    }

    public CompletionContinuation(int arity, Collector collector, byte codec) {
        super(arity, collector);
        this.codec = codec;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.codec) {
            case 0: {
                long value = ColorValue.unbox(second);
                Collector collector = (Collector) third;
                // A new continuation per call leaves this instance's fields untouched, so it can
                // be invoked again.
                CompletionContinuation next = new CompletionContinuation((ClockDialNode) this.detector, collector, (byte) 0);
                next.collectorValue = value;
                next.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                long value = ColorValue.unbox(second);
                Collector collector = (Collector) third;
                CompletionContinuation next = new CompletionContinuation((ScaleUnit) this.detector, collector, (byte) 1);
                next.collectorValue = value;
                next.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                TileFilter filter = (TileFilter) first;
                long value = ((PackedSize) second).value;
                Collector collector = (Collector) third;
                CompletionContinuation next = new CompletionContinuation(3, collector, (byte) 2);
                next.detector = filter;
                next.collectorValue = value;
                // Unlike codecs 0 and 1, this codec returns the step's result to the caller.
                return next.invokeSuspend(unit);
            }
            default: {
                NoiseStatus status = (NoiseStatus) first;
                long value = ((PackedSize) second).value;
                Collector collector = (Collector) third;
                CompletionContinuation next = new CompletionContinuation(3, collector, (byte) 3);
                next.detector = status;
                next.collectorValue = value;
                return next.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.codec) {
            case 0: {
                long value = this.collectorValue;
                ResultKt.throwOnFailure(result);
                ClockDialNode node = (ClockDialNode) this.detector;
                ((ClearableView) NodeLocals.lookup(node, LocalKeys.focus)).clearFocus(false);
                // The high half holds the x bits and the low half holds the y bits.
                node.offsetX = Float.intBitsToFloat((int) (value >> 32));
                node.offsetY = Float.intBitsToFloat((int) (0xffffffffL & value));
                return unit;
            }
            case 1: {
                long value = this.collectorValue;
                ResultKt.throwOnFailure(result);
                ScaleUnit scale = (ScaleUnit) this.detector;
                // Example: with reversed set, extent 100, x 30 and origin 10 give 100 - 30 - 10 =
                // 60; without reversed, the same input gives 30 - 10 = 20.
                float f = (scale.reversed
                        ? scale.extent.floatValue() - Float.intBitsToFloat((int) (value >> 32))
                        : Float.intBitsToFloat((int) (value >> 32)))
                        - scale.origin.floatValue();
                scale.target.setValue(f);
                return unit;
            }
            case 2: {
                TileFilter filter = (TileFilter) this.detector;
                long value = this.collectorValue;
                ResultKt.throwOnFailure(result);
                long high;
                long low;
                // TileEngineFlag and TileEstimator give a square, so width 300 packs to 300 by
                // 300.
                if (!Intrinsics.areEqual(filter, TileEngineFlag.INSTANCE)
                        && !Intrinsics.areEqual(filter, TileEstimator.INSTANCE)) {
                    if (!Intrinsics.areEqual(filter, TileFactor.INSTANCE)) {
                        // Any other filter yields null instead of a size.
                        Gradients.unmatched();
                        return null;
                    }
                    int width = (int) (value >> 32);
                    high = (long) width << 32;
                    // Height is two thirds of the width, truncated: width 300 gives 200 and width
                    // 100 gives 66.
                    low = (int) (width / 3.0F * 2.0F);
                } else {
                    // The width is sign-extended to a long here; the mask on return keeps only its
                    // lower 32 bits.
                    low = (int) (value >> 32);
                    high = low << 32;
                }
                // Width goes to the high and height to the low 32 bits.
                return new PackedSize(low & 0xffffffffL | high);
            }
            default: {
                NoiseStatus status = (NoiseStatus) this.detector;
                long value = this.collectorValue;
                ResultKt.throwOnFailure(result);
                // The size is passed on unchanged and paired with the status.
                PackedSize size = new PackedSize(value);
                return new AnyPair(size, status);
            }
        }
    }
}
