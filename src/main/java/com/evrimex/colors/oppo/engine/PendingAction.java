package com.evrimex.colors.oppo.engine;

/**
 * An action kept for later and started with run (ActivityLaunchAction starts an activity for a
 * result).
 */
public abstract class PendingAction {
    public abstract void run();
}
