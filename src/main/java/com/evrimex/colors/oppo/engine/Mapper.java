/*
 * Function contract that turns an F into a T; equals is redeclared.
 */
package com.evrimex.colors.oppo.engine;

public interface Mapper<F, T> {
    T apply(F input);

    @Override
    boolean equals(Object obj);
}
