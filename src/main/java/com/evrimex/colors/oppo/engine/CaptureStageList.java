/*
 * Keeps a non-empty list of capture stages as a read-only copy; the constructor rejects null or
 * empty input before anything is stored.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureStageList implements TextureMarker {
    public final List stages;

    public CaptureStageList(List list) {
        if (list == null || list.isEmpty()) {
            ArgumentChecks.checkArgument("Cannot set an empty CaptureStage list.");
            throw null;
        }
        // Copying before wrapping detaches the field from any later edits to the caller's list.
        this.stages = Collections.unmodifiableList(new ArrayList<>(list));
    }
}
