/*
 * Returns the shared RegisterReplySerializer instance as the kotlinx serializer for RegisterReply.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder6 {

    public final KSerializer<RegisterReply> serializer() {
        return RegisterReplySerializer.INSTANCE;
    }
}
