/*
 * Runs one of several small content bodies, picked by the stored variant byte, that read holder,
 * source and index differently. Three variants are composable bodies that get the composer in p2
 * and the changed flags in p3. They either skip to the group end or draw their content, and they
 * remember a wrapper lambda keyed on the callback so the same instance survives recomposition.
 * Variant 2 is instead a gesture callback that gets zoom, rotation and pan, and it never touches a
 * composer. Every path returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Composable content shared by several screens; variant selects the content:
 * 0 icon with label, 1 "None" preview item, 2 transform gesture handler, 3 strength slider.
 */
public final class VariantContentLambda implements Function3 {
    /**
     * Any value other than 0, 1 or 2 falls into the default branch, so it behaves as the slider.
     */
    public final byte variant;
    public final Object holder;
    public final Object source;
    /**
     * The meaning depends on the variant: a list position for 0, the selected mode for 1 (-1 for
     * none), the frame to update for 2, and a value passed straight to ColorSlider for 3.
     */
    public final int index;

    /**
     * This constructor always selects variant 3, the strength slider.
     */
    public VariantContentLambda(ExportParams params, UnaryFunction onValueChange, int index) {
        this.variant = 3;
        this.holder = params;
        this.source = onValueChange;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        UnitValue unitValue;
        int index = this.index;
        // This sentinel is compared by identity with rememberedValue to find a slot that has never
        // been filled.
        EmptyAnchor empty = EmptyAnchors.EMPTY;

        switch (this.variant) {
            case 0: {
                // In this variant holder is the icon list and source is the label drawn after the
                // icon.
                List list = (List) this.holder;
                String str = (String) this.source;
                // In the composable variants p1 is unused, p2 is the composer and p3 holds the
                // changed flags.
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;

                // When (changed & 0x11) equals 16, the inputs are unchanged and the content may be
                // skipped.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    // index must be valid for list, otherwise get throws.
                    IconComposables.Icon((ImageVector) list.get(index), null, null, 0L, composer, 48, 12);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.size(Modifier.Companion, Spacing.ITEM_GAP), composer, 0);
                    TextComposables.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                unitValue = UnitValue.INSTANCE;
                return unitValue;
            }

            case 1: {
                Bitmap bitmap = (Bitmap) this.holder;
                UnaryFunction unaryFunction = (UnaryFunction) this.source;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;

                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    // Index -1 means no mode is chosen, so the "None" preview shows as selected.
                    boolean isNone = index == -1;
                    boolean callbackChanged = composer.changed(unaryFunction);
                    Object cached = composer.rememberedValue();

                    // The remembered lambda is reused until the callback instance changes.
                    if (callbackChanged || cached == empty) {
                        // SelectionLambda is cast to Action on the next call, so that cast throws
                        // at the first composition if the types disagree.
                        cached = new SelectionLambda(unaryFunction, (byte) 7);
                        composer.updateRememberedValue(cached);
                    }

                    // The label "None" is fixed; only the bitmap and the selected flag change from
                    // one instance to the next.
                    ModePreviewKt.ModePreview("None", bitmap, null, isNone, (Action) cached, composer, 6, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                unitValue = UnitValue.INSTANCE;
                return unitValue;
            }

            case 2: {
                UnaryFunction unaryFunction2 = (UnaryFunction) this.holder;
                State mutableState = (ValueHolder4) this.source;
                // Here the three arguments are gesture values, not a composer and flags, so no
                // skip check or remember step runs.
                float zoom = (Float) p1;
                float rotationDelta = (Float) p2;
                androidx.compose.ui.geometry.Offset pan = (androidx.compose.ui.geometry.Offset) p3;

                // Applies the gesture on top of the current state. Zoom multiplies the scale (2.0
                // with a zoom of 1.5 gives 3.0), the rotation delta adds, and pan adds to the
                // offset. index selects which frame is updated.
                float scale = ((ImageFrameTranslation) mutableState.getValue()).scale * zoom;
                float rotation = ((ImageFrameTranslation) mutableState.getValue()).rotation + rotationDelta;
                // The offset and the pan are both packed longs and are combined by
                // ColorValue.plus, not field by field.
                long offset = ColorValue.plus(((ImageFrameTranslation) mutableState.getValue()).offset, pan.getPackedValue());
                // The state is only read here; the new frame values leave only through
                // unaryFunction2.
                unaryFunction2.invoke(new TranslationUpdate(this.index, scale, rotation, offset));

                unitValue = UnitValue.INSTANCE;
                return unitValue;
            }

            default: {
                ExportParams exportParams = (ExportParams) this.holder;
                UnaryFunction unaryFunction3 = (UnaryFunction) this.source;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;

                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    float strength = exportParams.strength;
                    // The slider gets top padding of 14 and a fixed width of 170; the other sides
                    // get no padding.
                    Modifier modifier = LayoutSizes.width(LayoutPaddings.padding(Modifier.Companion, 0.0f, 14.0f, 0.0f, 0.0f, 13), 170.0f);
                    boolean callbackChanged = composer.changed(unaryFunction3);
                    Object cached = composer.rememberedValue();

                    // This uses the same remember pattern as variant 1, so the slider keeps one
                    // callback wrapper until unaryFunction3 is a different instance.
                    if (callbackChanged || cached == empty) {
                        cached = new SliderValueLambda(unaryFunction3, (byte) 20);
                        composer.updateRememberedValue(cached);
                    }

                    // Strength is read from exportParams again on each recomposition, and the
                    // slider gets the remembered wrapper, not the raw callback.
                    ColorSliderKt.ColorSlider(strength, (UnaryFunction) cached, modifier, this.index, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }

                unitValue = UnitValue.INSTANCE;
                return unitValue;
            }
        }
    }

    /**
     * holder and source must have the types that the chosen variant casts them to, or invoke
     * throws ClassCastException.
     */
    public VariantContentLambda(Object holder, int index, Object source, byte variant) {
        // Unlike the three-argument constructor, this one sets no fixed variant, so any variant
        // can be built from it.
        this.variant = variant;
        this.holder = holder;
        this.index = index;
        this.source = source;
    }
}
