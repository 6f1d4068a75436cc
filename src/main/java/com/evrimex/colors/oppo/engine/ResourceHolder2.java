/*
 * Holds one TypeResolver, stored as given in a final field.
 */
package com.evrimex.colors.oppo.engine;

public final class ResourceHolder2 {
    public final TypeResolver resolver;

    public ResourceHolder2(TypeResolver typeResolver) {
        this.resolver = typeResolver;
    }
}
