/*
 * Extends three interfaces with queries for names, open, final and abstract flags, member, child
 * and entry collections, and type parameters, plus a per-value instance check.
 */
package com.evrimex.colors.oppo.engine

interface ImageFilter3<T> : NodeProvider, AnnotatedItem, FactorSource {
    fun isAbstract(): Boolean
    fun name(): String
    fun members(): Collection<*>
    fun getTypeParameters(): List<*>
    fun fullName(): String
    fun entries(): List<*>
    fun isOpen(): Boolean
    fun children(): Collection<*>
    fun isFinal(): Boolean
    fun isInstance(value: Any?): Boolean
    override fun hashCode():
            Int
}
