/*
 * A NoSuchElementException whose message is always "Channel was closed".
 */
package com.evrimex.colors.oppo.engine;

import java.util.NoSuchElementException;

public final class ChannelClosed extends NoSuchElementException {

    public ChannelClosed() {
        super("Channel was closed");
    }
}
