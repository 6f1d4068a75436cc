/*
 * Returns the same shared serializer INSTANCE for PayOrderReply on every call.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.KSerializer;

public final class TextChangeCompanion {
    public final KSerializer<PayOrderReply> serializer() {
        return WechatCreateOrderReplySerializer.INSTANCE;
    }
}
