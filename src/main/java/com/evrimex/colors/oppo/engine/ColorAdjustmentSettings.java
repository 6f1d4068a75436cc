/*
 * Serializable holder of colour adjustment values: hue, saturation, contrast and brightness are
 * nullable and set only through the constructor, while the enabled flag, label, temperature and
 * Tint are public mutable fields with defaults.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;

public final class ColorAdjustmentSettings implements Serializable {
    public boolean enabled = false;
    public String label;
    public Integer contrast;
    public Integer brightness;
    public Integer hue;
    public Integer saturation;
    public int temperature = 0;
    public int Tint = 0;

    /**
     * Arguments are stored as given, so any of the four may be null.
     */
    public ColorAdjustmentSettings(Integer colorHueValue,
                                   Integer colorSaturationValue,
                                   Integer colorContrastValue,
                                   Integer colorBrightnessValue) {
        hue = colorHueValue;
        saturation = colorSaturationValue;
        contrast = colorContrastValue;
        brightness = colorBrightnessValue;
    }
}
