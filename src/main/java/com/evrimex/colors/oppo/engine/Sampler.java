/*
 * Declares one sample operation that takes no arguments and returns nothing.
 */
package com.evrimex.colors.oppo.engine;

public interface Sampler {
    void sample();
}
