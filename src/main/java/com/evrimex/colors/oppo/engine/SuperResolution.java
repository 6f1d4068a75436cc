/*
 * A stateless singleton: every SuperResolution instance compares equal and shares one fixed hash
 * code, and its serializer is created lazily the first time it is asked for.
 */
package com.evrimex.colors.oppo.engine;

@ProviderHint
public final class SuperResolution implements erosionRaster {
    public static final SuperResolution INSTANCE = new SuperResolution();
    public static final gj2 anamorphic;

    static {
        LazyInitializer initializer = new LazyInitializer((byte) 12);
        // In PUBLICATION mode, concurrent first calls may each run the initializer, but only one
        // result is kept.
        anamorphic = EngineUtils.anamorphicSynthesizer(ThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuperResolution)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        // The display name is a fixed escaped string, separate from the class name that toString
        // returns.
        return "\u8d85\u5206\u8fa8\u7387";
    }

    @Override
    public final int hashCode() {
        return 346597502;
    }

    public final l92<SuperResolution> serializer() {
        return (l92) anamorphic.getValue();
    }

    @Override
    public final String toString() {
        return "SuperResolution";
    }
}
