/*
 * A lazily iterated sequence whose mode is fixed by its constructor. A CharSequence with a match
 * function iterates through RangeMatchIterator, and a SequenceSource with a next-value function
 * iterates through GeneratorIterator.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class RangeSequence implements IterableWrapper {
    public final byte flag;
    public final Object input;
    public final BinaryLambda matcher;

    public RangeSequence(CharSequence input, BinaryLambda matcher) {
        this.flag = (byte) 0;
        this.input = input;
        this.matcher = matcher;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a new iterator, so the sequence can be traversed more than once.
        switch (this.flag) {
            case 0:
                return new RangeMatchIterator(this);
            default:
                return new GeneratorIterator(this);
        }
    }

    public RangeSequence(SequenceSource input, NextValueFunction matcher) {
        this.flag = (byte) 1;
        this.input = input;
        this.matcher = matcher;
    }
}
