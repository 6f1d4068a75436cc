package com.evrimex.colors.oppo.engine;

public final class SerializerHolder6 {

    /**
     * Always hands out the same shared serializer instance.
     */
    public final Serializer<RegisterReply> serializer() {
        return RegisterReplySerializer.INSTANCE;
    }
}
