/*
 * Flow collector that turns each emitted RouteEvent into a position in entries and passes that
 * position to the callback, handing any suspension back to the caller.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class CollectorStep implements FlowCollector {
    public final ArrayList entries;
    public final boolean inclusive;
    public final CallbackHandle callback;
    public CollectorStep(ArrayList entries, boolean inclusive, CallbackHandle callback) {
        this.entries = entries;
        this.inclusive = inclusive;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        RouteEvent route = (RouteEvent)value;
        // A null value gets past the cast but fails this check, so it ends in
        // Failures.unexpectedValue.
        if (route instanceof RouteEvent) {
            int index = -1;
            Iterator iterator = this.entries.iterator();

            // Linear search for the first entry whose key equals the route's key; with no match,
            // index stays -1 and the callback is skipped.
            for(int position = 0; iterator.hasNext(); ++position) {
                FilterPreset2 entry = (FilterPreset2)iterator.next();
                if (Intrinsics.areEqual(entry.key, route.key)) {
                    index = position;
                    break;
                }
            }

            if (index >= 0) {
                // inclusive selects the slot after the match: a match at position 2 gives
                // select(3) when inclusive and select(2) when not.
                index = this.inclusive ? index + 1 : index;
                Object it = this.callback.select(index, completion);
                // Returning the suspension marker lets the caller resume this emit later instead
                // of treating it as finished.
                if (it == CoroutineMarker.COROUTINE_SUSPENDED) {
                    return it;
                }
            }
            return UnitValue.INSTANCE;
        }

        Failures.unexpectedValue();
        return null;
    }
}
