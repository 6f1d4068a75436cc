/*
 * A bare mutable record with no methods: code that advances the stream reads and writes these
 * fields directly.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The running state of an RC4 key stream: the 256-entry permutation table and the two indices i
 * and j that Rc4Cipher advances as it produces each byte.
 */
public final class Rc4State {
    public Object table;
    public int i;
    public int j;
}
