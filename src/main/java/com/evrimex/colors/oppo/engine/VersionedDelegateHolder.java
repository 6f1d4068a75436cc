/*
 * Holder that builds one of two storage implementations from a version byte and reports a version
 * string. Version 1 creates a NamedChannelRegistry, and every other value creates a ScalarSampler.
 * Only version 0 has a version string; getVersion throws UnsupportedOperationException for any
 * other version.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.ConcurrentHashMap;

public final class VersionedDelegateHolder implements Versioned {

    // Selects which storage implementation this holder uses.
    public final byte version;
    public final Storage storage;


    @Override
    public final Storage getStorage() {
        byte versionInt = version;
        Storage storage = this.storage;
        // Version 1 is read back as a NamedChannelRegistry, and any other version as a
        // ScalarSampler.
        switch (versionInt) {
            case 1:
                return (NamedChannelRegistry) storage;
            default:
                return (ScalarSampler) storage;
        }
    }

    @Override
    public final String getVersion() {
        switch (version) {
            case 0:
                return "2.0.99";
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * This uses the same split as getStorage, so the cast there always matches the type built
     * here.
     */
    public VersionedDelegateHolder(byte version) {
        this.version = version;
        switch (version) {
            case 1:
                storage = new NamedChannelRegistry();
                new ConcurrentHashMap<>();
                new ErosionConfig();
                return;
            default:
                storage = new ScalarSampler((byte) 16, false);
                new ConcurrentHashMap<>();
                return;
        }
    }
}
