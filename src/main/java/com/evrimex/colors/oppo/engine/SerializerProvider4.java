/*
 * Returns the shared LoginReplySerializer singleton as the LoginReply serializer.
 */
package com.evrimex.colors.oppo.engine;

public final class SerializerProvider4 {
    public final ViewHeightAnimatorStrategy<LoginReply> serializer() {
        return LoginReplySerializer.INSTANCE;
    }
}
