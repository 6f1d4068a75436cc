package com.evrimex.colors.oppo.engine;

/**
 * Only primary stays reachable; the field and the static block run in source order on first use.
 */
public abstract class RasterKeys {
    public static final ContextKey primary = new ContextKey(-584104943, false, new PacketFactory((byte) 22));

    static {
        // These keys are created but not kept.
        new ContextKey(-318607429, false, new PacketFactory((byte) 23));
        new ContextKey(-406696910, false, new PacketFactory((byte) 24));
        new ContextKey(-396926349, false, new PacketFactory((byte) 25));
    }

}
