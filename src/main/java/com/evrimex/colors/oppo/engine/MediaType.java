package com.evrimex.colors.oppo.engine;

public final class MediaType {
    public static final Marker11 Companion = new Marker11();
    public static final MediaType TEXT_ANY = new MediaType("text/*");
    public static final MediaType ANY = new MediaType("*/*");
    public final String representation;

    public MediaType(String representation) {
        this.representation = representation;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaType)) {
            return false;
        }
        return this.representation.equals(((MediaType) other).representation);
    }

    public final int hashCode() {
        return this.representation.hashCode();
    }

    public final String toString() {
        return Strings.concat("MediaType(representation='", this.representation, "')");
    }
}
