/*
 * Zero-argument callback that runs a media operation on the cinemagraph view model with a stored
 * Context: caseId 0 scans local media, and any other value saves the trimmed audio to the project.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;

public final class MediaActionSupplier implements Supplier2 {
    public final byte caseId;
    public final CinemagraphViewModel model;
    public final Context context;

    public MediaActionSupplier(CinemagraphViewModel model, Context context, byte caseId) {
        this.caseId = caseId;
        this.model = model;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return switch (this.caseId) {
            case 0 -> {
                this.model.scanLocalMedia(this.context);
                yield UnitValue.INSTANCE;
            }
            default -> {
                this.model.saveTrimmedAudioToProject(this.context);
                yield UnitValue.INSTANCE;
            }
        };
    }
}
