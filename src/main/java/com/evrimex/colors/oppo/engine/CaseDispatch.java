/*
 * Two-argument callback that, when called with a Composer and a Number, reruns one of six
 * composable functions with the arguments it captured, chosen by caseIndex. The constructors fill
 * subject, holder, primary and secondary. invoke casts subject and holder to the types the chosen
 * branch expects. The first constructor fixes caseIndex at 5, so that callback always takes the
 * default branch.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.photocolors.ColorSwatchItem;
import renrevik.ui.image.photocolors.ImagePhotoColorsScreenKt;
import renrevik.ui.image.photocolors.ImagePhotoColorsViewModel;
import renrevik.ui.image.photocolors.components.AdaptiveAmbientBackgroundKt;
import renrevik.ui.image.photocolors.components.GlassmorphicCardKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CaseDispatch implements BinaryLambda {
    /**
     * Values 0 to 4 pick an explicit branch. Any other value, including the 5 set by the first
     * constructor, falls to BatchProgressScreen.
     */
    public final byte caseIndex;
    public final int primary;
    public final int secondary;

    /**
     * Both fields are stored untyped and cast only in invoke. If the constructor used does not fit
     * the caseIndex passed, the cast fails with ClassCastException when the callback runs.
     */
    public final Object holder;
    public final Object subject;

    /**
     * The trailing int is ignored, and caseIndex is always 5, so invoke renders
     * BatchProgressScreen with primary and secondary as its two counts.
     */
    public CaseDispatch(int primary, int secondary, Supplier2 source, Modifier modifier, int unused) {
        this.caseIndex = 5;
        this.primary = primary;
        this.secondary = secondary;
        this.subject = source;
        this.holder = modifier;
    }

    /**
     * Case 4 is the branch that casts subject to PdfPageLoader2. j is kept as secondary and later
     * passed as the changed flags, combined with 1.
     */
    public CaseDispatch(int i, PdfPageLoader2 source, Modifier modifier, int j, byte mode) {
        this.caseIndex = mode;
        this.primary = i;
        this.subject = source;
        this.holder = modifier;
        this.secondary = j;
    }

    public CaseDispatch(Object object, Object object2, int i, int j, byte mode) {
        this.caseIndex = mode;
        this.subject = object;
        this.holder = object2;
        this.primary = i;
        this.secondary = j;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) object;
                // Cases 0 to 2 pass the caller's changed value straight through and return
                // whatever the target returns. Cases 3 and later read the Number but ignore it,
                // and return UnitValue.INSTANCE.
                int changed = ((Number) object2).intValue();
                return AdaptiveAmbientBackgroundKt.AdaptiveAmbientBackground((List) this.subject, (Modifier) this.holder, this.primary, this.secondary, composer, changed);
            case 1:
                Composer composer2 = (Composer) object;
                int changed2 = ((Number) object2).intValue();
                return GlassmorphicCardKt.GlassmorphicSwatchCard((ColorSwatchItem) this.subject, (Modifier) this.holder, this.primary, this.secondary, composer2, changed2);
            case 2:
                Composer composer3 = (Composer) object;
                int changed3 = ((Number) object2).intValue();
                return ImagePhotoColorsScreenKt.ImagePhotoColorsContent((Supplier2) this.subject, (ImagePhotoColorsViewModel) this.holder, this.primary, this.secondary, composer3, changed3);
            case 3:
                Composer composer4 = (Composer) object;
                ((Number) object2).intValue();
                // The flags here come from secondary with bit 1 set, passed through
                // updateChangedFlags, and not from the caller's argument.
                PreviewComposables.ImageSourcePreview(this.primary, (ImageSource) this.subject, (Modifier) this.holder, composer4, RecomposeScopeImplKt.updateChangedFlags(this.secondary | 1));
                return UnitValue.INSTANCE;
            case 4:
                Composer composer5 = (Composer) object;
                ((Number) object2).intValue();
                ImagePreviewKt.PageLoaderPreview(this.primary, (PdfPageLoader2) this.subject, (Modifier) this.holder, composer5, RecomposeScopeImplKt.updateChangedFlags(this.secondary | 1));
                return UnitValue.INSTANCE;
            default:
                Composer composer6 = (Composer) object;
                ((Number) object2).intValue();
                // secondary is passed as an ordinary argument in this branch, so the flags are
                // built from the constant 1 alone.
                BatchProgressScreens.BatchProgressScreen(this.primary, this.secondary, (Supplier2) this.subject, (Modifier) this.holder, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
        }
    }
}
