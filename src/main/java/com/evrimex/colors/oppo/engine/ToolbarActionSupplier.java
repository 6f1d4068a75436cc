/*
 * Zero-argument toolbar callback that forwards to one view-model action picked by caseId; closing
 * the picker also cancels any trim, in that order.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;

public final class ToolbarActionSupplier implements Supplier2 {
    public final byte caseId;
    public final CinemagraphViewModel model;

    public ToolbarActionSupplier(CinemagraphViewModel model, byte caseId) {
        this.caseId = caseId;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        return switch (this.caseId) {
            case 0 -> {
                // The picker is closed first and the trim cancelled second.
                this.model.closeCustomMediaPicker();
                this.model.cancelTrim();
                yield UnitValue.INSTANCE;
            }
            case 1 -> {
                this.model.toggleTrimPreview();
                yield UnitValue.INSTANCE;
            }
            case 2 -> {
                this.model.cancelTrim();
                yield UnitValue.INSTANCE;
            }
            case 3 -> {
                this.model.toggleBeatloopMute();
                yield UnitValue.INSTANCE;
            }
            case 4 -> {
                this.model.toggleActiveElementMirror();
                yield UnitValue.INSTANCE;
            }
            // caseId 5, or any value not matched above, removes the active element.
            default -> {
                this.model.removeActiveElement();
                yield UnitValue.INSTANCE;
            }
        };
    }
}
