/*
 * Names two kinds of table: feature combination and capture session.
 */
package com.evrimex.colors.oppo.engine;

public enum TableType {
    FEATURE_COMBINATION_TABLE,
    CAPTURE_SESSION_TABLES;
}
