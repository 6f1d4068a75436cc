/*
 * Shares one JsonReader.Options, so a reader's selectName returns 0–4 for these five keys.
 */
package com.evrimex.colors.oppo.engine;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class PropertyNames {


    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");

}
