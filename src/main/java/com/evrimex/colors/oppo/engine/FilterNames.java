/*
 * Declares only a private constructor, so callers reach it only through what Strings provides.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Shared string step of the messages (an R8 outline): concat(prefix, value) is prefix + value. The
 * body is Strings', which this class extends.
 */
public final class FilterNames extends Strings {
    private FilterNames() {
    }
}
