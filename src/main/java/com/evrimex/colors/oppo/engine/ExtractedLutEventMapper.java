/*
 * Callback that turns an image key into a LUT coloring UI event and forwards it to the next
 * function. Kind 0 emits ApplyExtractedLut and any other kind emits SaveExtractedLutOnly; both
 * carry the extracted data and the key. Nothing is forwarded unless the captured step is a
 * Success, and the result is always UnitValue.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.lut.LutExtractionStep;
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringUiEvent;

public final class ExtractedLutEventMapper implements UnaryFunction {
    public final byte kind;
    public final UnaryFunction next;
    public final LutExtractionStep step;
    public ExtractedLutEventMapper(LutExtractionStep step, UnaryFunction next, byte kind) {
        this.kind = kind;
        this.step = step;
        this.next = next;
    }
    @Override
    public final Object invoke(Object event) {
        byte kind = this.kind;
        UnitValue unitVar = UnitValue.INSTANCE;
        UnaryFunction next = this.next;
        LutExtractionStep step = this.step;
        String imageKey = (String)event;
        switch (kind) {
            case 0x0: {
                // getClass here throws NullPointerException when the key is null, before the step
                // is checked.
                imageKey.getClass();
                if (step instanceof LutExtractionStep.Success) {
                    next.invoke(new LutColoringUiEvent.ApplyExtractedLut(((LutExtractionStep.Success)step).getData(), imageKey));
                }
                return unitVar;
            }
            default: {
                imageKey.getClass();
                if (step instanceof LutExtractionStep.Success) {
                    next.invoke(new LutColoringUiEvent.SaveExtractedLutOnly(((LutExtractionStep.Success)step).getData(), imageKey));
                }
                return unitVar;
            }
        }
    }
}
