/*
 * Static constants built once at class load: a FloatSize with both sides NaN, a LookupTable over
 * two ResultCollectors, and a default CoroutineContext2 around an Offset.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SizeConstants {

	public static final CoroutineContext2 DEFAULT_CONTEXT;

	public static final FloatSize UNSPECIFIED;

	public static final LookupTable LOOKUP_TABLE;
	public static final long STEP_BITS;

	static {
		FloatSize unspecified = new FloatSize(Float.NaN, Float.NaN);

		UNSPECIFIED = unspecified;
		ResultCollector resultCollector = new ResultCollector((byte) 13);
		ResultCollector resultCollector1 = new ResultCollector((byte) 14);
		LOOKUP_TABLE = new LookupTable(resultCollector, resultCollector1);
		// Packs the raw bits of two 0.01f values into one long.
		STEP_BITS = (((long) Float.floatToRawIntBits(0.01f)) << 32) | (((long) Float.floatToRawIntBits(0.01f)) & 0xffffffffL);
		DEFAULT_CONTEXT = new CoroutineContext2(new Offset(STEP_BITS));
	}
}
