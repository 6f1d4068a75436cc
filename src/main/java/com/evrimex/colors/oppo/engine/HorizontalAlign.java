/*
 * Enum of three horizontal positions: Left, Middle and Right.
 */
package com.evrimex.colors.oppo.engine;

public enum HorizontalAlign {
    Left,
    Middle,
    Right
}
