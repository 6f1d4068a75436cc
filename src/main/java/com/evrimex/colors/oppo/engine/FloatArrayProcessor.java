/*
 * Callback that receives a float array and one float value and returns nothing.
 */
package com.evrimex.colors.oppo.engine;

public interface FloatArrayProcessor {
    void process(float[] array, float f);
}
