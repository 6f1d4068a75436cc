/*
 * Returns the shared CoordinateSerializer instance used for Coordinate values.
 */
package com.evrimex.colors.oppo.engine;

public final class CoordinateCompanion {
    public final SignalSource<Coordinate> serializer() {
        return CoordinateSerializer.INSTANCE;
    }
}
