/*
 * Carries one provided value with its source, matcher, transform and flags; pending starts true
 * and is the only field that can change. resolvedValue() returns null when missing is set,
 * otherwise the value, and throws "Unexpected form of a provided value" if that value is null.
 */
package com.evrimex.colors.oppo.engine;

public final class qe5 {
	public final me5 source;

	public final Object value;

	public final boolean cacheable;

	public boolean pending;

	public final boolean missing;

	public final PatchMatcher matcher;

	public final UnaryFunction transform;

	public qe5(
			final me5 source, final Object value,
			final boolean missing, final PatchMatcher matcher,
			final UnaryFunction transform, final boolean cacheable) {
		this.source = source;
		this.missing = missing;
		this.matcher = matcher;
		this.transform = transform;
		this.cacheable = cacheable;
		this.value = value;
		this.pending = true;
	}

	public final Object resolvedValue() {
		Object result;
		if (this.missing) {
			result = null;
		} else {
			final Object value = this.value;
			if (value == null) {
				throw ErrorFactory.error(
						"Unexpected form of a provided value");
			}
			result = value;
		}
		return result;
	}
}
