/*
 * Wraps a list and a kind byte as a one-argument function that indexes the list with a numeric
 * argument.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class ListIndexFunction implements UnaryFunction {
    public final byte kind;
    public final List list;

    public ListIndexFunction(List list, byte kind) {
        this.kind = kind;
        this.list = list;
    }

    // Only looks the index up in the list; every kind yields null
    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        List list = this.list;
        switch (b) {
            case 0:
                // A non-Number argument throws ClassCastException, and an index outside the list's
                // range makes list.get throw; otherwise the element is dropped.
                list.get(((Number) obj).intValue());
                return null;
            case 1:
                list.get(((Number) obj).intValue());
                return null;
            default:
                list.get(((Number) obj).intValue());
                return null;
        }
    }
}
