/*
 * Supplier that runs one of two database reads through the holder's dispatcher, chosen by the
 * caseId fixed at construction. Case 0 answers whether any event row exists for the filter's
 * context; every other caseId hands a DispatcherCallable built with id 2 to the dispatcher's
 * execute and returns the result as an Iterable.
 */
package com.evrimex.colors.oppo.engine;

import android.database.sqlite.SQLiteDatabase;

public final class EventQueryTask implements Source4.Supplier {
    public final byte caseId;
    public final DatabaseHolder holder;
    public final EventFilter filter;

    public EventQueryTask(DatabaseHolder databaseHolder, EventFilter eventFilter, byte b) {
        this.caseId = b;
        this.holder = databaseHolder;
        this.filter = eventFilter;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                AbstractDispatcher abstractDispatcher = (AbstractDispatcher) this.holder.dispatcher;
                SQLiteDatabase database = abstractDispatcher.getDatabase();
                // The context lookup and the events probe run in one transaction so both see the
                // same data; setTransactionSuccessful commits at endTransaction, and an exception
                // skips it so the transaction rolls back.
                database.beginTransaction();
                Boolean hasEvents;
                try {
                    Long contextId = AbstractDispatcher.getContextId(database, this.filter);
                    // No matching context means no events can belong to it, so false is returned
                    // without querying the events table.
                    if (contextId == null) {
                        hasEvents = Boolean.FALSE;
                    } else {
                        // LIMIT 1 stops the scan at the first matching row, since only existence
                        // matters.
                        hasEvents = (Boolean) AbstractDispatcher.tryWithCursor(abstractDispatcher.getDatabase()
                                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                new String[]{contextId.toString()}), new CursorReader((byte) 0));
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return hasEvents;
            }
            default: {
                AbstractDispatcher abstractDispatcher2 = (AbstractDispatcher) this.holder.dispatcher;
                EventFilter eventFilter2 = this.filter;
                // getClass() serves as a null check, throwing NullPointerException if the
                // dispatcher is missing.
                abstractDispatcher2.getClass();
                return (Iterable) abstractDispatcher2.execute(new DispatcherCallable(abstractDispatcher2, eventFilter2, (byte) 2));
            }
        }
    }
}
