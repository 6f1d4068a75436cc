/*
 * Declares a final class with no state and only a no-argument constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyHolder44 {

    public EmptyHolder44() {
    }
}
