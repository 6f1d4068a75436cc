/*
 * Hash key that pairs an object, compared by reference identity, with an int index, so two pairs
 * match only for the very same object at the same index.
 */
package com.evrimex.colors.oppo.engine;

public final class IdentityPair {
	
	public final Object value;
	public final int index;

	public IdentityPair(Object unmodified, int index) {
		value = unmodified;
		this.index = index;
	}

	public boolean equals(Object o) {
		if (!(o instanceof IdentityPair)) {
			return false;
		}
		final IdentityPair other = (IdentityPair) o;
		return value == other.value && index == other.index;
	}

	public int hashCode() {
		// Identity hash keeps hashing consistent with the == test in equals; e.g. identity hash 2
		// and index 3 give 2*65535+3 = 131073, and larger values wrap on overflow.
		return System.identityHashCode(value) * 65535 + index;
	}
}
