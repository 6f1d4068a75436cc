/*
 * Two forwarding methods sit beside the inherited static steps; neither computes anything here, so
 * their results depend only on LongHashing and HashMixer.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Hash steps shared by the generated hashCode bodies: each adds the next field's hash to the
 * running hash and multiplies by the multiplier (31). {@code combine(hash, 31, field)} takes the
 * running hash first; {@code combine(field, hash, 31)} takes the field first. A null field hashes
 * to 0. combine (the field first) is FloatHash's, which this class extends; combine (the running
 * hash first), combineLong and combineBoolean are HashHelpers'. mix (the running hash first)
 * passes on to LongHashing.mix.
 */
public final class HashCombiner extends FloatHash {
    private HashCombiner() {
    }

    /**
     * Forwards with the running hash first, unlike the inherited field-first combine.
     */
    public static int mix(int hash, int multiplier, long value) {
        return LongHashing.mix(hash, multiplier, value);
    }

    /** The toString step that writes two float fields and their labels: HashMixer.appendFloats. */
    public static void appendLabeledFloats(StringBuilder builder, float first, String label, float second, String nextLabel) {
        // Passes the arguments on in the same order, builder first; the builder is changed in
        // place and nothing is returned.
        HashMixer.appendFloats(builder, first, label, second, nextLabel);
    }
}
