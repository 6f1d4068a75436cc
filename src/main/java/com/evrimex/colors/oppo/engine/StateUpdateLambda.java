/*
 * Turns a ValueSetter into a one-argument callback whose action the variant byte in the estimator
 * field picks. Most variants cast the argument to an expected type and store it through the
 * setter. Variant 2 and the default instead read the setter's current value as a UnaryFunction and
 * call it with a Float, and variant 5 builds a SyncSurfaceView around the setter. Each variant
 * except 5 and the default returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import coil3.compose.AsyncImagePainter;

import java.util.List;

public final class StateUpdateLambda implements UnaryFunction {
    public final byte estimator;
    public final ValueSetter receiver;

    public StateUpdateLambda(ValueSetter valueSetter, byte variant) {
        this.estimator = variant;
        this.receiver = valueSetter;
    }

    @Override
    public final Object invoke(Object p) {
        int i = this.estimator;
        UnitValue unitPayload = UnitValue.INSTANCE;

        final ValueSetter valueSetter = receiver;
        Object valueToSet = p;

        switch (i) {
            case 0:
                SelectableValue textField = (SelectableValue) p;
                // Stores selectedValue when selected is true, otherwise defaultValue.
                if (textField.selected) {
                    valueSetter.setValue(textField.selectedValue);
                } else {
                    valueSetter.setValue(textField.defaultValue);
                }
                return unitPayload;

            case 1:
                List mergedModifiers = (List) p;
                // Only this variant tolerates a null setter, in which case the list is dropped.
                if (valueSetter != null) {
                    valueSetter.setValue(mergedModifiers);
                }
                return unitPayload;

            case 2:
                Float f = (Float) valueToSet;
                ValueSetter blockOutputSetter = valueSetter;
                f.getClass();
                // The setter's current value must be a UnaryFunction; its return value is
                // discarded here.
                UnaryFunction handler = (UnaryFunction) blockOutputSetter.getValue();
                handler.invoke(f);
                return unitPayload;

            case 3:
                AsyncImagePainter.anamorphic painterState = (AsyncImagePainter.anamorphic) p;
                painterState.getClass();
                // Sets true only for the anamorphicBlock painter state; other states leave the
                // stored value as it was, so this path never resets it to false.
                if (painterState instanceof coil3.compose.anamorphicBlock) {
                    valueSetter.setValue(true);
                }
                return unitPayload;

            case 4:
                Uri uri = (Uri) p;
                uri.getClass();
                valueSetter.setValue(uri);
                return unitPayload;

            case 5:
                Context context = (Context) p;
                context.getClass();
                return new SyncSurfaceView(context, valueSetter);

            case 6:
                View view = (View) p;
                view.getClass();
                valueSetter.setValue(view);
                return unitPayload;

            case 7: {
                long packedValue = ((PackedSize) valueToSet).packed;

                valueSetter.setValue((PackedSize) valueToSet);
                return unitPayload;
            }

            case 8: {
                HistogramData histogramData = (HistogramData) valueToSet;
                HistogramStyle defaultStyle = renrevik.ui.image.colors.professional.components.widgets.HistogramWidgets.defaultStyle;
                valueSetter.setValue(histogramData);
                return unitPayload;
            }

            default:
                Float inputValue = (Float) valueToSet;
                inputValue.getClass();
                // Same lookup as variant 2, but the handler's result must be a Number and is
                // returned as a Float, so a result of 3 becomes 3.0f.
                UnaryFunction func = (UnaryFunction) valueSetter.getValue();
                Object result = func.invoke(inputValue);
                return Float.valueOf(((Number) result).floatValue());
        }
    }
}
