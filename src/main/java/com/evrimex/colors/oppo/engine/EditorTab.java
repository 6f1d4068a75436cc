/*
 * Five editor tabs; their declaration order fixes their ordinal values.
 */
package com.evrimex.colors.oppo.engine;

public enum EditorTab {
    PRESETS,
    LIGHTING,
    COLOR,
    TEXTURE,
    GRADING;
}
