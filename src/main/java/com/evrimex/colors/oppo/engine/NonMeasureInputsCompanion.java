package com.evrimex.colors.oppo.engine;

/**
 * The companion object of NonMeasureInputs. It has no members of its own: the constants and
 * functions of NonMeasureInputs are static members of NonMeasureInputs itself, and its callers
 * only create and hold this instance.
 */
public final class NonMeasureInputsCompanion {
}
