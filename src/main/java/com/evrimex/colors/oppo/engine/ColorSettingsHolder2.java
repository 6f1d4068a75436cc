/*
 * Holds four shared static keys, each wrapping a default value, and a helper that writes an
 * AttenuationWeight of 200 into a builder's attenuation map under
 * ImageConfigKeys.attenuationOption.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.collections.EmptyList;

public abstract class ColorSettingsHolder2 {
    public static final ValueHolder3 attenuationKey = new ValueHolder3(EmptyList.INSTANCE);
    public static final ValueHolder3 attenuationArrayKey = new ValueHolder3(Codec.create(4096, 4096));
    public static final ValueHolder3 attenuationBinderKey = new ValueHolder3(Boolean.FALSE);
    public static final ValueHolder3 attenuationBlockKey = new ValueHolder3(Boolean.TRUE);

    /**
     * Changes the builder in place and returns nothing, so callers read the weight back through
     * the builder's attenuation array.
     */
    public static final void applyAttenuation(ImageEditorStateBuilder array) {
        ValueHolder3 valueHolder3 = ImageConfigKeys.attenuationOption;
        AttenuationWeight attenuationWeight = new AttenuationWeight(200);
        array.attenuationArray().put(ImageConfigKeys.attenuationOption, attenuationWeight);
    }
}
