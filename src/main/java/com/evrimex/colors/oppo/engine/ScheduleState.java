/*
 * Four scheduling states whose declaration order fixes their ordinals, with IGNORED at 0.
 */
package com.evrimex.colors.oppo.engine;

public enum ScheduleState {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT;

    ScheduleState() {
    }
}
