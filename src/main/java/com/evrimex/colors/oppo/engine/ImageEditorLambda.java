/*
 * Implements a three-argument Compose content lambda whose byte type picks one of two bodies, both
 * wired to the same navAction callback. Type 0 treats the first argument as a Uri and shows the
 * bottom controls block for it. Any other type draws an icon button on a circular background that
 * runs navAction when pressed. Both paths return the Unit value.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.editor.ui.BottomControlsBlock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;

public final class ImageEditorLambda implements Function3 {

    public final byte type;
    public final Function0 navAction;

    /**
     * The type is fixed at construction and never changes, so one instance always runs the same
     * body.
     */
    public ImageEditorLambda(Function0 navBackAction, byte type) {
        this.type = type;
        this.navAction = navBackAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte type = this.type;
        UnitValue unitValue = UnitValue.INSTANCE;
        int flags = (Integer) obj3;
        switch (type) {
            case 0:
                Uri uri = (Uri) obj;
                boolean scopeFlag = ComposerKt.isTraceInProgress();
                // Shifting the caller's change flags left by 3 and masking with 112 keeps three
                // bits in positions 4 to 6; for flags 6 this gives 48.
                BottomControlsBlock.showBlock(null, uri, this.navAction, (Composer) obj2, (flags << 3) & 112);
                break;
            default:
                RasterBuffer rasterBuffer = (RasterBuffer) obj;
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                // The body runs unless the masked flags equal 16; when it is skipped,
                // skipToGroupEnd keeps the previously composed button in place.
                if (composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
                    boolean scopeFlag2 = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier decoratedModifier = FoundationModifiers.background(companion,
                            ColorValues.createColor(0.2f, -72057594037927936L),
                            RoundedCornerShapeKt.getCircleShape());
                    LongQuad longQuad = FlowCollector2.createMatrix(0L, -4294967296L, 0L, composerImpl, 13);
                    IconButtonKt.IconButton(this.navAction, decoratedModifier, false, longQuad, null, null, AutofillValueFactory.INSTANCE, composerImpl, 1572864, 52);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
        }
        return unitValue;
    }
}
