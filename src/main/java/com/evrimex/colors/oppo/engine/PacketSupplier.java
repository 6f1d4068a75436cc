/*
 * Returns a value from a list, chosen by a fixed type code: 0 gives the element at index 2 as an
 * Integer, 1 gives the list itself, 2 gives the size times 1000, and any other code gives the
 * size.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class PacketSupplier
extends Object implements Supplier2 {
    public final byte type;

    public PacketSupplier(List list, byte by) {
        this.type = by;
        this.items = list;
    }

    public final List items;

    @Override
    public final Object invoke() {
        List list = this.items;
        switch (this.type) {
            default: {
                return list.size();
            }
            case 0: {
                return (Integer)list.get(2);
            }
            case 1: {
                return list;
            }
            // Type 2 leaves the switch to reach the scaled size below.
            case 2:
        }
        return list.size() * 1000;
    }
}
