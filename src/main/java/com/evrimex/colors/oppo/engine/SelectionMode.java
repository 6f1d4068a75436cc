/*
 * Enumerates three modes: None, Cursor and Selection.
 */
package com.evrimex.colors.oppo.engine;

public enum SelectionMode {
    None,
    Cursor,
    Selection,
}
