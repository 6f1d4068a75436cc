/*
 * Declares a type that takes BufferAccessor's members and adds none.
 */
package com.evrimex.colors.oppo.engine

interface ExtendedNode: BufferAccessor {
}
