/*
 * Holds two mutable static references of the same type, primary and secondary.
 */
package com.evrimex.colors.oppo.engine;

public final class ChannelHolder {

    public static gm1 primary;
    public static gm1 secondary;
}
