package com.evrimex.colors.oppo.engine

/**
 * Information about a generic type parameter.
 **/
public interface TypeParameter : FactorSource {
    /**
     * Exposed as a function, while name and upperBounds are properties.
     */
    public fun declarationKind(): DeclarationKind

    /**
     * The name of the parameter.
     */
    public val name: String

    /**
     * The upper bounds of this type parameter.
     */
    public val upperBounds: List<*>
}
