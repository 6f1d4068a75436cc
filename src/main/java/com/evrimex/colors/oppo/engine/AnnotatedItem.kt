/*
 * Declares a type that exposes a list of nullable annotation values.
 */
package com.evrimex.colors.oppo.engine

interface AnnotatedItem {
    val annotations: List<Any?>
}
