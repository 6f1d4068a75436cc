/*
 * Gathers hash helpers under one name. The long-field and object-field steps hand their arguments
 * unchanged to LongHashing.mix. The single-argument mix scrambles a hash before it indexes a
 * table, and appendFloats writes part of a toString. The private constructor allows no instances,
 * so everything is reached statically.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Hash steps shared by the generated hashCode bodies, and the hash spreader of the hashed sets.
 * A step adds the next field's hash to the running hash and multiplies by the multiplier (31). Where
 * the multiplier comes second ({@code mix(hash, 31, field)}) the running hash leads, and the step
 * passes on to LongHashing.mix; where it comes last ({@code mix(field, hash, 31)}) the field leads.
 * A null field hashes to 0. The field-first mix, mixFloat, mixLong and mixList are HashHelpers',
 * which this class extends (HashCombiner's appendLabeledFloats passes on to appendFloats).
 */
public final class HashMixer extends HashHelpers {
    private HashMixer() {
    }

    /** Spreads a hash code's bits so that the low bits index a power-of-two table well. */
    public static int mix(int hashCode) {
        // The hash is multiplied, rotated left by 15 and multiplied again, all in wrapping int
        // arithmetic. Both multipliers are odd and a rotation loses no bits, so distinct inputs
        // always give distinct outputs, and 0 maps to 0.
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    public static int mix(int hash, int multiplier, long value) {
        return LongHashing.mix(hash, multiplier, value);
    }

    public static int mix(int hash, int multiplier, Object value) {
        return LongHashing.mix(hash, multiplier, value);
    }

    /** The toString step that writes two float fields, each followed by the next label. */
    public static void appendFloats(StringBuilder builder, float first, String label, float second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }
}
