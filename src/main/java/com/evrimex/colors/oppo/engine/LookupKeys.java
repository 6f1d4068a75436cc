/*
 * Lottie JsonReader option set of six JSON names, which are matched by their position.
 */
package com.evrimex.colors.oppo.engine;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class LookupKeys {
    public static final JsonReader.Options keys = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
