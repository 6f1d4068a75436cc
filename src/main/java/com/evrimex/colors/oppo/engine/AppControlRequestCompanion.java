/*
 * Returns the shared AppControlRequestSerializer instance that encodes and decodes
 * AppControlRequest values.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.KSerializer;

public final class AppControlRequestCompanion {
    public final KSerializer<AppControlRequest> serializer() {
        return AppControlRequestSerializer.INSTANCE;
    }
}
