/*
 * Gives BuiltInsBase the default channel matcher from CodecRegistry. The static initializer builds
 * one shared DEFAULT instance and runs initModule on it before storing it in the field.
 */
package com.evrimex.colors.oppo.engine;

public final class FallbackBuiltIns extends BuiltInsBase {
    public static final FallbackCompanion Companion = new FallbackCompanion();
    public static final FallbackBuiltIns DEFAULT;

    @Override // com.evrimex.colors.oppo.engine.BuiltInsBase
    public final ChannelMatcher channelMatcher() {
        return CodecRegistry.defaultMatcher;
    }

    public FallbackBuiltIns(ModuleContext context) {
        super(context);
    }

    static {
        FallbackBuiltIns fallbackBuiltIns = new FallbackBuiltIns(new ModuleContext("FallbackBuiltIns"));
        fallbackBuiltIns.initModule();
        DEFAULT = fallbackBuiltIns;
    }
}
