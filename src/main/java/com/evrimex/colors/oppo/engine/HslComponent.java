/*
 * Names the three HSL channels; ordinals run from 0 for HUE to 2 for LIGHTNESS.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Constants are declared hue, saturation, lightness; ordinal() follows that order.
 */
public enum HslComponent {
    HUE,
    SATURATION,
    LIGHTNESS
}
