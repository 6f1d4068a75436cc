/*
 * Holds the animatable color, radius, rotation and scale values of an effect. It also keeps
 * prebuilt JsonReader option sets for the key "ef" and for the keys "nm" and "v". Each value stays
 * null until assigned.
 */
package com.evrimex.colors.oppo.engine;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.moshi.JsonReader;

public final class EffectValues {
    public static final JsonReader.Options EF_NAMES = JsonReader.Options.of("ef");
    public static final JsonReader.Options NM_NAMES = JsonReader.Options.of("nm", "v");
    public AnimatableColorValue color;
    public AnimatableFloatValue innerRadius;
    public AnimatableFloatValue outerRadius;
    public AnimatableFloatValue rotation;
    public AnimatableFloatValue scale;
}
