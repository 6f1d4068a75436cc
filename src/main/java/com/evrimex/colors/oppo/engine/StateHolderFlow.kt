/*
 * Joins ValueHolder5 and CollectorFlow into one interface over the same type T.
 */
package com.evrimex.colors.oppo.engine

interface StateHolderFlow<T> : ValueHolder5<T>, CollectorFlow<T>
