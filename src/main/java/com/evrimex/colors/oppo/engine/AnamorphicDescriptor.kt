/*
 * Declares the shape of a described element, which reports its kind, flags, child elements by
 * index or name, their annotations and its own name.
 */
package com.evrimex.colors.oppo.engine

interface AnamorphicDescriptor {

    val kind: ElementKind

    val annotations: List<Any> get() = ListDefaults.EMPTY

    fun isInline() = false

    fun isNullable() = false

    fun isOptional(index: Int): Boolean

    fun elementCount(): Int

    fun elementIndex(name: String): Int

    fun elementDescriptor(index: Int): AnamorphicDescriptor

    fun elementName(index: Int): String

    fun elementAnnotations(index: Int): List<Any>

    fun descriptorName(): String
}
