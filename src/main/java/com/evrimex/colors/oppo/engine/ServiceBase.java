/*
 * Abstract ServiceStub that is also an AccountAccessor, always constructed with null and
 * DEFAULT_VALUE.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ServiceBase extends ServiceStub implements AccountAccessor {

    public static final int DEFAULT_VALUE = 0;

    protected ServiceBase() {
        super(null, DEFAULT_VALUE);
    }
}
