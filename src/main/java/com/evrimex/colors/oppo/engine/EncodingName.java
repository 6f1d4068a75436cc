/*
 * Immutable value type around a non-null name; equality and hash depend only on that name, so two
 * instances built from equal strings act as the same map key.
 */
package com.evrimex.colors.oppo.engine;

public final class EncodingName {
    public final String name;

    public EncodingName(String str) {
        if (str != null) {
            this.name = str;
        } else {
            EngineDispatcher.fail("name is null");
            // Reached only if fail returns; throw null then raises NullPointerException.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingName)) {
            return false;
        }
        return this.name.equals(((EncodingName) obj).name);
    }

    @Override
    public final int hashCode() {
        // Uses only the name, which keeps the hash consistent with equals.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        return EngineHelpers.wrap(this.name, "\"}", sb);
    }
}
