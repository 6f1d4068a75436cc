/*
 * Three write styles: DEFAULT has ordinal 0, SIGNED has 1 and FIXED has 2.
 */
package com.evrimex.colors.oppo.engine;

/**
 * How a Priority-tagged integer field is written. Declaration order fixes each ordinal, as in
 * FormatMode, its twin for SettingAnnotation.
 */
public enum PriorityMode {
    DEFAULT,
    SIGNED,
    FIXED
}
