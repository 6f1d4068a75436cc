/*
 * Lists three constants, Erase, Restore and Move, with ordinals 0, 1 and 2.
 */
package com.evrimex.colors.oppo.engine;

public enum LineMode {
    Erase,
    Restore,
    Move
}
