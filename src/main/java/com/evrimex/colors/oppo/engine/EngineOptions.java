/*
 * Holds an enabled flag and a Request.
 */
package com.evrimex.colors.oppo.engine;

public final class EngineOptions
{
    public static final EngineStub Companion;
    public final boolean enabled;
    public final Request request;
    
    static {
        Companion = new EngineStub();
    }
    
    public EngineOptions(final int enabled, final Request request) {
        // Any nonzero int means enabled: 1 or -1 give true, and only 0 gives false.
        this.enabled = enabled != 0;
        this.request = request;
    }
}
