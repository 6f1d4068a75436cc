/*
 * A scope listener that binds each added lookup entry through TypeDispatcher and appends it to a
 * caller-supplied list. When two entries conflict, it aborts with an IllegalStateException naming
 * the descriptor and both entries.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class LookupCollector extends ScopeListener {
    public final ArrayList entries;
    public final DescriptorProvider descriptor;

    /**
     * The list is kept by reference, so the caller sees every entry added here.
     */
    public LookupCollector(ArrayList entries, DescriptorProvider descriptor) {
        this.entries = entries;
        this.descriptor = descriptor;
    }

    @Override
    public final void onAdded(LookupEntry value) {
        // getClass acts as a null check: a null entry throws NullPointerException before it is
        // bound or added.
        value.getClass();
        TypeDispatcher.bind(value, null);
        entries.add(value);
    }

    @Override
    public final void onConflict(LookupEntry process, LookupEntry process2) {
        throw new IllegalStateException(("Conflict in scope of " + descriptor.name + ": " + process + " vs "
                + process2).toString());
    }
}
