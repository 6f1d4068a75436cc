/*
 * Gives callers the shared AppControlReplySerializer instance for reading and writing
 * AppControlReply values.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.KSerializer;

public final class AppControlReplyCompanion {
    public final KSerializer<AppControlReply> serializer() {
        return AppControlReplySerializer.INSTANCE;
    }
}
