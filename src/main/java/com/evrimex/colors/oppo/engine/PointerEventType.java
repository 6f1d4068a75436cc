/*
 * Lists four pointer event kinds, with ordinals Up 0 through Cancel 3.
 */
package com.evrimex.colors.oppo.engine;

public enum PointerEventType {
    Up,
    Drag,
    Timeout,
    Cancel
}
