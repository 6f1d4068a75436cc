/*
 * Has one abstract method, so Kotlin callers can supply the conversion as a lambda.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;

/**
 * Turns a length into pixels for a given packed size and density, like a corner size does.
 */
public interface LengthConverter {
    float toPx_TmRCtEA(long space, Density density);
}
