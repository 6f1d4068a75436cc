/*
 * Immutable value that pairs a fold state code with an orientation code. equals and hashCode
 * compare and combine both fields, and toString turns the two codes into readable names.
 */
package com.evrimex.colors.oppo.engine;

public final class WindowFoldState {
    public final int orientation;
    public final int state;

    /**
     * The parameters come in the order state, orientation, the reverse of the order in which the
     * fields are declared.
     */
    public WindowFoldState(int state, int orientation) {
        this.state = state;
        this.orientation = orientation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowFoldState)) {
            return false;
        }
        WindowFoldState o = (WindowFoldState)other;
        return this.state == o.state && this.orientation == o.orientation;
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash, so equal objects hash alike; for example state 1 with
        // orientation 0 gives 31.
        return this.state * 31 + this.orientation;
    }

    @Override
    public String toString() {
        String orientationName;
        String stateName;
        // In both switches, any code other than 0 or 1 prints as Unknown and does not throw.
        switch(this.state) {
            case 0: {
                stateName = "Flat";
                break;
            }
            case 1: {
                stateName = "HalfOpened";
                break;
            }
            default: {
                stateName = "Unknown";
            }
        }

        switch(this.orientation) {
            case 0: {
                orientationName = "Horizontal";
                break;
            }
            case 1: {
                orientationName = "Vertical";
                break;
            }
            default: {
                orientationName = "Unknown";
            }
        }

        return "WindowFold(state=" + stateName + ", orientation=" + orientationName + ")";
    }
}
