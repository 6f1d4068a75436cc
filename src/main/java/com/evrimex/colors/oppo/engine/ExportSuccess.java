/*
 * Immutable value holding the path of a finished export. Equality, hash and a toString of the form
 * ExportSuccess(path=...) are all based on that path.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class ExportSuccess implements EngineMarker12 {
    public final String path;

    public ExportSuccess(String path) {
        // A null path throws NullPointerException, so equals and hashCode never see null.
        path.getClass();
        this.path = path;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportSuccess)) {
            return false;
        }
        return Intrinsics.areEqual(this.path, ((ExportSuccess) other).path);
    }

    public final int hashCode() {
        return this.path.hashCode();
    }

    public final String toString() {
        return Strings.concat("ExportSuccess(path=", this.path, ")");
    }
}
