/*
 * Declares one method that turns a MessageInput into a result, given a ScopedCache.
 */
package com.evrimex.colors.oppo.engine;

public interface MessageProcessor<MessageType> {
    Object process(MessageInput input, ScopedCache cache);
}
