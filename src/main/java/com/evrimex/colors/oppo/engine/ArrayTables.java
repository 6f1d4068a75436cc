/*
 * Two static helpers: read wraps the bytes that ByteUtils.read takes from a source at an offset in
 * a Frame, and lookup picks one value from a fixed 14-by-6 table.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ArrayTables {
    public static final Frame read(ByteSource source, int offset) {
        // A null source throws NullPointerException here.
        source.getClass();
        byte[] bytes = ByteUtils.read(source, offset);
        Frame.Companion.getClass();
        return new Frame(bytes);
    }

    /**
     * level selects the row and must be 1 to 14, or indexing throws
     * ArrayIndexOutOfBoundsException. The table is built again on every call.
     */
    public static int lookup(int level, int size, int scheme) {
        int[][] table = new int[14][6];
        table[0] = new int[]{32, 32, 32, 32, 32, 8};
        table[1] = new int[]{64, 48, 40, 64, 48, 16};
        table[2] = new int[]{96, 56, 48, 96, 56, 24};
        table[3] = new int[]{128, 64, 56, 128, 64, 32};
        table[4] = new int[]{160, 80, 64, 160, 80, 64};
        table[5] = new int[]{192, 96, 80, 192, 96, 80};
        table[6] = new int[]{224, 112, 96, 224, 112, 56};
        table[7] = new int[]{256, 128, 112, 256, 128, 64};
        table[8] = new int[]{288, 160, 128, 288, 160, 128};
        table[9] = new int[]{320, 192, 160, 320, 192, 160};
        table[10] = new int[]{352, 224, 192, 352, 224, 112};
        table[11] = new int[]{384, 256, 224, 384, 256, 128};
        table[12] = new int[]{416, 320, 256, 416, 320, 256};
        table[13] = new int[]{448, 384, 320, 448, 384, 320};

        // column stays 0 unless scheme is 1 or 2 with a matching size. Scheme 2 maps sizes 1, 2
        // and 3 to columns 5, 4 and 3, and scheme 1 maps sizes 1 and 2 to columns 2 and 1.
        int column = 0;
        if (scheme == 2) {
            if (size == 1) {
                column = 5;
            } else if (size == 2) {
                column = 4;
            } else if (size == 3) {
                column = 3;
            }
        } else if (scheme == 1) {
            if (size == 1) {
                column = 2;
            } else if (size == 2) {
                column = 1;
            }
        }
        // Example: level 3, size 1 and scheme 2 read table[2][5], which is 24.
        return table[level - 1][column];
    }
}
