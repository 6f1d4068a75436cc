/*
 * Two-state visibility flag, Shown or Hidden, declared in that order.
 */
package com.evrimex.colors.oppo.engine;

public enum Visibility3 {
    Shown,
    Hidden
}
