/*
 * Holds an optional media-metrics EditingSession plus an active flag, and ends the session when
 * closed.
 */
package com.evrimex.colors.oppo.engine;

import android.media.metrics.EditingSession;

public final class EditingSessionHolder implements AutoCloseable {
    public EditingSession session;
    public boolean active;

    @Override
    public final void close() {
        // The field is cleared after closing, so a second close does nothing.
        EditingSession session = this.session;
        if (session != null) {
            session.close();
            this.session = null;
        }
    }
}
