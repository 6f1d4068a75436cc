package com.evrimex.colors.oppo.engine;

/**
 * Common base of DefaultInstance and DefaultLayer. Neither subclass uses a member of it, so it
 * declares none.
 */
public abstract class AbstractMarkerBase {
}
