/*
 * A named visibility level; PRIVATE is the shared instance, named private and not deprecated.
 */
package com.evrimex.colors.oppo.engine;

public final class Visibility2 extends OrderedNamedItem {
    public static final Visibility2 PRIVATE = new Visibility2("private", false);

    public Visibility2(String name, boolean isDeprecated) {
        super(name, isDeprecated);
    }
}
