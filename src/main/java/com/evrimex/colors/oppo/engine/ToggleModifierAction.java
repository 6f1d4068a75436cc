/*
 * Acts as a two-argument composable callback that forwards its stored flag and modifier to one of
 * two renderers: mode 0 calls ClipBorderNode.createVideoThumbnailBitmap and every other mode calls
 * VideoExportService.renderContent.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import renrevik.ui.image.aigc.widget.ClipBorderNode;
import renrevik.ui.image.filters.quickfilter.VideoExportService;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleModifierAction implements BinaryLambda {
    public final byte mode;
    public final boolean enabled;
    public final Modifier modifier;

    public ToggleModifierAction(boolean z, Modifier modifier, int i, byte mode) {
        this.mode = mode;
        this.enabled = z;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0:
                Composer applier = (Composer) object;
                // The first argument must be a Composer; the flags passed on are derived from 1 by
                // updateChangedFlags, and object2 is not read.
                ClipBorderNode.createVideoThumbnailBitmap(this.enabled, this.modifier, applier, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            default:
                Composer encoder = (Composer) object;
                VideoExportService.renderContent(this.enabled, this.modifier, encoder, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
        }
    }
}
