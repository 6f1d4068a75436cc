/*
 * Two quantize choices: RADIUS and INTENSITY.
 */
package com.evrimex.colors.oppo.engine;

public enum QuantizeMode {
    RADIUS,
    INTENSITY
}
