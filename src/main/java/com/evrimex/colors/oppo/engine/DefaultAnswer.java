/*
 * Lists the four default answer kinds as plain enum constants.
 */
package com.evrimex.colors.oppo.engine;

public enum DefaultAnswer {
    RETURNS_CONSTANT,
    CALLS,
    RETURNS_NOT_NULL,
    RETURNS_RESULT_OF;

    DefaultAnswer() {}
}
