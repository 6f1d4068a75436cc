package com.evrimex.colors.oppo.engine;

/**
 * Marker of a device quirk (AmazonDeviceCheck); declares no members.
 */
public interface DeviceQuirk {
}
