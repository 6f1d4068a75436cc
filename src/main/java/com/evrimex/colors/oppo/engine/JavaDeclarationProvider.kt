/*
 * Declares one contract: supplying a java.lang.reflect GenericDeclaration when asked.
 */
package com.evrimex.colors.oppo.engine

import java.lang.reflect.GenericDeclaration

interface JavaDeclarationProvider {
    fun findJavaDeclaration(): GenericDeclaration
}
