/*
 * Two-valued orientation enum: Horizontal or Vertical.
 */
package com.evrimex.colors.oppo.engine;

public enum Orientation5 {
    Horizontal,
    Vertical;

    Orientation5() {
    }
}
