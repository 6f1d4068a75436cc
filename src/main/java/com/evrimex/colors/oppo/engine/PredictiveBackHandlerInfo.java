/*
 * Value object that pairs an owner with a long key. Equality and hashing both use the two fields,
 * so equal pairs hash alike and can serve as map keys.
 */
package com.evrimex.colors.oppo.engine;

public final class PredictiveBackHandlerInfo extends AbstractPlaceholder {
	public final Object owner;
	public final long compositeKey;

	public PredictiveBackHandlerInfo(long compositeKey, Object owner) {
		this.owner = owner;
		this.compositeKey = compositeKey;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof PredictiveBackHandlerInfo)) {
			return false;
		} else {
			PredictiveBackHandlerInfo info = (PredictiveBackHandlerInfo)other;
			// this.owner must be non-null here, or a NullPointerException is thrown.
			return this.owner.equals(info.owner) && this.compositeKey == info.compositeKey;
		}
	}

	@Override
	public final int hashCode() {
		// For example, key 5 and an owner hash of 2 give 5 + 62 = 67; int overflow wraps silently.
		return Long.hashCode(this.compositeKey) + this.owner.hashCode() * 31;
	}

	@Override
	public final String toString() {
		return "PredictiveBackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ')';
	}
}
