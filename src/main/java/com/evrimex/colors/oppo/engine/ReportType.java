/*
 * A singleton document kind that reports a fixed display name, exposes a lazily built serializer
 * and treats every ReportType instance as equal.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;

@ProviderHint
public final class ReportType implements DocumentKinds.Kind {
    public static final ReportType INSTANCE = new ReportType();
    public static final Lazy serializerLazy = EngineUtils.lazyOf(ThreadSafetyMode.PUBLICATION,
            new DefaultValueProvider((byte)10));

    @Override
    public final String getName() {
        return "报告";
    }
    public final SignalSource<ReportType> serializer() {
        // Built on the first call from DefaultValueProvider, under the PUBLICATION mode given to
        // lazyOf, and cached after that.
        return (SignalSource) serializerLazy.getValue();
    }
    @Override
    public final int hashCode() {
        // A constant hash, consistent with equals accepting any ReportType.
        return -575558323;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReportType)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Report";
    }
}
