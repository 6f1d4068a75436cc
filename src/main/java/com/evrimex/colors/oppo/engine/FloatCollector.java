/*
 * Single-method callback that receives one float value per call.
 */
package com.evrimex.colors.oppo.engine;

public interface FloatCollector {
    void collect(float value);
}
