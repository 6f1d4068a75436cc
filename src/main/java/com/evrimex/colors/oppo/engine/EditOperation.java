/*
 * Lists the three kinds of edit: insert, delete and replace.
 */
package com.evrimex.colors.oppo.engine;

public enum EditOperation {
    Insert,
    Delete,
    Replace
}
