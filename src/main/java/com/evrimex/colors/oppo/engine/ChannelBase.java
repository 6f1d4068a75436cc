package com.evrimex.colors.oppo.engine;

/**
 * Base of ChannelSingleton, which adds no state or behaviour; declares no members.
 */
public abstract class ChannelBase {
}
