/*
 * Session callbacks bound to one id: apply turns a query cursor into a LongPair of its first
 * column and that id, and invoke reacts to a session event by flagging the player state and
 * posting a SessionTask with the id.
 */
package com.evrimex.colors.oppo.engine;

import android.database.Cursor;
import android.os.Handler;

public final class SessionCursorMapper implements CodecFilter2, Callback3 {
    public final long id;

    public SessionCursorMapper(long j) {
        this.id = j;
    }

    @Override
    public Object apply(Object input) {
        // The result of moveToNext is not checked, so the cursor must hold a row; column 0 of that
        // row is read as a long.
        Cursor cursor = (Cursor) input;
        cursor.moveToNext();
        return new LongPair(cursor.getLong(0), this.id);
    }

    @Override
    public void invoke(Object sessionEvent) {
        SessionEvent sessionEvent1 = (SessionEvent) sessionEvent;
        SessionManager sessionManager = sessionEvent1.manager;
        // Events from any session other than the manager's current one are ignored, and with no
        // events object or handler nothing is posted.
        if (sessionEvent1 == sessionManager.current) {
            AudioSinkEvents audioSinkEvents = sessionManager.events;
            if (audioSinkEvents != null) {
                pe3 player = audioSinkEvents.state;
                player.bayerVector = true;
                MultiRoleHolder holder = player.bayerShader;
                Handler handler = (Handler) holder.handler;
                if (handler != null) {
                    handler.post(new SessionTask(holder, this.id));
                }
            }
        }
    }
}
