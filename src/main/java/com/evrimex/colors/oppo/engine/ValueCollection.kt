/*
 * Exposes a count plus the values as a ValueSequence to implementers.
 */
package com.evrimex.colors.oppo.engine

public interface ValueCollection<T> {
    public val count: Int

    public val values: ValueSequence
}
