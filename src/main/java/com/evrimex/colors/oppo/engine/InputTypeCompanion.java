package com.evrimex.colors.oppo.engine;

/**
 * The companion object of InputType. It has no members of its own: the constants and functions of
 * InputType are static members of InputType itself, and its callers only create and hold this
 * instance.
 */
public final class InputTypeCompanion {
}
