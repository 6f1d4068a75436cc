/*
 * Four visibility levels, declared from PUBLIC (ordinal 0) down to PRIVATE (ordinal 3).
 */
package com.evrimex.colors.oppo.engine;

public enum Visibility {

    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
