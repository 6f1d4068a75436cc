/*
 * Provides one shared instance of ChannelBase with no added members.
 */
package com.evrimex.colors.oppo.engine;

public final class ChannelSingleton extends ChannelBase {
    public static final ChannelSingleton INSTANCE = new ChannelSingleton();
}
