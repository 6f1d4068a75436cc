/*
 * Contract for one method that returns a measurement as a long.
 */
package com.evrimex.colors.oppo.engine;

public interface Measurable {
    long measure();
}
