/*
 * Holds the ExtraCroppingQuirk that the CameraQuirks registry returns at construction time.
 */
package com.evrimex.colors.oppo.engine;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

public final class ExtraCroppingQuirkHolder {
    public final ExtraCroppingQuirk quirk;

    /**
     * Both branches store the same registry lookup. The byte only decides whether
     * CameraQuirks.CONFIG is read first, and that value is not kept.
     */
    public ExtraCroppingQuirkHolder(byte b) {
        switch (b) {
            case 1: {
                QuirkConfig config = CameraQuirks.CONFIG;
                this.quirk = (ExtraCroppingQuirk) CameraQuirks.registry().find(ExtraCroppingQuirk.class);
                return;
            }
            default: {
                ExtraCroppingQuirk extraCroppingQuirk = (ExtraCroppingQuirk) CameraQuirks.registry().find(ExtraCroppingQuirk.class);
                this.quirk = extraCroppingQuirk;
                return;
            }
        }
    }
}
