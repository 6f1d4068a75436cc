/*
 * Lists font JSON keys as Lottie JsonReader.Options, so selectName returns indices 0 to 3 in this
 * order.
 */
package com.evrimex.colors.oppo.engine;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FontKeyHolder {
    public static final JsonReader.Options FONT_KEYS = JsonReader.Options.of(
            "fFamily", "fName", "fStyle", "ascent");
}
