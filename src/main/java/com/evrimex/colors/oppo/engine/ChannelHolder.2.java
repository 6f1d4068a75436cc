package com.evrimex.colors.oppo.engine;

/**
 * Abstract and holding only two static slots. Nothing in this class assigns them.
 */
public abstract class ChannelHolder {
    public static gm1 primary;
    public static gm1 secondary;
}
