/*
 * Two-argument callback that calls one of sixteen composable functions again with the arguments
 * captured at construction. The byte kind picks the target, and first and second hold that
 * target's own arguments. p1 arrives as the Composer and p2 is not read. Branches other than kind
 * 4 OR bit 0 into the stored changed-flags bits, pass the result through
 * RecomposeScopeImplKt.updateChangedFlags and hand it to the target; kind 4 sends just 0b1 and
 * passes the bits as an ordinary argument. Every branch returns UnitValue.INSTANCE, so the
 * callback has no useful result of its own.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult;

import renrevik.ui.image.collage.collages.ImageCollagesViewModel;
import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.tools.ui.cutting.ImageCuttingViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BindingLambda implements BinaryLambda {
    /**
     * Changed-flags value saved from the original call; for kind 4 it is instead the int argument
     * passed to FaceLandmarks.
     */
    public final int bits;

    /**
     * Chooses the branch in invoke: 0 to 14 each name one target, and any other byte value,
     * including 15 and negatives, reaches the Label default.
     */
    public final byte kind;
    /**
     * Typed only as Object; each kind casts first and second to its own argument types, so a wrong
     * pairing fails with ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes kind to 4, the FaceLandmarks branch, so the FaceLandmarkerResult and UnaryFunction
     * types are checked by the compiler instead of by the casts in invoke.
     */
    public BindingLambda(FaceLandmarkerResult first, int bits, UnaryFunction second, int ignored) {
        this.kind = 4;

        this.first = first;
        this.second = second;

        this.bits = bits;
    }

    /**
     * The caller must pass first and second in the types the chosen kind casts to, and in the
     * order that branch reads them.
     */
    public BindingLambda(Object first, Object second, int bits, byte kind) {
        this.kind = kind;

        this.first = first;
        this.second = second;

        this.bits = bits;
    }

    /**
     * p2 is never read; only p1, expected to be the Composer, is used, and a p1 that is not a
     * Composer fails its cast in every branch.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        final Object obj1 = this.first;
        final Object obj2 = this.second;
        final int bits = this.bits;
        final UnitValue unitValue = UnitValue.INSTANCE;

        switch (this.kind) {

            case 0: {
                final ImageCollageUiState imageCollageUiState = (ImageCollageUiState) obj1;
                final ImageCollagesViewModel imageCollagesViewModel = (ImageCollagesViewModel) obj2;
                final Composer composer = (Composer) p1;
                // ORing in bit 0 sets the force flag, so the target is told to run rather than
                // skip; stored bits 0b110 become 0b111 before updateChangedFlags processes them.
                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(bits | 0b1);
                CollageScreenKt.CollageScreen(imageCollageUiState, imageCollagesViewModel, composer, changedFlags);
                return unitValue;
            }

            case 1: {
                final ColorProcessType.Mask.ColorRange colorRange = (ColorProcessType.Mask.ColorRange) obj1;
                // The BinaryLambda in second is forwarded untouched as ColorRangeMask's second
                // argument.
                final BinaryLambda initial = (BinaryLambda) obj2;
                final Composer composer = (Composer) p1;
                final int n = bits | 0b1;
                renrevik.ui.image.colors.professional.components.widgets.ColorRangeMaskKt.ColorRangeMask(colorRange, initial, composer, RecomposeScopeImplKt.updateChangedFlags(n));
                return unitValue;
            }

            case 2: {
                final Modifier modifier = (Modifier) obj1;
                final FloatRect2 floatRect = (FloatRect2) obj2;
                final Composer composer = (Composer) p1;
                final int n2 = bits | 0b1;
                renrevik.ui.image.editor.core.widget.processimages.ProcessImagesKt.ProcessImages(modifier, floatRect, composer, RecomposeScopeImplKt.updateChangedFlags(n2));
                return unitValue;
            }

            case 3: {
                final Supplier2 to = (Supplier2) obj1;
                final BinaryLambda bl = (BinaryLambda) obj2;
                final Composer composer = (Composer) p1;
                final int n3 = bits | 0b1;
                LutPanelKt.LutPanel(to, bl, composer, RecomposeScopeImplKt.updateChangedFlags(n3));
                return unitValue;
            }

            // Reached through the typed constructor above or through the general one with kind 4.
            case 4: {
                final FaceLandmarkerResult faceLandmarkerResult = (FaceLandmarkerResult) obj1;
                final UnaryFunction grad = (UnaryFunction) obj2;
                final Composer composer = (Composer) p1;
                // Here the flags are a constant 0b1, and the stored bits travel as FaceLandmarks'
                // second argument, between the result and the callback.
                final int n4 = 0b1;
                renrevik.ui.image.beauty.ui.beauty.widgets.FaceLandmarksKt.FaceLandmarks(faceLandmarkerResult, bits, grad, composer, RecomposeScopeImplKt.updateChangedFlags(n4));
                return unitValue;
            }

            case 5: {
                final Supplier2 to2 = (Supplier2) obj1;
                final Modifier modifier2 = (Modifier) obj2;
                final Composer composer = (Composer) p1;
                final int n5 = bits | 0b1;
                ActionButtonKt.ActionButton(to2, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(n5));
                return unitValue;
            }

            case 6: {
                final ColorProcessType.Mask.Gradient gradient = (ColorProcessType.Mask.Gradient) obj1;
                final UnaryFunction grad2 = (UnaryFunction) obj2;
                final Composer composer = (Composer) p1;
                final int n6 = bits | 0b1;
                renrevik.ui.image.colors.professional.components.widgets.GradientMaskKt.GradientMask(gradient, grad2, composer, RecomposeScopeImplKt.updateChangedFlags(n6));
                return unitValue;
            }

            case 7: {
                final ImageCuttingViewModel imageCuttingViewModel = (ImageCuttingViewModel) obj1;
                final Modifier modifier3 = (Modifier) obj2;
                final Composer composer = (Composer) p1;
                final int n7 = bits | 0b1;
                ImageCuttingScreenKt.ImageCuttingScreen(imageCuttingViewModel, modifier3, composer, RecomposeScopeImplKt.updateChangedFlags(n7));
                return unitValue;
            }

            case 8: {
                final UnaryFunction unaryFunction = (UnaryFunction) obj1;
                final Supplier2 to3 = (Supplier2) obj2;
                final Composer composer = (Composer) p1;
                final int n8 = bits | 0b1;
                // MaskPanel takes its parameters in another order: flags first, then the Composer,
                // then second, then first.
                MaskPanelsKt.MaskPanel(RecomposeScopeImplKt.updateChangedFlags(n8), composer, to3, unaryFunction);
                return unitValue;
            }

            case 9: {
                final CameraCallbacks cameraCallbacks = (CameraCallbacks) obj1;
                final Supplier2 to4 = (Supplier2) obj2;
                final Composer composer = (Composer) p1;
                final int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(bits | 0b1);
                PanelFooter.FooterContent(cameraCallbacks, to4, composer, changedFlags2);
                return unitValue;
            }

            case 10: {
                final RangeSetting rangeSetting = (RangeSetting) obj1;
                final UnaryFunction grad3 = (UnaryFunction) obj2;
                final Composer composer = (Composer) p1;
                final int n9 = bits | 0b1;
                ComposableEmitter.RangeSettingItem(rangeSetting, grad3, composer, RecomposeScopeImplKt.updateChangedFlags(n9));
                return unitValue;
            }

            case 11: {
                final MediaFilter mediaFilter = (MediaFilter) obj1;
                final Modifier modifier4 = (Modifier) obj2;
                final Composer composer = (Composer) p1;
                final int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(bits | 0b1);
                RationaleLayouts.RationaleLayout(mediaFilter, modifier4, composer, changedFlags3);
                return unitValue;
            }

            case 12: {
                final Modifier modifier5 = (Modifier) obj1;
                final RemoveBackgroundUiState removeBackgroundUiState = (RemoveBackgroundUiState) obj2;
                final Composer composer = (Composer) p1;
                final int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(bits | 0b1);
                RemoveBackgroundScreenKt.RemoveBackgroundContent(modifier5, removeBackgroundUiState, composer, changedFlags4);
                return unitValue;
            }

            case 13: {
                final Marker15 marker15 = (Marker15) obj1;
                final Modifier modifier6 = (Modifier) obj2;
                final Composer composer = (Composer) p1;
                final int n10 = bits | 0b1;
                MarkerViewKt.MarkerView(marker15, modifier6, composer, RecomposeScopeImplKt.updateChangedFlags(n10));
                return unitValue;
            }

            case 14: {
                final GalleryTemplate galleryTemplate = (GalleryTemplate) obj1;
                final Modifier modifier7 = (Modifier) obj2;
                final Composer composer = (Composer) p1;
                final int n11 = bits | 0b1;
                // TemplateGalleryContent likewise starts with the flags and takes first, the
                // GalleryTemplate, in third place after the Modifier.
                TemplateGalleryContentKt.TemplateGalleryContent(RecomposeScopeImplKt.updateChangedFlags(n11), modifier7, galleryTemplate, composer);
                return unitValue;
            }

            // Label takes flags, Modifier and Composer before the String held in first, so first
            // must be a String or null for this branch.
            default: {
                final String s2 = (String) obj1;
                final Modifier modifier8 = (Modifier) obj2;
                final Composer composer = (Composer) p1;
                final int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(bits | 0b1);
                LabelComposables.Label(changedFlags5, modifier8, composer, s2);
                return unitValue;
            }
        }
    }

}
