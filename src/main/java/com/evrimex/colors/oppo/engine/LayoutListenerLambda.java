/*
 * Wraps a ModifierHolder and a listener as a one-argument callback whose behaviour the
 * constructor's variant byte selects. Variant 0 records a text layout result and forwards it; any
 * other variant registers the listener on the holder and returns a CompositeCallback built from
 * the same pair.
 */
package com.evrimex.colors.oppo.engine;

public final class LayoutListenerLambda implements UnaryFunction {
    public final byte codec;
    public final ModifierHolder holder;
    public final UnaryFunction listener;

    public LayoutListenerLambda(ModifierHolder moduleModel, UnaryFunction sliderCallback, byte variant) {
        this.codec = variant;
        this.holder = moduleModel;
        this.listener = sliderCallback;
    }

    @Override
    public final Object invoke(Object p) {
        int i = this.codec;
        final UnaryFunction sliderCallback = listener;
        final ModifierHolder moduleModel = holder;
        Object legacyBitmap = p;

        switch (i) {
            case 0:
                TextLayoutInfo textLayoutResult = (TextLayoutInfo) legacyBitmap;
                // Holder and listener are each optional on this path; a null one is simply
                // skipped.
                if (moduleModel != null) {
                    moduleModel.layoutState.setValue(textLayoutResult);
                }
                if (sliderCallback != null) {
                    sliderCallback.invoke(textLayoutResult);
                }
                return UnitValue.INSTANCE;

            default:
                EmptyMarker32 emptyMarker = (EmptyMarker32) p;
                // This path needs a non-null holder, and the argument must be an EmptyMarker32 or
                // the cast above fails.
                moduleModel.listeners.add(sliderCallback);

                return new CompositeCallback(moduleModel, sliderCallback, (byte) 14);
        }
    }
}
