/*
 * Single-method contract for types that expose a name as a String.
 */
package com.evrimex.colors.oppo.engine;

public interface NameProvider {
    String getName();
}
