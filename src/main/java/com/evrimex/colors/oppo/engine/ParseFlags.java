/*
 * Mutable set of parse options; every field starts at zero or false.
 */
package com.evrimex.colors.oppo.engine;

public final class ParseFlags {
    public int offset = 0;
    public int length = 0;
    public boolean ignoreCase = false;
    public boolean strict = false;
}
