/*
 * Prebuilt JsonReader options, so the keys nm, ind, ks and hd match by index 0 to 3.
 */
package com.evrimex.colors.oppo.engine;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class JsonKeys {

    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
