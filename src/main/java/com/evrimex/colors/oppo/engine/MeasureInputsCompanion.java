package com.evrimex.colors.oppo.engine;

/**
 * The companion object of TextMeasureInputs. It has no members of its own: the constants and
 * functions of TextMeasureInputs are static members of TextMeasureInputs itself, and its callers
 * only create and hold this instance.
 */
public final class MeasureInputsCompanion {
}
