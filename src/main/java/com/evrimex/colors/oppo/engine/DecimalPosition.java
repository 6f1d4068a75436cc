/*
 * Lists three positions: BEGINNING, MIDDLE and AFTER_DOT, with no fields or behavior of their own.
 */
package com.evrimex.colors.oppo.engine;

public enum DecimalPosition {
    BEGINNING, MIDDLE, AFTER_DOT;
}
