/*
 * Mutable record of three long timestamps and an x/y position; the default constructor sets every
 * field to its unset marker.
 */
package com.evrimex.colors.oppo.engine;

public final class GestureTimes {
    public long lastTapTime;
    public long lastDownTime;
    public long lastUpTime;
    public float lastX;
    public float lastY;

    public GestureTimes() {
        // Unset markers
        this.lastTapTime = -9223372036854775807L;
        this.lastDownTime = -9223372036854775807L;
        this.lastUpTime = -9223372036854775807L;
        this.lastX = -3.4028235E38f;
        this.lastY = -3.4028235E38f;
    }

    /**
     * This constructor leaves every field at Java's zero default instead of the unset markers.
     */
    public GestureTimes(int ignored) {}
}
