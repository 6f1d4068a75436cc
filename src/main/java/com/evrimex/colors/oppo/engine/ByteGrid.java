/*
 * Holds a rectangular grid of bytes addressed as (x, y), stored row-major as data[y][x] when kind
 * is 1. Cells are read and written through get and set. toString renders kind-1 grids as text
 * rows, and any other kind carries whatever data object its constructor received.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Array;

/** Grid of byte cells; kind 1 keeps them in a byte[height][width] array. */
public final class ByteGrid {
    public final byte kind;
    public int width;
    public int height;
    /**
     * Typed as Object so other kinds can hold other layouts, but get and set cast it to byte[][]
     * whatever the kind, so they need a byte[][] here.
     */
    public Object data;

    public ByteGrid(int width, int height) {
        this.kind = (byte) 1;
        // Dimensions (height, width) give height rows of width bytes each, so every cell starts at
        // 0.
        this.data = (byte[][]) Array.newInstance(Byte.TYPE, height, width);
        this.width = width;
        this.height = height;
    }

    public byte get(int x, int y) {
        return ((byte[][]) this.data)[y][x];
    }

    public void set(int x, int y, int value) {
        ((byte[][]) this.data)[y][x] = (byte) value;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                int width = this.width;
                // Sized at two characters per cell; StringBuilder grows if the per-row newlines
                // exceed this capacity.
                StringBuilder sb = new StringBuilder((width * 2 * this.height) + 2);
                for (int y = 0; y < this.height; y++) {
                    byte[] row = ((byte[][]) this.data)[y];
                    for (int x = 0; x < width; x++) {
                        byte b = row[x];
                        // Each cell prints as two characters: 0 as " 0", 1 as " 1", and any other
                        // value as two spaces, so the row {0, 1, 5} prints as " 0 1  ".
                        if (b != 0) {
                            if (b != 1) {
                                sb.append("  ");
                            } else {
                                sb.append(" 1");
                            }
                        } else {
                            sb.append(" 0");
                        }
                    }
                    sb.append('\n');
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public ByteGrid(byte kind, int width, int height, Object data) {
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.data = data;
    }

    /**
     * Leaves width and height at 0 and data null, so toString falls back to Object's form.
     */
    public ByteGrid() {
        this.kind = (byte) 3;
    }
}
