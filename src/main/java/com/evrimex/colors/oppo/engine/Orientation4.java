/*
 * Three orientation values: vertical, horizontal, or both together.
 */
package com.evrimex.colors.oppo.engine;

public enum Orientation4 {
    Vertical,
    Horizontal,
    Both
}
