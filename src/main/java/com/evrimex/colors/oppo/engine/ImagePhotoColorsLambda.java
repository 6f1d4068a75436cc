/*
 * One Compose content lambda class that serves two screen sections of the photo-colors image
 * screen. The constructor that is called fixes kind. The constructor taking StateValueHolder sets
 * kind 0, and invoke then calls colorsListContent with a ListScope receiver. The constructor
 * taking ValueHolder4 sets kind 1, and invoke then calls colorsPanelContent with an ItemScope
 * receiver. Both paths pass the same seven captured values, but in a different order.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;

import renrevik.ui.image.photocolors.ImagePhotoColorsScreenKt;
import renrevik.ui.image.photocolors.ImagePhotoColorsViewModel;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ImagePhotoColorsLambda implements Function3 {

    /**
     * Chooses the branch of invoke; it is set once by the constructor and never changes.
     */
    public final byte kind;
    public final Density density;
    public final ContrastState contrast;
    public final ImagePhotoColorsViewModel viewModel;
    public final ColorPacket packet;
    public final ValueHolder4 factor;
    public final FloatProperty2 filter;
    public final FloatProperty2 frame;

    public ImagePhotoColorsLambda(
            Density density,
            ContrastState contrastState,
            ImagePhotoColorsViewModel imagePhotoColorsViewModel,
            ColorPacket colorPacket,
            ValueHolder4 valueHolder4,
            FloatProperty2 floatProperty2,
            FloatProperty2 floatProperty22) {
        this.kind = 1;
        this.density = density;
        this.contrast = contrastState;
        this.viewModel = imagePhotoColorsViewModel;
        this.packet = colorPacket;
        this.factor = valueHolder4;
        this.filter = floatProperty2;
        this.frame = floatProperty22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are the receiver scope, the Composer and the change flags; they are
        // cast to the types that the chosen branch expects.
        switch (this.kind) {
            case 0:
                return ImagePhotoColorsScreenKt.colorsListContent(
                        this.factor,
                        this.filter,
                        this.density,
                        this.contrast,
                        this.viewModel,
                        this.packet,
                        this.frame,
                        (ListScope) obj,
                        (Composer) obj2,
                        (Integer) obj3);
            // Every kind other than 0 lands here, and in practice that is only kind 1, from the
            // first constructor.
            default:
                return ImagePhotoColorsScreenKt.colorsPanelContent(
                        this.density,
                        this.contrast,
                        this.viewModel,
                        this.packet,
                        this.factor,
                        this.filter,
                        this.frame,
                        (ItemScope) obj,
                        (Composer) obj2,
                        (Integer) obj3);
        }
    }

    public ImagePhotoColorsLambda(
            StateValueHolder stateValueHolder,
            FloatProperty2 floatProperty2,
            Density density,
            ContrastState contrastState,
            ImagePhotoColorsViewModel imagePhotoColorsViewModel,
            ColorPacket colorPacket,
            FloatProperty2 floatProperty22) {
        // Here factor is given a StateValueHolder, while the other constructor gives it a
        // ValueHolder4; the list branch passes factor and filter first.
        this.kind = 0;
        this.factor = stateValueHolder;
        this.filter = floatProperty2;
        this.density = density;
        this.contrast = contrastState;
        this.viewModel = imagePhotoColorsViewModel;
        this.packet = colorPacket;
        this.frame = floatProperty22;
    }
}
