/*
 * Bundles an insertion-ordered pending set and entries map with the TextEncoding charset; it holds
 * state and has no logic.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ParseState2 {
    public final LinkedHashSet pending = new LinkedHashSet();
    public final LinkedHashMap entries = new LinkedHashMap();
    public final Charset charset = TextEncoding.CHARSET;
}
