/*
 * Declares positional access to entries, their indices and offsets, plus a cursor and length.
 */
package com.evrimex.colors.oppo.engine;

public interface IndexedTable {
    BitmapCallback get(int i);

    int indexAt(int i);

    int offsetAt(int i);

    TableCursor cursor();

    int length();
}
