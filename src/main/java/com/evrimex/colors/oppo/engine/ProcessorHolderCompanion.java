package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ProcessorHolder. It has no members of its own: the constants and
 * functions of ProcessorHolder are static members of ProcessorHolder itself, and its callers only
 * create and hold this instance.
 */
public final class ProcessorHolderCompanion {
}
