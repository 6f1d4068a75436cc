/*
 * Captures the arguments of one of four composables and, when invoked with a Composer and an
 * Integer of flags, calls the composable chosen by mode again with those same captured arguments.
 * Mode 0 restarts the image clone screen, 1 the slider control panel, 2 a slider row, and any
 * other value a slider group. The caller passes the Composer first and the flags second, and
 * invoke returns whatever the chosen restart call returns.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.clone.ui.ImageCloneScreenKt;
import renrevik.ui.image.clone.ui.ImageCloneUiState;
import renrevik.ui.image.clone.ui.components.SliderControlPanelKt;
import androidx.compose.runtime.Composer;

public final class ImageCloneLambda implements BinaryLambda {
    /**
     * Selects the target in invoke; it is fixed at construction, so each instance restarts the
     * same composable every time.
     */
    public final byte mode;
    public final ImageCloneUiState state;
    public final UnaryFunction unaryOne;
    public final UnaryFunction unaryTwo;
    public final UnaryFunction unaryThree;
    public final Modifier modifier;
    public final int filter;
    public final int frame;

    public ImageCloneLambda(ImageCloneUiState imageCloneUiState, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, UnaryFunction unaryFunction3, Modifier modifier, int i, int i2, byte mode) {
        this.mode = mode;
        this.state = imageCloneUiState;
        this.unaryOne = unaryFunction;
        this.unaryTwo = unaryFunction2;
        this.unaryThree = unaryFunction3;
        this.modifier = modifier;
        this.filter = i;
        this.frame = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is not an Integer fails the cast, and null fails unboxing, before
        // any composable runs.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                return ImageCloneScreenKt.restartImageCloneScreen(this.state, this.unaryOne, this.unaryTwo, this.unaryThree, this.modifier, this.filter, this.frame, composer, flags);
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) obj2;
                return SliderControlPanelKt.restartSliderControlPanel(this.state, this.unaryOne, this.unaryTwo, this.unaryThree, this.modifier, this.filter, this.frame, composer2, flags2);
            case 2:
                Composer composer3 = (Composer) obj;
                int flags3 = (Integer) obj2;
                return SliderControlPanelKt.restartSliderRow(this.state, this.unaryOne, this.unaryTwo, this.unaryThree, this.modifier, this.filter, this.frame, composer3, flags3);
            default:
                Composer composer4 = (Composer) obj;
                int flags4 = (Integer) obj2;
                return SliderControlPanelKt.restartSliderGroup(this.state, this.unaryOne, this.unaryTwo, this.unaryThree, this.modifier, this.filter, this.frame, composer4, flags4);
        }
    }
}
