/*
 * Holds Lottie JsonReader options for the keys nm, mm and hd, which match as indices 0, 1 and 2.
 */
package com.evrimex.colors.oppo.engine;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class LengthUnits {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "mm", "hd");
}
