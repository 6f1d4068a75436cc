/*
 * Enumeration of four overflow modes, declared in this order.
 */
package com.evrimex.colors.oppo.engine;

public enum Overflow {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator;

    private Overflow() {
    }
}
