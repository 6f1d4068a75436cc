package com.evrimex.colors.oppo.engine;

/**
 * A CodecSpec built from an HttpClient, adding nothing to its base.
 */
public final class ConfigResponseDecoder extends CodecSpec {
    public ConfigResponseDecoder(HttpClient config) {
        super(config);
    }
}
