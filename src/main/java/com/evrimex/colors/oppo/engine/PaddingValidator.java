package com.evrimex.colors.oppo.engine;

/**
 * Checks on class load that the default padding values are non-negative.
 */
public final class PaddingValidator {

	/**
	 * Any first use of the class, such as reading INSTANCE, runs the static check below once.
	 */
	public static final PaddingValidator INSTANCE =
		new PaddingValidator();

	static {
		if (((0.0F >= 0.0F ? 1 : 0)
				& (0.0F >= 0.0F ? 1 : 0)
				& (0.0F >= 0.0F ? 1 : 0)
				& (!(0.0F >= 0.0F) ? 0 : 1))
				== 0
		) {
			final String string =
				"Padding must be non-negative";

			ArgumentChecks.checkArgument(string);
		}
	}

}
