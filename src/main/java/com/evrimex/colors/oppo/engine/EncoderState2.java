/*
 * Bundles the mutable state of an encoder: a BitWriter, a 256-entry int table, several int fields
 * and a flag. There are no methods, so callers read and write the fields directly.
 */
package com.evrimex.colors.oppo.engine;

public final class EncoderState2 {
    public final BitWriter writer = new BitWriter();
    public final int[] table = new int[256];
    public int collector;
    public int buffer;
    public int cell;
    public int channel;
    public int codec;
    public boolean flag;
    public int block;
}
