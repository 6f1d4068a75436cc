/*
 * Wraps a ListSource and a mode byte as a one-argument function that reads one element by index.
 * Every mode, whether 0 to 2 or any other value, converts the argument with Number.intValue, calls
 * get on the list cast to IndexedList, discards the element and returns null.
 */
package com.evrimex.colors.oppo.engine;

public final class ListIndexLambda implements UnaryFunction {
    public final byte mode;
    public final ListSource list;

    public ListIndexLambda(ListSource list, byte b) {
        this.mode = b;
        this.list = list;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (this.mode) {
            case 0: {
                int n = ((Number) arg1).intValue();
                ((IndexedList) this.list).get(n);
                return null;
            }
            case 1: {
                int n = ((Number) arg1).intValue();
                ((IndexedList) this.list).get(n);
                return null;
            }
            case 2: {
                int n = ((Number) arg1).intValue();
                ((IndexedList) this.list).get(n);
                return null;
            }
            default: {
                break;
            }
        }
        int n = ((Number) arg1).intValue();
        ((IndexedList) this.list).get(n);
        return null;
    }
}
