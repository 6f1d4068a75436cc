/*
 * A generic type with no members, and T appears in no declaration.
 */
package com.evrimex.colors.oppo.engine

interface TypedMarker2<T>
