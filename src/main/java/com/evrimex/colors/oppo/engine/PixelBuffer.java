/*
 * Presents a list of int arrays as one flat array. get and set split a flat index into a row and a
 * column the same way.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class PixelBuffer {

    // Values are stored in rows of 768 entries each.
    public ArrayList<int[]> rows;

    public final int get(int index) {
        // Index 1000 reads row 1, column 232. The row must already be present in rows, or the list
        // lookup throws.
        int[] row = this.rows.get(index / 768);
        int column = index % 768;
        return row[column];
    }

    public final void set(int index, int value) {
        int[] row = this.rows.get(index / 768);
        int column = index % 768;
        row[column] = value;
    }
}
