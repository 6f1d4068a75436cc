/*
 * Declares a suspending hook that applies an amount to an AnamorphicFilter.
 */
package com.evrimex.colors.oppo.engine

public interface Filter {

    public suspend fun apply(filter: AnamorphicFilter, amount: Float)

}
