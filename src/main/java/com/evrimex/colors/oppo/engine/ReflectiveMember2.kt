/*
 * Combines declaration, array and query contracts with a reflected Field and a signature string.
 */
package com.evrimex.colors.oppo.engine

import java.lang.reflect.Field

interface ReflectiveMember2<T> : JavaDeclarationProvider, ArrayProvider<T>, QueryStage<T> {
    val modifier: Field
    val signature: String
}
