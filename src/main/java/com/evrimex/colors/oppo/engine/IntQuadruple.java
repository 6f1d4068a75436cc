package com.evrimex.colors.oppo.engine;

/**
 * Holds four ints fixed at construction as public final fields, with no behavior beyond exposing
 * them.
 */
public final class IntQuadruple {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public IntQuadruple(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
