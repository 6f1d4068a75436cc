/*
 * Holds a scope's name and whether it is local, and renders it as the name followed by its kind.
 */
package com.evrimex.colors.oppo.engine;

public abstract class NamedScope {
    public final String name;
    public final boolean local;

    /**
     * The action argument is accepted but not stored.
     */
    public NamedScope(String name, boolean local, Action action) {
        this.name = name;
        this.local = local;
    }

    @Override // java.lang.Object
    public final String toString() {
        String str;
        String str2 = this.name;
        // A false flag selects "property" and a true flag selects "local".
        if (true != this.local) {
            str = "property";
        } else {
            str = "local";
        }
        return Strings.join(str2, " ", str);
    }
}
