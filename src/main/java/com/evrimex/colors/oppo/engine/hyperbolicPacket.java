/*
 * Seven fixed instances of a CodecReader subclass, each created once at class load. They differ
 * only by identity, since the class adds no fields.
 */
package com.evrimex.colors.oppo.engine;

public final class hyperbolicPacket extends CodecReader {
    public static final hyperbolicPacket FIRST = new hyperbolicPacket();
    public static final hyperbolicPacket SECOND = new hyperbolicPacket();
    public static final hyperbolicPacket THIRD = new hyperbolicPacket();
    public static final hyperbolicPacket FOURTH = new hyperbolicPacket();
    public static final hyperbolicPacket FIFTH = new hyperbolicPacket();
    public static final hyperbolicPacket SIXTH = new hyperbolicPacket();
    public static final hyperbolicPacket SEVENTH = new hyperbolicPacket();
}
