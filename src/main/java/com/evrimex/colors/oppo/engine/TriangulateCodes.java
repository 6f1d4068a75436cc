/*
 * Holds a prebuilt Lottie JsonReader options table; its six names are matched by index.
 */
package com.evrimex.colors.oppo.engine;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class TriangulateCodes
{
    public static final JsonReader.Options CODES = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");

}
