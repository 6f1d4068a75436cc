/*
 * Mutable holder pairing an Equalizer with a TransformMatrix; both fields start null and are
 * assigned directly.
 */
package com.evrimex.colors.oppo.engine;

public final class TransformPair {
    public Equalizer equalizer;
    public TransformMatrix matrix;
}
