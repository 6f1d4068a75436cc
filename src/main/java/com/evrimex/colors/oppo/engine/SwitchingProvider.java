/*
 * Supplier whose kind byte selects the result. Kind 0 wraps the source in a new ProviderAdapter,
 * and any other kind returns AlbumSaver.save on the source and its resolved value.
 */
package com.evrimex.colors.oppo.engine;

public final class SwitchingProvider implements Supplier2 {
    public final byte kind;
    public final LazyBinding source;

    public SwitchingProvider(LazyBinding layoutNode, byte b) {
        this.kind = b;
        this.source = layoutNode;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        LazyBinding source = this.source;
        switch (kind) {
            case 0: {
                return new ProviderAdapter(source);
            }
            default: {
                // resolve is called on every invocation, and nothing is cached.
                return AlbumSaver.save(source, source.resolve());
            }
        }
    }
}
