/*
 * Time helpers: milliseconds from a shared clock object, whole seconds and nanoseconds from the
 * system clocks, and a snapshot of hour, weekday and timestamp. The synchronized methods share the
 * TimeUtils class lock, so currentDateTime can call currentMillis while holding it.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Calendar;

public abstract class TimeUtils {
    public static final PathBuilder2 clock = new PathBuilder2((byte) 4);

    public static synchronized long currentMillis() {
        return clock.now();
    }

    public static int currentSeconds() {
        // Reads the system clock directly rather than the shared clock, and truncates to whole
        // seconds cast to int.
        return (int) (System.currentTimeMillis() / 1000);
    }

    public static synchronized TimeSnapshot currentDateTime() {
        long timestamp = currentMillis();
        // A negative time from the clock is rejected before it reaches the Calendar.
        if (timestamp < 0)
            throw new IllegalArgumentException("timestampInMillis must be greater than or equal to zero");

        // Uses the default time zone and locale.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0 for Sunday
        // through 6 for Saturday. The hour runs from 0 to 23.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return new TimeSnapshot(hour, dayOfWeek, timestamp);
    }

    public static synchronized long currentNanos() {
        return System.nanoTime();
    }
}
