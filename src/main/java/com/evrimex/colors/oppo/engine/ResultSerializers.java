/*
 * Returns the shared StringMapSerializer instance as the serializer used for ResultItem values.
 */
package com.evrimex.colors.oppo.engine;

public final class ResultSerializers {
    public final SignalSource<ResultItem> serializer() {
        return StringMapSerializer.INSTANCE;
    }
}
