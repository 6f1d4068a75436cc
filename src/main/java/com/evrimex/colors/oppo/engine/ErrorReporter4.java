/*
 * Function object that implements several engine interfaces, with the kind byte choosing how
 * isValid and createExtractors behave. The other methods always act the same way. Codec names are
 * scored, a ToggleState2 flag is read with a two-second expiry, and alignment goes to the start
 * edge. SQLite rows for transport contexts that have events become ContextRecord objects, and
 * static helpers build a message and throw a standard exception.
 */
package com.evrimex.colors.oppo.engine;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.util.Base64;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public final class ErrorReporter4 implements HorizontalRule, KeyToIndex, CodecFilter2, CodecSource, CellPredicate,  EntryFactory, DatabaseFunction{

    public final byte kind;

    public ErrorReporter4(byte kind) {
        this.kind = kind;
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Appends the value to the caller's builder, so that builder is changed before the exception
     * is thrown.
     */
    public static void throwIllegalArgument(int value, StringBuilder message) {
        message.append(value);
        String text = message.toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwIllegalState(Object value, String prefix) {
        String text = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(text);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void failIllegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }
    
    @Override
    public int align(int space, TextDirection direction) {
        // Places a zero-size item at the start edge of the available space, so the result depends
        // only on space and direction.
        return ((BiasAlignment.Horizontal) Alignment.Companion.getStart()).align(0, space, direction); 
    }

    @Override
    public Boolean isValid(Object value) {
        // Kind 1 accepts 0.5 but not 0.0 or 1.0. Kind 15 accepts 16 but not 15, kind 16 accepts 0,
        // and any other kind needs at least 1. A value of the wrong boxed type throws
        // ClassCastException at the cast.
        switch (kind) {
            case 1: {
                Double d = (Double) value;
                return d.doubleValue() > 0.0 && d.doubleValue() < 1.0;
            }
            case 15:
                return ((Integer) value).intValue() >= 16;
            case 16:
                return ((Integer) value).intValue() >= 0;
            default:
                return ((Integer) value).intValue() > 0;
        }
    }

    @Override
    public CodecEntry2[] createExtractors() {
    // Each call returns a new one-element array. Kinds other than 19 and 20 get a
    // FlaggedCodecEntry built with 0.
    switch (kind) {
    case 19: {
                 CodecEntry2[] it = { new PrimaryCodecEntry() };
                 return it;
            }
    case 20: {
                 CodecEntry2[] it = { new SecondaryCodecEntry() };
                 return it;
            }
    default: {
                 CodecEntry2[] it = { new FlaggedCodecEntry(0) };
                 return it;
            }
        }
    }
    
    @Override
    public int score(Object codec) {
        CodecInfo codecInfo = (CodecInfo) codec;
        String str = ((CodecInfo) codecInfo).name;
        // Scores 1 for names starting with OMX.google or c2.android and 0 for all others, so
        // c2.android.avc.decoder gives 1.
        return !str.startsWith("OMX.google") && !str.startsWith("c2.android") ? 0 : 1;
    }
    
 @Override
    public boolean isActive() { 
        AtomicBoolean atomicBoolean = ToggleState2.active;
        if (!atomicBoolean.get()) {
            return false;
        }
        // The flag expires two seconds after it was set.
        if (SystemClock.uptimeMillis() - ToggleState2.activatedAt > 2000L) {
            // Clearing the flag here makes later calls return false at once until the flag is set
            // again.
            atomicBoolean.set(false);
            return false;
        }
        return true;
    }
    
 @Override
    public Object apply(Object database) {
        SQLiteDatabase receiver = (SQLiteDatabase) database;
        String sql = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
        // The join keeps only contexts that at least one event refers to. Distinct removes the
        // repeats that arise when several events point to one context.
        Cursor query = receiver.rawQuery(sql, new String[0]);
        try {
            Cursor cursor = (Cursor) query;
            ArrayList arrayList = new ArrayList();
            while (cursor.moveToNext()) {
            
                ContextRecordBuilder recordBuilder = ContextRecord.builder();
                recordBuilder.setBackendName(cursor.getString(1));
                recordBuilder.priority = PriorityMapping.fromValue(cursor.getInt(2));
                String blob = cursor.getString(3);
                // A null extras column yields null instead of failing. Flag 0 selects default
                // Base64 decoding.
                recordBuilder.extras = blob == null ? null : Base64.decode(blob, 0);
                arrayList.add(recordBuilder.build());
            
            }
            return arrayList;
        } finally {
            query.close();
        }
  }
}
