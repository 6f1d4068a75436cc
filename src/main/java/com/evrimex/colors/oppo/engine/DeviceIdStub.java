/*
 * A holder for one static int that cannot be instantiated, as its only constructor is private.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The device-id service's stub side. DeviceIdConnection reads code only to have this class
 * initialised before it wraps a binder; the value is not used.
 */
public final class DeviceIdStub {
    public static int code;

    private DeviceIdStub() {
    }
}
