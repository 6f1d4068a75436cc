/*
 * A two-valued rule: EXACT has ordinal 0 and INEXACT has ordinal 1, so inserting a constant
 * between them shifts INEXACT.
 */
package com.evrimex.colors.oppo.engine;

/**
 * How exactly an image request must match its target size: EXACT asks for the size itself,
 * INEXACT lets the loader use a larger or smaller image (the callers set it on requests and read it
 * back before scaling or reusing a cached image).
 */
public enum Precision {
    EXACT,
    INEXACT
}
