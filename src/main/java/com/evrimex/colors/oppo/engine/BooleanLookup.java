/*
 * Single-method interface that yields a boxed Boolean on each lookup call.
 */
package com.evrimex.colors.oppo.engine;

public interface BooleanLookup {
    Boolean lookup();
}
