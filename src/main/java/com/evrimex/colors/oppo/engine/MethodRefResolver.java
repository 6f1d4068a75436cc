/*
 * Declares a resolver that maps a Kotlin type to a MethodRef and reports whether it is enabled.
 */
package com.evrimex.colors.oppo.engine;

public interface MethodRefResolver {
    MethodRef resolve(AbstractKotlinType abstractKotlinType);

    boolean isEnabled();
}
