/*
 * Produces an animated color state for a target color. It remembers a color converter keyed on the
 * target's color space, then hands the boxed color, that converter, an animation spec and a label
 * to ColorAnimationBuilder.build, which returns the state.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;

public abstract class ColorAnimationKt {

    public static final ColorAnimationState colorAnimation(long targetColor, AnimationSpec animationSpec, String label, Composer $composer, int $changed, int $default) {
        // Bit 2 of $default picks DEFAULT_SPEC and bit 4 picks the fixed label, so callers can
        // leave those arguments out.
        AnimationSpec spec = ($default & 2) != 0 ? ColorAnimationKt.DEFAULT_SPEC : animationSpec;
        String tag = ($default & 4) != 0 ? "ColorAnimation" : label;
        boolean marker = ComposerKt.isTraceInProgress();
        androidx.compose.ui.graphics.colorspace.anamorphic sourceSpace = ColorValue.colorSpaceOf(targetColor);
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // The key is the color space, not the color, so recomposing with another color in the same
        // space reuses the remembered converter.
        boolean changed = composerImpl.changed(sourceSpace);
        Object currentValue = composerImpl.rememberedValue();
        remember: {
            if (!changed) {
                Composer.Companion.getClass();
                if (currentValue != Composer.Companion.getEmpty()) {
                    break remember;
                }
            }
            androidx.compose.ui.graphics.colorspace.anamorphic targetSpace = ColorValue.colorSpaceOf(targetColor);
            ColorVectorizer toVector = ColorVectorizer.INSTANCE;
            ColorTransform nativeOperator = new ColorTransform(targetSpace, (byte) 1);
            LookupTable newValue = new LookupTable(toVector, nativeOperator);
            composerImpl.updateRememberedValue(newValue);
            currentValue = newValue;
        }
        ColorConvolution converter = (ColorConvolution) currentValue;
        // Shifts the caller's flags so animationSpec's slot (0x70) lands in spec's slot (0x380)
        // and label's slot (0x380) lands in tag's slot (0xE000).
        return ColorAnimationBuilder.build(ColorValue.box(targetColor), converter, spec, null, tag, null, composerImpl, (($changed << 3) & 896) | (($changed << 6) & 57344), 8);
    }

    /**
     * Built once when the class loads and shared by every call that omits animationSpec.
     */
    public static final SpringSpec DEFAULT_SPEC = StreamCloser.spring(0.0F, 0.0F, null, 7);
}
