/*
 * Tracks which kinds of interaction are in progress from a stream of Interaction events and
 * publishes one "any active" flag per kind. Each start event is added to its kind's list, and each
 * end or cancel event removes the start object it carries as origin. After every event, each
 * setter receives whether its list is non-empty. The caller supplies the lists and setters, so the
 * lists may be shared with other code. A null list or setter switches off tracking or publishing
 * for that kind.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.interaction.Interaction;

public final class AttenuationStateTracker implements a40 {
    public final List activeTimestamps;

    public final List activeListEvents;

    public final List activeDetectorEvents;

    public final List activeDrags;

    /**
     * Each setter is only written when both it and its matching list are non-null.
     */
    public final ValueSetter timestampsActive;

    public final ValueSetter listEventsActive;

    public final ValueSetter detectorEventsActive;

    public final ValueSetter dragsActive;

    public AttenuationStateTracker(ArrayList activeTimestamps, ArrayList activeListEvents, ArrayList activeDetectorEvents, ArrayList activeDrags, ValueSetter timestampsActive, ValueSetter listEventsActive, ValueSetter detectorEventsActive, ValueSetter dragsActive) {
        this.activeTimestamps = activeTimestamps;
        this.activeListEvents = activeListEvents;
        this.activeDetectorEvents = activeDetectorEvents;
        this.activeDrags = activeDrags;
        this.timestampsActive = timestampsActive;
        this.listEventsActive = listEventsActive;
        this.detectorEventsActive = detectorEventsActive;
        this.dragsActive = dragsActive;
    }

    @Override
    public final Object emit(Object obj, sobelCollector continuation) {
        Interaction event = (Interaction) obj;
        // A Press is the start event for the timestamps list, and DelegatingHolder or ScopeHolder
        // events end it.
        boolean isTimestamp = event instanceof PressInteraction.Press;
        List detectorEvents = this.activeDetectorEvents;
        List listEvents = this.activeListEvents;
        List drags = this.activeDrags;
        List timestamps = this.activeTimestamps;
        if (isTimestamp) {
            if (timestamps != null) {
                timestamps.add(event);
            }
        } else if (event instanceof DelegatingHolder) {
            if (timestamps != null) {
                timestamps.remove(((DelegatingHolder) event).origin);
            }
        } else if (event instanceof ScopeHolder) {
            if (timestamps != null) {
                timestamps.remove(((ScopeHolder) event).origin);
            }
        } else if (event instanceof ListAddEvent) {
            if (listEvents != null) {
                listEvents.add(event);
            }
        } else if (event instanceof ListRemoveEvent) {
            if (listEvents != null) {
                listEvents.remove(((ListRemoveEvent) event).origin);
            }
        } else if (event instanceof DetectorAddEvent) {
            if (detectorEvents != null) {
                detectorEvents.add(event);
            }
        } else if (event instanceof DetectorRemoveEvent) {
            if (detectorEvents != null) {
                detectorEvents.remove(((DetectorRemoveEvent) event).origin);
            }
        } else if (event instanceof DragState) {
            if (drags != null) {
                drags.add(event);
            }
        } else if (event instanceof DragEnd) {
            if (drags != null) {
                drags.remove(((DragEnd) event).origin);
            }
        } else if (event instanceof DragCancel && drags != null) {
            drags.remove(((DragCancel) event).origin);
        }
        // Every flag is refreshed on every event, including events of other kinds. For example,
        // with an empty timestamps list, a Press makes the size 1 and sets true; its matching
        // DelegatingHolder makes the size 0 and sets false.
        ValueSetter timestampSetter = this.timestampsActive;
        if (timestampSetter != null && timestamps != null) {
            timestampSetter.setValue(!timestamps.isEmpty());
        }
        ValueSetter listEventSetter = this.listEventsActive;
        if (listEventSetter != null && listEvents != null) {
            listEventSetter.setValue(!listEvents.isEmpty());
        }
        ValueSetter detectorEventSetter = this.detectorEventsActive;
        if (detectorEventSetter != null && detectorEvents != null) {
            detectorEventSetter.setValue(!detectorEvents.isEmpty());
        }
        ValueSetter dragSetter = this.dragsActive;
        if (dragSetter != null && drags != null) {
            dragSetter.setValue(!drags.isEmpty());
        }
        // Always completes at once with Unit and never suspends.
        return UnitValue.INSTANCE;
    }
}
