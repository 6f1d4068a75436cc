/*
 * Precompiled Lottie JSON name options: PRIMARY matches "ef", and SECONDARY matches "ty" and "v".
 */
package com.evrimex.colors.oppo.engine;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class NameTokens {
    public static final JsonReader.Options PRIMARY = JsonReader.Options.of("ef");
    public static final JsonReader.Options SECONDARY = JsonReader.Options.of("ty", "v");
}
