/*
 * Adds a type parameter T to ValueHolder without declaring any members.
 */
package com.evrimex.colors.oppo.engine

interface NormalizedValueHolder<T> : ValueHolder
