/*
 * Navigation action carrying one target screen. Two actions are equal, and hash alike, exactly
 * when their destinations are equal.
 */
package com.evrimex.colors.oppo.engine;

public final class NavigateTo implements NavigationAction {
    public final ScreenDestination destination;

    public NavigateTo(ScreenDestination screenDestination) {
        this.destination = screenDestination;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // destination must be non-null, since equals and hashCode call methods on it directly.
        return (obj instanceof NavigateTo) && this.destination.equals(((NavigateTo) obj).destination);
    }

    @Override
    public final int hashCode() {
        return this.destination.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateTo(destination=" + this.destination + ")";
    }
}
