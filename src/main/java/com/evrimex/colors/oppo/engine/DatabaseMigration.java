/*
 * Applies a schema change to an open SQLite database.
 */
package com.evrimex.colors.oppo.engine;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseMigration {
    void migrate(SQLiteDatabase sQLiteDatabase);
}
