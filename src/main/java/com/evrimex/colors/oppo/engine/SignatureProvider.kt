/*
 * Combines the JavaDeclarationProvider, FunctionSymbol<Any> and StyleMarker contracts and adds a
 * read-only String signature property.
 */
package com.evrimex.colors.oppo.engine

interface SignatureProvider : JavaDeclarationProvider, FunctionSymbol<Any>, StyleMarker {
    val signature: String
}
