/*
 * Reading PacketWrapper.Companion forces that class to initialize; the value itself is discarded.
 */
package com.evrimex.colors.oppo.engine;

public final class EngineCompanionInit {
    public static void loadCompanion() {
        EngineCompanionInit companion = PacketWrapper.Companion;
    }
}
