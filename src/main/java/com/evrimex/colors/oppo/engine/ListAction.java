/*
 * Wraps a list as a Function0 whose result, chosen by the variant byte, is either the list's size
 * or the factor of its first CallSpec.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ListAction implements Function0 {
    public final byte variant;
    public final List items;

    public ListAction(List list, byte b) {
        this.variant = b;
        this.items = list;
    }

    /**
     * Variants 3 and 4 read the first item as a CallSpec, so an empty list throws
     * IndexOutOfBoundsException; every other value, unknown ones included, returns the size boxed
     * as an Integer.
     */
    @Override
    public final Object invoke() {
        byte b = this.variant;
        List list = this.items;
        switch (b) {
            case 0:
                return Integer.valueOf(list.size());
            case 1:
                return Integer.valueOf(list.size());
            case 2:
                return Integer.valueOf(list.size());
            case 3:
                return ((CallSpec) list.get(0)).factor();
            case 4:
                return ((CallSpec) list.get(0)).factor();
            case 5:
                return Integer.valueOf(list.size());
            default:
                return Integer.valueOf(list.size());
        }
    }
}
