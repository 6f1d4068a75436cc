/*
 * Holds scanning state: a token list, a position, and a byte state starting at zero, plus shared
 * matchers for ':' and '*'.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class TokenScanner {
    public static final PathParser COLON_MATCHER = PathParser.forChar(':');
    public static final PathParser STAR_MATCHER = PathParser.forChar('*');
    public final ArrayList tokens = new ArrayList();
    public int position;
    public byte state = 0;
}
