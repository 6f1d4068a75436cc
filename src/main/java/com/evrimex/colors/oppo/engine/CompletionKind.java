/*
 * A function object with two shared instances that differ only in their kind byte. Invoking either
 * one ignores all three arguments and returns the shared UnitValue instance.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function3;

public final class CompletionKind implements Function3 {

    public static final CompletionKind NORMAL = new CompletionKind((byte) 0);
    public static final CompletionKind EXCEPTIONAL = new CompletionKind((byte) 1);

    public final byte kind;


    @Override
    public final Object invoke(Object throwable, Object value, Object factor) {
        byte byteKind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (byteKind) {
            case 0: {
                return unit;
            }
            default: {
                return unit;
            }
        }
    }

    public CompletionKind(byte kind) {
        this.kind = kind;
    }

}
