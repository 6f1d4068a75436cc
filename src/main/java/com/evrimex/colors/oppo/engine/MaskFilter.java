/*
 * Filters a segmentation draw mask's current mask list by element type. It returns a new list of
 * either image or line entries, depending on the stored kind byte. Each call to invoke reads the
 * mask's current list again, so the result reflects the mask's state at that moment.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.DrawMaskType;

public final class MaskFilter implements ValueSupplier {
    public final byte kind;
    public final ColorProcessType.Mask.SegmentationDrawMask mask;

    /**
     * Both arguments are stored without checks, so a null mask only fails later, when invoke reads
     * its list.
     */
    public MaskFilter(ColorProcessType.Mask.SegmentationDrawMask mask, byte kind) {
        this.kind = kind;
        this.mask = mask;
    }

    // Kind 0 collects the image masks, any other kind collects the line masks.
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ColorProcessType.Mask.SegmentationDrawMask mask = this.mask;
        switch (kind) {
            case 0:
                {
                    Iterable<?> currentMaskList = mask.getCurrentMaskList();
                    // A new list is built on each call, so callers can keep or change the result
                    // without affecting later calls.
                    ArrayList<Object> list = new ArrayList<>();
                    for (Object o : currentMaskList) {
                        // The instanceof test also skips null elements, so nulls never appear in
                        // either result.
                        if (o instanceof DrawMaskType.Image) {
                            list.add(o);
                        }
                    }
                    return list;
                }
            default:
                {
                    Iterable<?> currentMaskList = mask.getCurrentMaskList();
                    ArrayList<Object> list = new ArrayList<>();
                    for (Object o : currentMaskList) {
                        if (o instanceof DrawMaskType.Line) {
                            list.add(o);
                        }
                    }
                    return list;
                }
        }
    }
}
