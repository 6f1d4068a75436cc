/*
 * Job state that carries only an active flag and never an entry list, so getEntryList always
 * returns null.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyState implements ActiveJobProvider {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final EntryList getEntryList() {
        return null;
    }

    @Override // com.evrimex.colors.oppo.engine.ActiveJobProvider
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        // The prefix Empty{ is followed by Active or New, with '}' passed as the suffix.
        return Strings.appendWithSuffix(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }
}
