/*
 * A shared two-argument function that returns the smaller of two Numbers, each first narrowed with
 * intValue(). For example, invoke(3.9, 2) narrows 3.9 to 3 and returns 2. MIN passes 2,
 * ThrowableFormatter.class, "min", "min(II)I" and 1 to ne0.
 */
package com.evrimex.colors.oppo.engine;

public final class MinIntOperation extends ne0 implements pd0 {
	public static final MinIntOperation MIN = new MinIntOperation(2, ThrowableFormatter.class,
			"min", "min(II)I", 1);

	@Override
	public final Object invoke(Object obj, Object obj1) {
		int minValue = Math.min(((Number) obj).intValue(), ((Number) obj1).intValue());
		return minValue;
	}

	public MinIntOperation(int i, Class cls, String str, String str2, int i1) {
		super(i, cls, str, str2, i1);
	}
}
