/*
 * Single-method source of an int, read through value().
 */
package com.evrimex.colors.oppo.engine;

public interface IntValueSource {
    int value();
}
