package com.evrimex.colors.oppo.engine;

import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueHolder {
    public final TextInputBackend service;
    /**
     * Starts null; AtomicReference lets threads replace the value without a lock.
     */
    public final AtomicReference latest = new AtomicReference(null);

    public LatestValueHolder(TextInputBackend service) {
        this.service = service;
    }
}
