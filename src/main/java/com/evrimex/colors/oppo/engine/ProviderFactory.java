/*
 * Supplier that creates, on each call, a CallbackHandle or a LazyListStateHolder for the stored
 * index, chosen by the variant byte.
 */
package com.evrimex.colors.oppo.engine;

public final class ProviderFactory implements Supplier2
{
    public final byte variant;
    public final int index;
    
    public ProviderFactory(final int index, final byte variant) {
        this.variant = variant;
        this.index = index;
    }
    
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return new CallbackHandle(this.index, 0);
            }
            // Any variant other than 0 produces a LazyListStateHolder.
            default: {
                return new LazyListStateHolder(this.index, 0);
            }
        }
    }
}
