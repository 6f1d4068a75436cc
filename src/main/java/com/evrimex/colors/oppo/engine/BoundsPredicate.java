/*
 * Declares a boolean test that takes five int arguments.
 */
package com.evrimex.colors.oppo.engine;

public interface BoundsPredicate {
    boolean check(int first, int second, int third, int fourth, int fifth);
}
