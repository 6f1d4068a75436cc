/*
 * Mutable holder for two SharedStateOwner references, both initially null.
 */
package com.evrimex.colors.oppo.engine;

public final class ViewerState {
    public SharedStateOwner primary;
    public SharedStateOwner secondary;
}
