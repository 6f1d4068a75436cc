/*
 * A contract for anything that can report its AbstractKotlinType through getType.
 */
package com.evrimex.colors.oppo.engine;

public interface TypedElement {
    AbstractKotlinType getType();
}
