/*
 * Holds two EdgeInsets values, single and array, both set once by the constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class InsetsPair {
    public final EdgeInsets single;
    public final EdgeInsets array;

    public InsetsPair(EdgeInsets single, EdgeInsets array) {
        this.single = single;
        this.array = array;
    }
}
