/*
 * Three constants, ordered WARNING, ERROR, HIDDEN for ordinal and compareTo.
 */
package com.evrimex.colors.oppo.engine;

public enum Severity {
    WARNING,
    ERROR,
    HIDDEN
}
