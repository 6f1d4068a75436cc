package com.evrimex.colors.oppo.engine;

public abstract class RadianceConstants2 {
    public static final RadianceUnit primary;
    public static final RadianceUnit secondary;
    public static EffectSettings binder;
    public static EffectSettings block;

    static {
        byte unit_Text = (byte) 8;
        PacketHolder0 packetHolder0 = new PacketHolder0(unit_Text);
        primary = new RadianceUnit(1328684116, false, packetHolder0);
        PacketHolder0 packetHolder02 = new PacketHolder0((byte) 9);
        secondary = new RadianceUnit(-377506572, false, packetHolder02);
    }
}
