/*
 * Declares an empty interface with no methods.
 */
package com.evrimex.colors.oppo.engine;

public interface Listener {
}
