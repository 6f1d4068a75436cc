/*
 * Restart callback that calls the text overlay composable again with the arguments captured from
 * its last call, so its recompose scope can rerun it on its own.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TextOverlayRestart implements BinaryLambda {
    public final boolean enabled;
    public final int changed;
    public final byte defaultFlags;
    public final UnaryFunction colorScheme;
    public final Modifier modifier;
    public final Supplier2 shapeScheme;
    public final UnaryFunction text;
    public final float textVisibility;
    public final TypographyScheme typographyScheme;

    public TextOverlayRestart(float textVisibility, UnaryFunction colorScheme, Modifier modifier, TypographyScheme typographyScheme, Supplier2 shapeScheme, UnaryFunction text, boolean enabled, int changed, int defaultFlags) {
        this.textVisibility = textVisibility;
        this.colorScheme = colorScheme;
        this.modifier = modifier;
        this.typographyScheme = typographyScheme;
        this.shapeScheme = shapeScheme;
        this.text = text;
        this.enabled = enabled;
        this.changed = changed;
        // Only the low 8 bits of the int are kept, so 0x105 is stored as 5 and passed back widened
        // to the same value.
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set on the stored changed flags before they pass through
        // updateChangedFlags.
        renrevik.ui.image.editor.ui.TextOverlays.textOverlay(this.textVisibility, this.colorScheme, this.modifier, this.typographyScheme, this.shapeScheme, this.text, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
