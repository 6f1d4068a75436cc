/*
 * Names the handle a pointer can grab: none, start, end, center, four edge handles or rotate.
 */
package com.evrimex.colors.oppo.engine;

public enum HandlePosition {
    None,
    Start,
    End,
    Center,
    TopHandle,
    BottomHandle,
    LeftHandle,
    RightHandle,
    Rotate;

    private HandlePosition() {
    }
}
