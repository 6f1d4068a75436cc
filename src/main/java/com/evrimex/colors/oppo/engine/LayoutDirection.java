/*
 * Enum with two constants, Ltr and Rtl, in that declaration order.
 */
package com.evrimex.colors.oppo.engine;

public enum LayoutDirection {
    Ltr,
    Rtl,
    ;

    LayoutDirection() {
    }
}
