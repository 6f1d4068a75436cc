/*
 * Function object for the iterator() member of IterableWrapper. The single INSTANCE hands arity 1,
 * the owner class, the name and the JVM signature to ReceiverFunction. invoke casts its argument,
 * null-checks it and returns its iterator.
 */
package com.evrimex.colors.oppo.engine;

public final class IteratorFunction extends ReceiverFunction implements UnaryFunction {
    public static final IteratorFunction INSTANCE = new IteratorFunction(1, IterableWrapper.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object invoke(Object o) {
        IterableWrapper iterable = (IterableWrapper) o;
        iterable.getClass();
        return iterable.iterator();
    }

    public IteratorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
