/*
 * Wraps a stored int index and a one-argument callback as a zero-argument action. When invoked, it
 * hands the index to the callback and returns the shared unit value. The byte codec decides the
 * argument shape: code 3 wraps the index in a SelectBoxIndex, and every other code passes it as a
 * boxed Integer. Codes 9 and 11 also skip the call when the callback is null.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The only effect of invoke is at most one call to the stored callback, and it always returns
 * UnitValue.INSTANCE whatever the codec.
 */
public final class CodecAction implements Supplier2 {
    /**
     * Chooses the case in invoke. Values 0 to 18 are listed, and any other byte falls to the
     * default, which behaves like the boxed-Integer cases.
     */
    public final byte codec;
    public final UnaryFunction collector;
    /**
     * Index handed to the callback, either boxed as Integer or wrapped as SelectBoxIndex depending
     * on codec.
     */
    public final int detector;

    /**
     * The parameter order is codec, detector, collector, which differs from the field order, so
     * callers pass the index before the callback.
     */
    public CodecAction(byte codec, int detector, UnaryFunction collector) {
        this.codec = codec;
        this.collector = collector;
        this.detector = detector;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        int value = this.detector;
        UnaryFunction callback = this.collector;
        // The codec selects which callback shape this action stands for; all but 3 pass the raw index.
        switch (this.codec) {
            case 0:
                callback.invoke(Integer.valueOf(value));
                return unit;
            case 1:
                callback.invoke(Integer.valueOf(value));
                return unit;
            case 2:
                callback.invoke(Integer.valueOf(value));
                return unit;
            case 3:
                callback.invoke(new SelectBoxIndex(value));
                return unit;
            case 4:
                callback.invoke(Integer.valueOf(value));
                return unit;
            case 5:
                callback.invoke(Integer.valueOf(value));
                return unit;
            case 6:
                callback.invoke(Integer.valueOf(value));
                return unit;
            case 7:
                callback.invoke(Integer.valueOf(value));
                return unit;
            case 8:
                callback.invoke(Integer.valueOf(value));
                return unit;
            case 9:
                // Only codes 9 and 11 tolerate a null collector; every other code calls invoke
                // directly and throws NullPointerException when collector is null.
                if (callback != null) {
                    callback.invoke(Integer.valueOf(value));
                }
                return unit;
            case 10:
                callback.invoke(Integer.valueOf(value));
                return unit;
            case 11:
                if (callback != null) {
                    callback.invoke(Integer.valueOf(value));
                }
                return unit;
            case 12:
                callback.invoke(Integer.valueOf(value));
                return unit;
            case 13:
                callback.invoke(Integer.valueOf(value));
                return unit;
            case 14:
                callback.invoke(Integer.valueOf(value));
                return unit;
            case 15:
                callback.invoke(Integer.valueOf(value));
                return unit;
            case 16:
                callback.invoke(Integer.valueOf(value));
                return unit;
            case 17:
                callback.invoke(Integer.valueOf(value));
                return unit;
            case 18:
                callback.invoke(Integer.valueOf(value));
                return unit;
            default:
                callback.invoke(Integer.valueOf(value));
                return unit;
        }
    }
}
