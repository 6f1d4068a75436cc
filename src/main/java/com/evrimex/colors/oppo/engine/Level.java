/*
 * Three constants whose ordinal and compareTo order is WARNING, ERROR, HIDDEN.
 */
package com.evrimex.colors.oppo.engine;

public enum Level {
    WARNING,
    ERROR,
    HIDDEN
}
