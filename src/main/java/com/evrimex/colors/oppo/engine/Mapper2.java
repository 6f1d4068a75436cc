/*
 * Generic one-method interface whose apply takes and returns plain Object, so T and U constrain
 * nothing.
 */
package com.evrimex.colors.oppo.engine;

public interface Mapper2<T, U> {
    Object apply(Object obj);
}
