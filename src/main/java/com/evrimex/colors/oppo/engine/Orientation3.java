/*
 * Named orientation constants VERTICAL and HORIZONTAL; toString gives back the name each was built
 * with, and the public constructor allows others.
 */
package com.evrimex.colors.oppo.engine;

public final class Orientation3 {
    public static final EmptyStub2 Companion = new EmptyStub2();
    public static final Orientation3 VERTICAL = new Orientation3("VERTICAL");
    public static final Orientation3 HORIZONTAL = new Orientation3("HORIZONTAL");

    public final String name;

    public Orientation3(String str) {
        this.name = str;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
