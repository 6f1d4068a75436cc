/*
 * Immutable value holding a processing callbacks object, a downloaded flag and an optional save
 * Uri, with value-based equality, hashing and text output.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

public final class LamaCleanerUiState {

    public final CameraCallbacks processing;
    public final boolean downloaded;
    public final Uri saveUri;

    public LamaCleanerUiState(CameraCallbacks processing, boolean downloaded, Uri saveUri) {
        this.processing = processing;
        this.downloaded = downloaded;
        this.saveUri = saveUri;
    }

    /**
     * Each bit of any keeps one field from state and lets the others take defaults. Bit 1 replaces
     * c with state.processing, bit 2 keeps downloaded (otherwise false) and bit 4 keeps saveUri
     * (otherwise null). For example, any = 5 keeps processing and saveUri and resets downloaded to
     * false.
     */
    public static LamaCleanerUiState copy(LamaCleanerUiState state, CameraCallbacks c, int any) {
        if ((any & 1) != 0) c = state.processing;
        boolean downloaded = (any & 2) != 0 ? state.downloaded : false;
        Uri saveUri = (any & 4) != 0 ? state.saveUri : null;
        return new LamaCleanerUiState(c, downloaded, saveUri);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LamaCleanerUiState)) return false;
        LamaCleanerUiState state = (LamaCleanerUiState) o;
        if (!EngineHelpers.equal(processing, state.processing)) return false;
        if (downloaded != state.downloaded) return false;
        if (!EngineHelpers.equal(saveUri, state.saveUri)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The processing hash is scaled by 31 and combined with downloaded. A null saveUri then
        // adds 0.
        int result = SharedHelpers.hashCombine(processing.hashCode() * 31, 31, downloaded);
        return result + (saveUri == null ? 0 : saveUri.hashCode());
    }

    @Override
    public final String toString() {
        return "LamaCleanerUiState(processing=" + processing + ", downloaded=" + downloaded + ", saveUri=" + saveUri + ")";
    }
}
