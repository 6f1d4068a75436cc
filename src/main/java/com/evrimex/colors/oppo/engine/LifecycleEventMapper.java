/*
 * Function applied to one observer entry of a LifecycleTracker that steps the observer's state,
 * one event at a time, toward the tracker's state. Kind 0 steps it down with ON_PAUSE, ON_STOP and
 * ON_DESTROY, and any other kind steps it up with ON_CREATE, ON_START and ON_RESUME. Around each
 * dispatch to the observer, parentStates holds one extra entry that is popped afterward. The walk
 * stops when the states meet, when eventPending is set, or when the observer's key is no longer in
 * the tracker's observer store.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleEventMapper implements UnaryFunction {
    public LifecycleEventMapper(LifecycleTracker registry, LifecycleOwner owner, byte kind) {
        this.kind = kind;
        this.registry = registry;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        byte k = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        LifecycleTracker registry = this.registry;
        LifecycleOwner owner = this.owner;
        Map.Entry entry = (Map.Entry)input;

        switch(k){
            // Moves the observer down until it reaches the registry's state.
            case 0 -> {
                entry.getClass();

                EmptyMarker key = (EmptyMarker) entry.getKey();
                RangeTracker value = (RangeTracker) entry.getValue();

                do {
                    // All three conditions are tested again before every step, so a change to the
                    // tracker's state, flag or observers made during a dispatch ends the walk at
                    // the next pass.
                    if (value.state.compareTo(registry.state) <= 0 || registry.eventPending
                            || !((KeyedStore) registry.observers.entries).contains(key)) {
                        return unit;
                    }

                    // Only ordinals 2 to 4 have a downward event; for example an observer at
                    // ordinal 4 gets ON_PAUSE, and any other ordinal goes to fail.
                    LifecycleEvent event = switch (value.state.ordinal()) {
                        case 2 -> LifecycleEvent.ON_DESTROY;
                        case 3 -> LifecycleEvent.ON_STOP;
                        case 4 -> LifecycleEvent.ON_PAUSE;
                        default -> null;
                    };
                    if (event == null) {
                        EngineDispatcher.fail(value.state, "no event down from ");
                        return null;
                    }

                    // Down steps push the event's target state, whereas up steps push the
                    // observer's current state.
                    registry.parentStates.add(event.targetState());
                    value.dispatchEvent(owner, event);
                    ListUtils.popLast(registry.parentStates);
                } while (!registry.eventPending);

                return unit;
            }

            // Moves the observer up until it reaches the registry's state.
            default -> {
                entry.getClass();

                EmptyMarker key = (EmptyMarker) entry.getKey();
                RangeTracker value = (RangeTracker) entry.getValue();

                do {
                    if (value.state.compareTo(registry.state) >= 0 || registry.eventPending
                            || !((KeyedStore) registry.observers.entries).contains(key)) {
                        return unit;
                    }

                    registry.parentStates.add(value.state);
                    // Only ordinals 1 to 3 have an upward event; for example an observer at
                    // ordinal 1 gets ON_CREATE.
                    LifecycleEvent event = switch (value.state.ordinal()) {
                        case 1 -> LifecycleEvent.ON_CREATE;
                        case 2 -> LifecycleEvent.ON_START;
                        case 3 -> LifecycleEvent.ON_RESUME;
                        default -> null;
                    };
                    if (event == null) {
                        EngineDispatcher.fail(value.state, "no event up from ");
                        return null;
                    }

                    value.dispatchEvent(owner, event);
                    ListUtils.popLast(registry.parentStates);
                } while (!registry.eventPending);

                return unit;
            }
        }
    }

    public final byte kind;
    public final LifecycleTracker registry;
    public final LifecycleOwner owner;
}
