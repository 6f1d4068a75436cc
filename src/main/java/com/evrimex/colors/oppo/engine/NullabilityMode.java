/*
 * Three modes, declared in the order NOT_NULL, NULLABLE, FLEXIBLE.
 */
package com.evrimex.colors.oppo.engine;

public enum NullabilityMode {
    NOT_NULL,
    NULLABLE,
    FLEXIBLE
}
