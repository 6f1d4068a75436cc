/*
 * Abstract one-pass character source with no state of its own. What read does once hasNext is
 * false is left to each subclass.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Reads characters one at a time: hasNext tells whether another one is left, read returns it
 * and moves past it (CharSequenceReader reads a CharSequence).
 */
public abstract class CharCursor {
    public abstract char read();

    public abstract boolean hasNext();
}
