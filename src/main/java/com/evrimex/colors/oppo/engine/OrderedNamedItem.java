/*
 * Named item with a flag, whose ordering comes from the shared ModeTable.orders map; toString
 * reports getName.
 */
package com.evrimex.colors.oppo.engine;

public abstract class OrderedNamedItem {
    public final boolean flag;
    public final String name;

    public OrderedNamedItem(String str, boolean z) {
        this.name = str;
        this.flag = z;
    }

    public OrderedNamedItem resolve() {
        return this;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns 0 for the same object, null when either item has no rank or both ranks are equal,
     * and otherwise the rank difference, so ranks 3 and 1 give 2.
     */
    public Integer compareOrder(OrderedNamedItem orderedNamedItem) {
        ChannelMap channelMap = ModeTable.orders;
        if (this == orderedNamedItem) {
            return 0;
        }
        ChannelMap channelMap2 = ModeTable.orders;
        Integer order1 = (Integer) channelMap2.get(this);
        Integer order2 = (Integer) channelMap2.get(orderedNamedItem);
        if (order1 == null || order2 == null || order1.equals(order2)) {
            return null;
        }
        return Integer.valueOf(order1.intValue() - order2.intValue());
    }

    @Override
    public final String toString() {
        return getName();
    }
}
