/*
 * Lifecycle events, each mapped by targetState to the Lifecycle.State the owner is in after it.
 */
package com.evrimex.colors.oppo.engine;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PlaceholderMarker5 Companion = new PlaceholderMarker5();

    /**
     * ON_CREATE and ON_STOP give CREATED, ON_START and ON_PAUSE give STARTED, ON_RESUME gives
     * RESUMED, ON_DESTROY gives DESTROYED, and ON_ANY throws IllegalArgumentException.
     */
    public final androidx.lifecycle.Lifecycle.State targetState() {
        androidx.lifecycle.Lifecycle.State position;
        // Cases use ordinals, not names, so reordering the constants would change this mapping.
        switch (ordinal()) {
            case 0:
            case 4:
                position = androidx.lifecycle.Lifecycle.State.CREATED;
                break;
            case 1:
            case 3:
                position = androidx.lifecycle.Lifecycle.State.STARTED;
                break;
            case 2:
                position = androidx.lifecycle.Lifecycle.State.RESUMED;
                break;
            case 5:
                position = androidx.lifecycle.Lifecycle.State.DESTROYED;
                break;
            case 6:
                throw new IllegalArgumentException(this + " has no target state");
            // Unreachable for the seven constants; reports an unmatched branch.
            default:
                BranchErrors.noWhenBranchMatched();
                position = null;
                break;
        }
        return position;
    }
}
