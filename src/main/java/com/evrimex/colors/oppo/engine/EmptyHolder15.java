/*
 * Class with no members of its own, reached through one shared static instance.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyHolder15 {
    public static final EmptyHolder15 INSTANCE = new EmptyHolder15();
}
