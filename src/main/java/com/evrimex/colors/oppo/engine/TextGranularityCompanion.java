package com.evrimex.colors.oppo.engine;

/**
 * The companion of TextGranularity. It holds no members; TextGranularity.nameOf only touches it.
 */
public final class TextGranularityCompanion {
}
