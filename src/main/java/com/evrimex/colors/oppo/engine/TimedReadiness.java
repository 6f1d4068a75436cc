/*
 * Component contract with a polling step and a default wakeup delay computed from the component's
 * state and readiness; the other default methods do nothing or return false.
 */
package com.evrimex.colors.oppo.engine;

public interface TimedReadiness extends BaseComponent {
    void step(long startResult, long limit);

    /**
     * Needs every implementer to be a StatefulComponent, or the cast throws ClassCastException.
     * Returns 1000000 in that case and 10000 otherwise, ignoring both arguments.
     */
    default long getWakeupDelay(long startResult, long limit) {
        // Longer delay while in state 1 and ready or finished.
        if (((StatefulComponent) this).state == 1 && (isReady() || isFinished())) {
            return 1000000L;
        }

        return 10000L;
    }

    default void onIdle() {
    }

    default boolean handleTimestamp(long timestamp) {
        return false;
    }

    default void applyAdaptation(float adaptedBitrateKbps, float adaptedFrameRate) {
    }

    boolean isFinished();

    String getName();

    ClockSource getClock();

    boolean isReady();

    public interface Marker {
    }
}
