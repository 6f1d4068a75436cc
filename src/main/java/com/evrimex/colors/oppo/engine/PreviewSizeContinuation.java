/*
 * A two-argument coroutine step whose behavior is fixed by the variant byte its constructor sets.
 * Variant 0 holds a view model and passes the packed size to it only when both packed halves are
 * positive. Variant 1 gets its Grid target through create and hands the size to that grid. invoke
 * builds a fresh instance with create, runs invokeSuspend on it directly and returns the unit
 * value cg8.anamorphic.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel;

public final class PreviewSizeContinuation extends bj7 implements pd0 {
    public final byte variant;
    public final long size;
    public Object target;

    public PreviewSizeContinuation(long size, ImageColorsEngineViewModel imageColorsEngineViewModel, sobelCollector continuation) {
        super(2, continuation);
        this.variant = (byte) 0;
        this.size = size;
        this.target = imageColorsEngineViewModel;
    }

    @Override
    public final sobelCollector create(Object value, sobelCollector continuation) {
        switch (this.variant) {
            case 0:
                return new PreviewSizeContinuation(this.size, (ImageColorsEngineViewModel) this.target, continuation);
            default:
                // Variant 1 takes its target from the create argument instead of copying this
                // instance's target.
                PreviewSizeContinuation previewSizeContinuation = new PreviewSizeContinuation(this.size, continuation);
                previewSizeContinuation.target = value;
                return previewSizeContinuation;
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                PreviewSizeContinuation previewSizeContinuation = (PreviewSizeContinuation) create((spectralPacket) first, (sobelCollector) second);
                cg8 unit = cg8.anamorphic;
                previewSizeContinuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                PreviewSizeContinuation previewSizeContinuation = (PreviewSizeContinuation) create((Grid) first, (sobelCollector) second);
                cg8 unit = cg8.anamorphic;
                previewSizeContinuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                d80.anamorphicPixel(result);
                ImageColorsEngineViewModel imageColorsEngineViewModel = (ImageColorsEngineViewModel) this.target;
                long packedSize = this.size;
                // Width is packed into the upper 32 bits, height into the lower 32 bits
                int width = (int) (packedSize >> 32);
                // Example: size 0x00000280000001E0 gives width 640 and height 480, so the view
                // model is called. A zero or negative half skips the call.
                if (width > 0 && ((int) (packedSize & 4294967295L)) > 0) {
                    imageColorsEngineViewModel.onPreviewSizeKnown_ozmzZPI(packedSize);
                    break;
                }
                break;
            default:
                Grid grid = (Grid) this.target;
                d80.anamorphicPixel(result);
                ConstantsHolder8.Companion.getClass();
                grid.anamorphic(this.size);
                break;
        }
        return cg8.anamorphic;
    }

    /**
     * The variant 1 constructor leaves target null until create assigns it.
     */
    public PreviewSizeContinuation(long size, sobelCollector continuation) {
        super(2, continuation);
        this.variant = (byte) 1;
        this.size = size;
    }
}
