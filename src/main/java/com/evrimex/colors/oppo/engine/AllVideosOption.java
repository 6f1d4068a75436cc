/*
 * Singleton-style MediaFolder option that prints as AllVideos and uses a constant hash code.
 */
package com.evrimex.colors.oppo.engine;

public final class AllVideosOption extends MediaFolder {

    public static final AllVideosOption INSTANCE = new AllVideosOption("AllVideos");

    public AllVideosOption(String name) {
        super(name);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality ignores the name passed to the constructor, so any two instances compare equal,
        // which matches the fixed hash code.
        if (!(obj instanceof AllVideosOption)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -2072580743;
    }

    public final String toString() {
        return "AllVideos";
    }
}
