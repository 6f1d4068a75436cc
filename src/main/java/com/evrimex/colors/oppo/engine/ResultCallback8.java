/*
 * Single-method callback taking a CodecAdapter2 and returning nothing.
 */
package com.evrimex.colors.oppo.engine;

public interface ResultCallback8 {
    void accept(CodecAdapter2 codecAdapter);
}
