/*
 * Holds Lottie JsonReader options selecting keys nm, r and hd by index.
 */
package com.evrimex.colors.oppo.engine;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class TokenHolder {

    public static final JsonReader.Options tokens = JsonReader.Options.of("nm", "r", "hd");
}
