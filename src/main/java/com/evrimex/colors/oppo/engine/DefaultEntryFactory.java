/*
 * Returns a new DefaultEntry as the EntryTable entry on each create call.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultEntryFactory implements EntryFactory {
    @Override
    public final EntryTable.Entry create() {
        return new DefaultEntry();
    }
}
