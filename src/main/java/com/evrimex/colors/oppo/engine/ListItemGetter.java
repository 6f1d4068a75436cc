/*
 * Takes a Number, converts it to an int, looks up that position in the list and returns null.
 * Every mode value takes the same steps, so the call only runs list.get, which throws
 * IndexOutOfBoundsException for a position outside 0 to size-1.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class ListItemGetter implements UnaryFunction {
    public final byte mode;
    public final ArrayList list;

    public ListItemGetter(ArrayList list, byte b) {
        this.mode = b;
        this.list = list;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                {
                    // intValue truncates a fractional Number, so 2.9 reads position 2.
                    int i0 = ((Number) o).intValue();
                    list.get(i0);
                    return null;
                }
            case 1:
                {
                    int i1 = ((Number) o).intValue();
                    list.get(i1);
                    return null;
                }
            default:
                {
                    int i2 = ((Number) o).intValue();
                    list.get(i2);
                    return null;
                }
        }
    }
}
