/*
 * Declares a memberless marker interface with a type parameter T that nothing here constrains.
 */
package com.evrimex.colors.oppo.engine

interface TypedTag<T>
