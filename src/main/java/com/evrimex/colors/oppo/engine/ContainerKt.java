/*
 * Lays out a themed container in Compose through a chain of composables. Container and
 * ContainerSized fill in defaults for the shape, a padding rect and, in ContainerSized, the
 * colors, then both call ContainerLayout. ContainerLayout adds the current text style and calls
 * ContainerBlock, which builds the box through ShapedBoxes.box. Each function opens a restart
 * group and packs per-argument change flags into int masks so the composer can skip work. On exit
 * it registers a lambda holding its arguments so the runtime can rerun that call alone. The masks
 * are re-shifted at every call so each callee reads flags at its own argument positions.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.Shape;

public abstract class ContainerKt {
    // The int flags track, two bits per argument, whether each argument changed since the last composition.
    public static final void Container(
            final ContentLambda contentLambda,
            final ContentLambda contentLambda2,
            final Action action,
            Modifier modifier,
            boolean z,
            Shape pathProvider,
            long j,
            long j2,
            FloatRect floatRect,
            Composer composer,
            int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1161000600);
        // Slots run in argument order, three bits each from bit 1: contentLambda, contentLambda2,
        // action, modifier, z, pathProvider, j, j2, floatRect. Only action, modifier, j and j2 are
        // compared, and action only when the caller left its slot as 0. The constants put fixed
        // bits in the other slots.
        int i3 = ((i & 0x180) == 0 ? (composerImpl.changedInstance(action) ? 256 : 128) | i : i)
                | (composerImpl.changed(modifier) ? 2048 : 1024) | 0x16000 | (composerImpl.changed(j) ? 1048576 : 524288)
                | (composerImpl.changed(j2) ? 8388608 : 4194304) | 0x32000000;
        Shape pathProvider2;
        FloatRect floatRect2;

        // The mask keeps bit 0 and the low bit of every slot, the bit set for unchanged or static
        // arguments. The test fails, allowing a skip, only when every such bit is on and bit 0 is
        // off.
        if (composerImpl.shouldExecute((0x12492493 & i3) != 306783378, i3 & 1)) {
            composerImpl.startDefaults();
            int i4;
            // When bit 0 of i is set and the composer reports its defaults valid, the default
            // group is skipped and pathProvider, floatRect and z keep the values passed in.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // 0xf1f8ffff clears the flag slots of pathProvider (bits 16-18) and floatRect
                // (bits 25-27), the two arguments given defaults below.
                i4 = i3 & 0xf1f8ffff;
                pathProvider2 = pathProvider;
                floatRect2 = floatRect;
            } else {
                ThemeLocal current = ThemeLocals.current;
                // Fresh defaults replace whatever the caller passed: the theme shape selected by
                // 7, a FloatRect of 6, 6, 6 and 8, and z forced to true.
                pathProvider2 = PathProviders.shape(composerImpl, 7);
                floatRect2 = new FloatRect(6.0F, 6.0F, 6.0F, 8.0F);
                i4 = i3 & 0xf1f8ffff;
                z = true;
            }
            composerImpl.endDefaults();
            ThemeLocal current = ThemeLocals.current;
            // z and both content lambdas are bundled into one remembered, tracked lambda, so
            // ContainerLayout receives a single content slot that keeps its identity across
            // recompositions.
            ContentLambda contentLambdaRemember = ComposableLambdaKt.rememberComposableLambda(632971498, true, new DenoiseParams(z, contentLambda2, contentLambda, (byte) 3), composerImpl, 54);
            // The shifts move flags into ContainerLayout's slot order. Action drops by 6 from
            // 0x180 to 0x6 and modifier from 0xc00 to 0x30. j and j2 drop by 9 from bits 19-20 and
            // 22-23 to 0xc00 and 0x6000. For example, a changed modifier, 2048, becomes 32.
            int i5 = i4 >> 6;
            int i6 = i4 >> 9;
            // 0xc00000 and 0x180000 mark the content slot and slot six as static, so
            // ContainerLayout does not compare them itself. The default mask 0 makes it use the
            // shape and rect passed here.
            ContainerLayout(action, modifier, pathProvider2, j, j2, floatRect2, contentLambdaRemember, composerImpl,
                    i6 & 0xe000 | (i5 & 0x70 | (i5 & 0xe | 0xc00000) | i6 & 0x1c00) | 0x180000, 0);
        } else {
            composerImpl.skipToGroupEnd();
            pathProvider2 = pathProvider;
            floatRect2 = floatRect;
        }

        // A returned scope gets a lambda that reruns Container with the resolved shape and rect,
        // the possibly forced z, and the original flags i.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();

        if (recomposeScopeEndRestartGroup != null) {
            ColorAdjustAction colorAdjustAction = new ColorAdjustAction(
                    contentLambda,
                    contentLambda2,
                    action,
                    modifier,
                    z,
                    pathProvider2,
                    j,
                    j2,
                    floatRect2,
                    i);

            ((RecomposeScopeImpl) recomposeScopeEndRestartGroup).updateScope(colorAdjustAction);
        }
    }

    public static final void ContainerSized(
            final Action action, Modifier modifier, Shape pathProvider, long j, long j2, FloatRect floatRect, final ContentLambda contentLambda, Composer composer, int i, int i2) {
        Modifier modifier2;
        Shape pathProvider2;
        FloatRect floatRect2;

        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1039585610);
        // Slot order here is action, modifier, pathProvider, j, j2, floatRect, contentLambda. Only
        // action is compared. 0xb0 marks modifier static and sets the unchanged bit in
        // pathProvider's slot.
        int i3 = i | (composerImpl.changedInstance(action) ? 4 : 2) | 0xb0;

        // Bit 8 of i2 is j's default flag. A defaulted j is marked unchanged (1024) without asking
        // the composer, because it is recomputed below.
        if ((i2 & 8) == 0 && composerImpl.changed(j)) {
            i3 |= 2048;
        } else {
            i3 |= 1024;
        }

        // 0x192000 marks j2 and floatRect unchanged (bits 13 and 16) and contentLambda static
        // (bits 19-20).
        int i4 = i3 | 0x192000;

        if (composerImpl.shouldExecute((0x492493 & i4) != 4793490, i4 & 1)) {
            composerImpl.startDefaults();
            int i5;

            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Flags of defaulted arguments are cleared: pathProvider's always (0x380), j's too
                // when defaulted (0x1f80 covers both), and those of j2 and floatRect (0x7e000).
                i5 = ((i2 & 8) != 0 ? i4 & ~0x1f80 : i4 & ~0x380) & ~0x7e000;
                floatRect2 = floatRect;
                modifier2 = modifier;
                pathProvider2 = pathProvider;
            } else {
                // In this branch modifier, shape, j2 and rect are replaced regardless of what was
                // passed. j is replaced only when its default bit is set.
                Modifier.Companion companion = Modifier.Companion;
                ThemeLocal current = ThemeLocals.current;
                pathProvider2 = PathProviders.shape(composerImpl, 7);
                int i6 = i4 & ~0x380;

                if ((i2 & 8) != 0) {
                    j = ContainerColors.shapeColor(composerImpl, 26);
                    i6 = i4 & ~0x1f80;
                }

                // j2 is always derived from j here, so a caller's j also decides the menu color
                // that ContainerLayout receives as j2.
                j2 = ContainerColors.menu(j, composerImpl);
                floatRect2 = new FloatRect(6.0F, 6.0F, 6.0F, 8.0F);
                i5 = ~0x7e000 & i6;
                modifier2 = companion;
            }
            composerImpl.endDefaults();
            ThemeLocal current = ThemeLocals.current;

            // The wrapped content goes with static bits 0xc00000 and 0x180000, and 0x30 marks
            // modifier static. Only action's and j's flags are carried over.
            ContainerLayout(action, modifier2, pathProvider2, j, j2, floatRect2,
                    ComposableLambdaKt.rememberComposableLambda(-1233936436, true, new ChipLayoutAction(contentLambda, (byte) 0), composerImpl, 54), composerImpl,
                    i5 & 0x1c00 | (i5 & 0xe | 0xc00030) | 0x180000, 0);
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            pathProvider2 = pathProvider;
            floatRect2 = floatRect;
        }

        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();

        if (recomposeScopeEndRestartGroup != null) {
            // The lambda captures the resolved modifier, shape and rect, but the caller's original
            // i and i2.
            AttenuationCallback attenuationCallback = new AttenuationCallback(
                    action,
                    modifier2,
                    pathProvider2,
                    j,
                    j2,
                    floatRect2,
                    contentLambda,
                    i,
                    i2);

            ((RecomposeScopeImpl) recomposeScopeEndRestartGroup).updateScope(attenuationCallback);
        }
    }

    public static final void ContainerLayout(
            final Action action, Modifier modifier, Shape pathProvider, long j, long j2, FloatRect floatRect, final ContentLambda contentLambda, Composer composer, int i, int i2) {
        Shape pathProvider2 = pathProvider;
        FloatRect floatRect2 = floatRect;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(748201188);
        // Each argument is compared only when the caller left its slot as 0. A caller that already
        // knows an argument's state passes those bits straight through.
        int i3 = (i & 6) == 0 ? (composerImpl.changedInstance(action) ? 4 : 2) | i : i;
        if ((i & 0x30) == 0) {
            i3 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // Bits 4 and 0x20 of i2 flag pathProvider and floatRect as defaulted. A defaulted
            // argument is never compared, only marked unchanged.
            i3 |= (i2 & 4) == 0 && composerImpl.changed(pathProvider) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i3 |= composerImpl.changed(j) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i3 |= composerImpl.changed(j2) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            i3 |= (i2 & 0x20) == 0 && composerImpl.changed(floatRect) ? 131072 : 65536;
        }

        // Slot six has no parameter in this signature. Bit 0x40 of i2 marks it static; otherwise
        // it is compared against null.
        if ((i2 & 0x40) != 0) {
            i3 |= 0x180000;
        } else if ((i & 0x180000) == 0) {
            i3 |= composerImpl.changed(null) ? 1048576 : 524288;
        }

        if ((i & 0xc00000) == 0) {
            i3 |= composerImpl.changedInstance(contentLambda) ? 8388608 : 4194304;
        }

        if (composerImpl.shouldExecute((0x492493 & i3) != 4793490, i3 & 1)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    i3 &= ~0x380;
                }
                if ((i2 & 0x20) != 0) {
                    i3 &= ~0x70000;
                }
            } else {
                // Defaults are resolved only for arguments whose i2 bit is set: the theme shape
                // for 7 and a FloatRect of 6, 6, 6 and 8. Their flag slots are cleared in both
                // branches.
                if ((i2 & 4) != 0) {
                    ThemeLocal current = ThemeLocals.current;
                    pathProvider2 = PathProviders.shape(composerImpl, 7);
                    i3 &= ~0x380;
                }
                if ((i2 & 0x20) != 0) {
                    ThemeLocal current = ThemeLocals.current;
                    floatRect2 = new FloatRect(6.0F, 6.0F, 6.0F, 8.0F);
                    i3 &= ~0x70000;
                }
            }
            composerImpl.endDefaults();
            ThemeLocal current = ThemeLocals.current;
            // The current text style is looked up here, so ContainerBlock gets one without the
            // outer functions passing it.
            TextStyle textStyleSpec = TextStyleSpecs.current(composerImpl, 9);
            // Shifting left by 9 moves each slot up three places to match ContainerBlock, which
            // inserts the text style and two fixed 56 values after action; a changed modifier's 32
            // becomes 16384. contentLambda's slot 7 moves down by 21 into slot 0 of the second
            // mask.
            int i4 = i3 << 9;
            ContainerBlock(action, textStyleSpec, modifier, pathProvider2, j, j2, floatRect2, contentLambda, composerImpl,
                    i3 & 0xe | 0xe000 & i4 | 0x70000 & i4 | 0x380000 & i4 | 0x1c00000 & i4 | 0xe000000 & i4
                    | i4 & 0x70000000, i3 >> 21 & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();

        // The lambda captures the resolved shape and rect but the modifier as passed.
        if (recomposeScopeEndRestartGroup != null) {
            AttenuationInvoker attenuationInvoker = new AttenuationInvoker(
                    action,
                    modifier,
                    pathProvider2,
                    j,
                    j2,
                    floatRect2,
                    contentLambda,
                    i,
                    i2);

            ((RecomposeScopeImpl) recomposeScopeEndRestartGroup).updateScope(attenuationInvoker);
        }
    }

    public static final void ContainerBlock(
            final Action action, final TextStyle textStyleSpec, final Modifier modifier, final Shape pathProvider, final long j, final long j2, final FloatRect floatRect, final ContentLambda contentLambda, Composer composer, int i, int i2) {
        int i3;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(121669932);
        if ((i & 6) == 0) {
            i3 = (composerImpl.changedInstance(action) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composerImpl.changed(textStyleSpec) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // The two 56 values are constants compared like arguments, so after the first call
            // their slots read unchanged.
            i3 |= composerImpl.changed(56.0F) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i3 |= composerImpl.changed(56.0F) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i3 |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            i3 |= composerImpl.changed(pathProvider) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            i3 |= composerImpl.changed(j) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            i3 |= composerImpl.changed(j2) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            i3 |= composerImpl.changed(floatRect) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            // Slot nine has no parameter and is compared against null.
            i3 |= composerImpl.changed(null) ? 536870912 : 268435456;
        }
        // contentLambda's flags sit in the second mask because the first holds bit 0 plus ten
        // three-bit slots, 31 bits.
        int i4 = (i2 & 6) == 0 ? i2 | (composerImpl.changedInstance(contentLambda) ? 4 : 2) : i2;
        boolean z = true;
        // Skipping also needs contentLambda's slot in the second mask to read unchanged (2).
        if (composerImpl.shouldExecute((0x12492493 & i3) != 306783378 || (i4 & 3) != 2, i3 & 1)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            ThemeLocal current = ThemeLocals.current;
            // The erase handler is read from the remembered slot. ComposeSupport.createHandler
            // supplies one only when the slot is empty.
            composerImpl.startReplaceableGroup(-282853233);
            Object objRememberedValue = composerImpl.rememberedValue();
            ComposeContextCompanion companion = Composer.Companion;
            companion.getClass();
            Object empty = ComposeContextCompanion.Empty;
            final EraseActionHandler eraseActionHandler = (EraseActionHandler) (objRememberedValue == empty
                    ? ComposeSupport.createHandler(composerImpl) : objRememberedValue);
            composerImpl.endReplaceGroup();
            Object objRememberedValue2 = composerImpl.rememberedValue();
            companion.getClass();
            // The StateCell is created once and serves as the function passed to
            // SemanticsBridge.bridge along with false.
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new StateCell((byte) 28);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            Modifier modifierBridge = SemanticsBridge.bridge(modifier, false, (UnaryFunction) objRememberedValue2);
            float f = floatRect.left;
            // i5 brings floatRect's flag slot down from bits 25-27 to bits 4-6, and i6 keeps just
            // that slot.
            int i5 = i3 >> 21;
            int i6 = i5 & 0x70;
            boolean handlerChanged = composerImpl.changed(eraseActionHandler);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            // A changed erase handler also replaces the SpectralProcessor, which is seeded with
            // the rect's four values.
            if (handlerChanged || objRememberedValue4 == empty) {
                objRememberedValue4 = new SpectralProcessor(floatRect.left, floatRect.top, floatRect.right, floatRect.bottom);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            final SpectralProcessor spectralProcessor = (SpectralProcessor) objRememberedValue4;
            // The rect effect is rebuilt when the processor instance changes or floatRect changed.
            // A known-changed slot (0x20) counts at once, an unchanged or static one (0x10, 0x30)
            // counts as same, and only an uncertain slot (0) asks the composer.
            boolean zChanged = composerImpl.changedInstance(spectralProcessor)
                    | (((i6 ^ 0x30) <= 32 || !composerImpl.changed(floatRect)) && (i5 & 0x30) != 32 ? false : z);
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue5 == empty) {
                objRememberedValue5 = new CoroutineStateLambda(spectralProcessor, floatRect, null, (byte) 0);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            // The effect is keyed on floatRect and runs the remembered CoroutineStateLambda with
            // the processor and the rect.
            Effects.effect(composerImpl, (BinaryLambda) objRememberedValue5, floatRect);
            // A second effect, keyed on the handler, pairs the handler with the processor and is
            // rebuilt when either changes.
            boolean zChanged3 = composerImpl.changed(eraseActionHandler) | composerImpl.changedInstance(spectralProcessor);
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (zChanged3 || objRememberedValue6 == empty) {
                objRememberedValue6 = new RenderCallback(eraseActionHandler, spectralProcessor, null, (byte) 26);
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            Effects.effect(composerImpl, (BinaryLambda) objRememberedValue6, eraseActionHandler);
            // The height is read from the processor on every composition and unwrapped from Dp to
            // a float for the box, next to the rect's left value f.
            float f5 = ((Dp) spectralProcessor.height.state.collector.getValue()).getValue();
            ContentLambda content = ComposableLambdaKt.rememberComposableLambda(-1779603465, true, new PolarizeParams(j2, textStyleSpec, contentLambda, (byte) 2), composerImpl, 54);
            // Shifting down by 6 moves pathProvider, j and j2 from slots 5-7 to the box's slots
            // 3-5. 260 has bits 2 and 8 set, the positions passed as false and null.
            int i7 = i3 >> 6;
            ShapedBoxes.box(action, modifierBridge, false, pathProvider, j, j2, f, f5, null, eraseActionHandler, content, composerImpl,
                    i3 & 0xe | i7 & 0x1c00 | 0xe000 & i7 | i7 & 0x70000, 260);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            ComposeBlockInvoker composeBlockInvoker = new ComposeBlockInvoker(
                    action,
                    textStyleSpec,
                    modifier,
                    pathProvider,
                    j,
                    j2,
                    floatRect,
                    contentLambda,
                    i,
                    i2);

            ((RecomposeScopeImpl) recomposeScopeEndRestartGroup).updateScope(composeBlockInvoker);
        }
    }
}
