package com.evrimex.colors.oppo.engine;

public final class TextChangeCompanion {
    public final Serializer<PayOrderReply> serializer() {
        return WechatCreateOrderReplySerializer.INSTANCE;
    }
}
