/*
 * Builds two shared composable lambdas once, in the static initializer, each wrapping a
 * PacketHolder0 made with a different byte: 8 for primary and 9 for secondary. binder and block
 * start as null and are not set here.
 */
package com.evrimex.colors.oppo.engine;

public abstract class RadianceConstants2 {
    public static final androidx.compose.runtime.internal.ComposableLambda primary;
    public static final androidx.compose.runtime.internal.ComposableLambda secondary;
    public static EffectSettings binder;
    public static EffectSettings block;

    static {
        byte unit_Text = (byte) 8;
        PacketHolder0 packetHolder0 = new PacketHolder0(unit_Text);
        primary = new androidx.compose.runtime.internal.ComposableLambdaImpl(1328684116, false, packetHolder0);
        PacketHolder0 packetHolder02 = new PacketHolder0((byte) 9);
        secondary = new androidx.compose.runtime.internal.ComposableLambdaImpl(-377506572, false, packetHolder02);
    }
}
