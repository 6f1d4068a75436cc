/*
 * Mutable pair of strings, both starting as empty strings rather than null.
 */
package com.evrimex.colors.oppo.engine;

public final class StringPair2 {
    public String first = "";
    public String second = "";
}
