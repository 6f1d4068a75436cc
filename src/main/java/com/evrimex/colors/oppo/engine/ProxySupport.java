package com.evrimex.colors.oppo.engine;

import java.net.Proxy;

public abstract class ProxySupport {
    // Maps proxy types to the case numbers of a switch over them.
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        // Types left unmapped stay 0 and hit the switch default. A NoSuchFieldError for a constant
        // absent at runtime is caught.
        int[] map = new int[Proxy.Type.values().length];
        try {
            map[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = map;
    }
}
