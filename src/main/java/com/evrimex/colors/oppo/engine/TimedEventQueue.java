/*
 * A group of BitWriter events that share one timestamp, ordered by that timestamp. The group
 * starts unset, and initialize assigns its time together with its first writer.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import com.google.common.base.Preconditions;

public final class TimedEventQueue implements Comparable
{
    public long timestamp;
    public final ArrayList events;

    public TimedEventQueue()
    {
        // This value marks the timestamp as unset, and initialize refuses to accept it.
        timestamp = -9223372036854775807L;
        events = new ArrayList();
    }

    public final void initialize(long timestamp, BitWriter writer)
    {
        Preconditions.checkArgument(timestamp != -9223372036854775807L);
        ArrayList events = this.events;
        // initialize only works on an empty list; it does not clear the list, so calling it a
        // second time throws IllegalStateException.
        Preconditions.checkState(events.isEmpty());
        this.timestamp = timestamp;
        events.add(writer);
    }

    @Override
    public final int compareTo(Object other)
    {
        TimedEventQueue holder = (TimedEventQueue) other;
        // Only timestamps are compared, so two groups with equal times compare as 0 whatever
        // events they hold.
        return Long.compare(timestamp, holder.timestamp);
    }
}
