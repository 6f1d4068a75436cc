/*
 * Declares an empty generic interface with no members; T constrains nothing here.
 */
package com.evrimex.colors.oppo.engine

interface TypedMarker3<T>
