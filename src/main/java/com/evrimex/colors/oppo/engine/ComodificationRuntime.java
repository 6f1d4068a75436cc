/*
 * Throws the exceptions that serializer decoding and iterators share: UnknownFieldException for an
 * element index the decoder does not expect, and NoSuchElementException when iteration runs past
 * its end.
 */
package com.evrimex.colors.oppo.engine;

import java.util.NoSuchElementException;

import kotlinx.serialization.UnknownFieldException;

/**
 * The outlined throws these callers share: a generated serializer's decode that meets an element index
 * it does not know (UnknownFieldException(index)), and an iterator's next() past its end
 * (NoSuchElementException). The unknown-index throw is written once, in throwUnknownIndex; its other
 * names call it.
 */
public final class ComodificationRuntime {
    private ComodificationRuntime() {
    }

    /**
     * Declared void but never returns normally. Java callers therefore still need their own return
     * or throw after the call to satisfy the compiler.
     */
    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void unknownField(int index) {
        throwUnknownIndex(index);
    }

    public static void failUnknownIndex(int index) {
        throwUnknownIndex(index);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
