package com.evrimex.colors.oppo.engine;

public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;
    
    private static final EntryList $ENTRIES = new EnumList(values());
    public static final PlaceholderMarker5 Companion = new PlaceholderMarker5();

    /**
     * Returns the state reached after this event: create and stop lead to CREATED, start and pause
     * to STARTED, resume to RESUMED, destroy to DESTROYED.
     */
    public final Position targetState() {
        Position position;
        // Switches on ordinal, so reordering the constants changes the mapping.
        switch (ordinal()) {
            case 0:
            case 4:
                position = Position.CREATED;
                break;
            case 1:
            case 3:
                position = Position.STARTED;
                break;
            case 2:
                position = Position.RESUMED;
                break;
            case 5:
                position = Position.DESTROYED;
                break;
            case 6:
                // ON_ANY matches every event and has no single target state.
                throw new IllegalArgumentException(this + " has no target state");
            default:
                BranchErrors.noWhenBranchMatched();
                position = null;
                break;
        }
        return position;
    }
}
