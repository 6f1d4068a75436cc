/*
 * Plain mutable holder for a count, a position and a CryptoSource, with no behaviour of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class SampleCursor {

    public int count;
    public long position;
    public CryptoSource source;
}
