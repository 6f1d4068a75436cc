/*
 * A three-argument function whose behaviour depends on kind. Kind 0 writes one translucent white
 * pixel into an int array. Kind 1 runs Compose content that draws a rounded panel while a state
 * value is below a limit. Any other kind forwards its arguments to a NodeTransform. The captured
 * name object and the tokenizer int mean different things per kind (array and row width, state and
 * limit, transform and a pass-through int), so the constructor used must match the kind.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function3;

public final class DrawFunction implements Function3 {
    /**
     * Selects the branch taken in invoke; the first constructor always sets 1.
     */
    public final byte kind;
    public final int tokenizer;
    public final Object name;

    /**
     * Builds the Compose branch; size becomes the upper bound that the state value is compared
     * against.
     */
    public DrawFunction(int size, IntegerValueSource state) {
        this.kind = 1;
        this.name = state;
        this.tokenizer = size;
    }

    public DrawFunction(Object name, int tokenizer, byte kind) {
        this.kind = kind;
        this.name = name;
        this.tokenizer = tokenizer;
    }

    @Override
    public final Object invoke(Object composer, Object a1, Object a2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                // The array is row-major with tokenizer as the row width, so x=3, y=2 with width
                // 10 writes index 23.
                int[] pixelData = (int[]) name;
                int x = (Integer) composer;
                int y = (Integer) a1;
                // clamped value becomes the alpha byte over a white pixel
                int alpha = (int) (mathUtils.clamp((Float) a2, 0.0F, 1.0F) * 255.0F) << 24;
                // For example, a2=0.5 gives (int)127.5 = 127, shifted into the top byte, so the
                // stored pixel is 0x7FFFFFFF.
                pixelData[y * tokenizer + x] = alpha | 0xffffff;
                return unit;
            }
            case 1: {
                int sampled = tokenizer;
                IntegerValueSource state = (IntegerValueSource) name;
                ModifierFactory2 colorBinder = (ModifierFactory2) composer;
                Composer composer2 = (Composer) a1;
                int flags = (Integer) a2;
                // When the caller has left both change bits clear (6 masks the values 2 and 4),
                // the binder is compared against the slot table. Bit 8 chooses an instance
                // comparison, and the result sets 4 for changed or 2 for unchanged.
                if ((flags & 6) == 0) {
                    boolean cellChanged = (flags & 8) == 0
                            ? ((ComposerImpl) composer2).changed(colorBinder)
                            : ((ComposerImpl) composer2).changedInstance(colorBinder);
                    flags |= cellChanged ? 4 : 2;
                }

                // The masked value equals 18 only when the unchanged bit 2 and bit 16 are set and
                // bit 1 is clear. shouldExecute decides from this together with bit 1.
                boolean changed = (flags & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(changed, flags & 1)) {
                    GroupMarker marker = GroupMarkers.DEFAULT;
                    MutableIntegerState intState = (MutableIntegerState) state;
                    // Distinct replace-group keys keep the two branches apart in the slot table,
                    // so switching between them replaces the group content instead of reusing it.
                    if (intState.getIntValue() < sampled) {
                        composerImpl.startReplaceGroup(2008267528);
                        Modifier element = colorBinder.create(Modifier.Companion, intState.getIntValue(), true);
                        // The panel colour is read from the theme values provided through the
                        // composition local.
                        long selectionColor = ((ThemeValues) composerImpl.consume(SelectionComposableKt.LOCAL_THEME_VALUES)).palette.color;
                        RoundedPanelComposables.INSTANCE.render(element, 0.0F, selectionColor, composerImpl, 3072, 2);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(2008677875);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // Nothing relevant changed, so the group's previous output is kept.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Taken for every kind other than 0 or 1: tokenizer is passed through as the first
            // argument, and the final flag is fixed to false.
            default: {
                NodeTransform method = (NodeTransform) name;
                Float x2 = (Float) composer;
                Float y2 = (Float) a1;
                Color color = (Color) a2;
                method.transform(this.tokenizer, x2, y2, color, Boolean.FALSE);
                return unit;
            }
        }
    }
}
