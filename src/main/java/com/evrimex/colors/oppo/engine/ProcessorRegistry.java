/*
 * Builds, once at class load, a registry that maps value classes to their processor singletons.
 * The seven class-to-processor pairs go into one map, and copies of both maps are handed to
 * EncoderRegistry, so later changes to the local maps cannot reach it.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public abstract class ProcessorRegistry {
    public static final EncoderRegistry REGISTRY;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put(ProcessorRegistry.class, BaseProcessor.INSTANCE);
        // Each key put into the first map is removed from the second, so no class ends up in both
        // maps.
        hashMap2.remove(ProcessorRegistry.class);
        hashMap.put(ScalarValue.class, ScalarProcessor.INSTANCE);
        hashMap2.remove(ScalarValue.class);
        hashMap.put(TimedSample.class, TimedSampleProcessor.INSTANCE);
        hashMap2.remove(TimedSample.class);
        hashMap.put(ParsedSegment.class, ParsedSegmentProcessor.INSTANCE);
        hashMap2.remove(ParsedSegment.class);
        hashMap.put(TimedValue2.class, TimedValueProcessor.INSTANCE);
        hashMap2.remove(TimedValue2.class);
        hashMap.put(ProxyMarker.class, ProxyMarkerProcessor.INSTANCE);
        hashMap2.remove(ProxyMarker.class);
        hashMap.put(LongPair2.class, LongPairProcessor.INSTANCE);
        hashMap2.remove(LongPair2.class);
        // Later put calls for the same key would overwrite earlier ones, so each class keeps its
        // last listed processor.
        REGISTRY = new EncoderRegistry(new HashMap(hashMap), new HashMap(hashMap2));
    }
}
