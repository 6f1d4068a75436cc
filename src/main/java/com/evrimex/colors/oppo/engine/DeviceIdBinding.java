/*
 * A mutable holder with public fields: only tag is fixed at construction, widened from the byte
 * argument, while context, connection and service start null until they are assigned.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Holds one binding to the device-id service: the context that bound it, the connection, and the
 * service interface the connection sets when the service connects (null until then and after a
 * disconnect). The tag is the merged holder's kind (29 for this binding).
 */
public final class DeviceIdBinding {
    public final int tag;
    public Object context;
    public Object connection;
    public Object service;

    public DeviceIdBinding(byte tag) {
        this.tag = tag;
    }
}
