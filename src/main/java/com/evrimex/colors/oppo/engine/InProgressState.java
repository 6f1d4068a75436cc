/*
 * Holds an immutable in-progress state made of the latest gesture event and an int direction, with
 * value equality over both fields. equals requires the exact same runtime class, checks the cheap
 * direction first, then compares events with a null-aware equality.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class InProgressState extends ProgressStateBase {

    public final GestureEvent event;

    public final int direction;

    public InProgressState(GestureEvent latestEvent, int direction) {
        super();
        // getClass on a null event throws NullPointerException, so construction rejects null,
        // which hashCode relies on when it calls event.hashCode().
        latestEvent.getClass();
        this.event = latestEvent;
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other != null) {
                if(InProgressState.class == other.getClass()) {
                    if(this.direction != ((InProgressState) other).direction) {
                        return false;
                    }

                    if(!Intrinsics.areEqual(this.event, ((InProgressState) other).event)) {
                        return false;
                    }

                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Event hash plus 31 times direction; for example an event hash of 10 and direction 2
        // gives 10 + 62 = 72.
        return this.event.hashCode() + this.direction * 0x1F;
    }

    @Override
    public final String toString() {
        return Strings.appendWithSuffix(new StringBuilder("InProgress(latestEvent=").append(this.event).append(", direction="), this.direction, ')');
    }
}
