/*
 * Adapts an AttenuateCollector into a one-argument function whose behavior is fixed by a mode byte
 * chosen at construction. In mode 1 it passes the packed long inside an Offset through the
 * collector's convert, together with the collector's engine and detector, and wraps the result in
 * a new Offset. In the scroll modes it quantizes the scroll value, measures it with the collector,
 * and returns the Boolean from whichever listener callback matches the sign.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Mode 1 converts an offset through the collector; every other mode measures a scroll
 * value and reports its sign to the collector's listener.
 */
public final class AttenuateTransform implements UnaryFunction {
    public final byte attenuateCodec;
    public final AttenuateCollector attenuateCollector;

    public AttenuateTransform(
        AttenuateCollector attenuateCollector,
        @SuppressWarnings("unused") Quantizer quantizer,
        byte attenuateCodec
    ) {
        this.attenuateCodec = attenuateCodec;
        this.attenuateCollector = attenuateCollector;
    }

    /**
     * The one-argument constructor fixes the mode at 1, so these instances always do offset
     * conversion.
     */
    public AttenuateTransform(AttenuateCollector attenuateCollector) {
        this(attenuateCollector, null, (byte) 1);
    }

    @Override
    public Object invoke(Object value) {
        // The input is cast to the type the mode expects, so a ScrollValue in mode 1, or an Offset
        // in any other mode, throws ClassCastException.
        switch (attenuateCodec) {
            case 0: {
                ScrollValue delta = (ScrollValue) value;
                float position = attenuateCollector.measure(Quantizer.quantize(delta.value));
                boolean result = false;
                // A measured position of exactly zero, or NaN (both comparisons fail), calls no
                // listener and returns false.
                if (position < 0) {
                    result = attenuateCollector.listener.onNegative();
                } else if (position > 0) {
                    result = attenuateCollector.listener.onPositive();
                }
                return Boolean.valueOf(result);
            }
            case 1: {
                Offset pos = (Offset) value;
                long converted = attenuateCollector.convert(
                    attenuateCollector.engine, pos.packedValue, attenuateCollector.detector);
                return new Offset(converted);
            }
            // Any mode byte other than 0 or 1 takes the same measure-and-notify path as mode 0.
            default: {
                ScrollValue delta = (ScrollValue) value;
                float position = attenuateCollector.measure(Quantizer.quantize(delta.value));
                boolean result = false;
                if (position < 0) {
                    result = attenuateCollector.listener.onNegative();
                } else if (position > 0) {
                    result = attenuateCollector.listener.onPositive();
                }
                return Boolean.valueOf(result);
            }
        }
    }
}
