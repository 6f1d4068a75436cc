/*
 * Declares read, write and test operations on a held value; neither type parameter appears in a
 * signature.
 */
package com.evrimex.colors.oppo.engine;

public interface ValueAccessor<N, R> {
    Object get();

    void set(Object obj);

    boolean accepts(Object obj);
}
