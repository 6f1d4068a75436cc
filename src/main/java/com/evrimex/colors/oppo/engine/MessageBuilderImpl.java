/*
 * MessageBuilder2 with no added behaviour; it passes the message to the superclass.
 */
package com.evrimex.colors.oppo.engine;

public final class MessageBuilderImpl extends MessageBuilder2 {
    public MessageBuilderImpl(ph0 message) {
        super(message);
    }
}
