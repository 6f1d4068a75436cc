package com.evrimex.colors.oppo.engine;

public final class TimedFlags {
    public long time;
    public boolean active;
    public long lastTime;

    public TimedFlags() {
        // lastTime starts at Long.MIN_VALUE here, whereas the int constructor leaves it at 0.
        this.lastTime = Long.MIN_VALUE;
    }

    // Leaves every field at its default value.
    public TimedFlags(int i) {
    }
}
