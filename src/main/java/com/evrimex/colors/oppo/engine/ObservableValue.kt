/*
 * Extends NormalizedValueHolder under a new name and adds no members.
 */
package com.evrimex.colors.oppo.engine

interface ObservableValue<T> : NormalizedValueHolder<T>
