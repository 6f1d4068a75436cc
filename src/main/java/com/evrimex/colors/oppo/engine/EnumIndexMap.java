/*
 * Builds a static lookup table, sized by the length of OrdinalTable.values(9), that maps positions
 * 0 through 8 to the codes 1 through 9.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EnumIndexMap {
    public static final int[] indexMap;

    static {
        int[] map = new int[OrdinalTable.values(9).length];
        try {
            // The order is not linear: position 6 gets 3 and positions 2 to 5 shift up by one,
            // e.g. map[2]=4 and map[5]=7. Any slot that is not assigned stays 0.
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[8] = 9;
        } catch (NoSuchFieldError e) {}
        indexMap = map;
    }
}
