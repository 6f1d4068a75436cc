/*
 * Three priority levels, declared in ordinal order DEFAULT, VERY_LOW, HIGHEST.
 */
package com.evrimex.colors.oppo.engine;

public enum PriorityLevel {
    DEFAULT,
    VERY_LOW,
    HIGHEST;
    private PriorityLevel() {
    }
}
