/*
 * Adds no members of its own. Its private constructor allows no instances to be made elsewhere, so
 * callers reach HashHelpers' mixLong and addObjectHash through this name.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Hash steps shared by the generated hashCode bodies: each adds the next field's hash to the
 * running hash and multiplies by the multiplier (31). A null field hashes to 0. mixLong takes the
 * running hash first (mixLong(hash, 31, field)), addObjectHash the field first
 * (addObjectHash(field, hash, 31)); both are HashHelpers', which this class extends.
 */
public final class HashSupport extends HashHelpers {
    private HashSupport() {
    }
}
