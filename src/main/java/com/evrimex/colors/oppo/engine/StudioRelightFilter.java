/*
 * Singleton filter descriptor identified by a fixed key and display name. Every instance is equal
 * and shares one constant hash code. Its serializer is created lazily on first request.
 */
package com.evrimex.colors.oppo.engine;

@kotlinx.serialization.Serializable
public final class StudioRelightFilter implements FilterCatalog.FilterInfo {
    public static final StudioRelightFilter INSTANCE = new StudioRelightFilter();
    /**
     * In PUBLICATION mode, racing threads may each compute the serializer, but only one result is
     * published and returned afterwards.
     */
    public static final LazyValue lazySerializer = EngineUtils.lazy(ThreadSafetyMode.PUBLICATION, new StudioRelightFilter2((byte) 2));

    @Override
    public final String getKey() {
        return "image_relight_studio";
    }

    @Override
    public final String getName() {
        return "摄影棚打光";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class is equal to any other, which keeps equality consistent with
        // the constant hash code.
        return !(obj instanceof StudioRelightFilter) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -864602483;
    }

    @Override
    public final String toString() {
        return "StudioRelight";
    }

    public final SignalSource<StudioRelightFilter> serializer() {
        return (SignalSource) lazySerializer.getValue();
    }
}
