/*
 * Names three visual effect kinds: color shift, light leaks and chromatic aberration.
 */
package com.evrimex.colors.oppo.engine;

public enum VisualEffectType {
    COLOR_SHIFT,
    LIGHT_LEAKS,
    CHROMATIC_ABERRATION;
}
