/*
 * Compose functions that show slot content in a dialog, on a brush-filled surface, or under a
 * reversed layout direction. BloomItem compares its arguments and then calls BloomDialog, which
 * wraps the Android Dialog around a remembered lambda carrying the modifier and content. Each
 * function opens a restart group, builds change flags for its arguments, and either runs its body
 * or skips to the group end. It then registers a restart object so recomposition can call it again
 * with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.window.AndroidDialog_androidKt;

public abstract class BloomComposables {

    /**
     * Both padding fields are built from identical arguments, with only the fourth value set to 16
     * and a last argument of 7.
     */
    public static final PaddingValues bottomPadding = LayoutPaddings.paddingValues(0.0F,
            0.0F, 0.0F, 16.0F, 7);

    public static final PaddingValues defaultPadding = LayoutPaddings.paddingValues(0.0F,
            0.0F, 0.0F, 16.0F, 7);

    /**
     * Wraps a remembered lambda holding the slots, colors and content in a surface filled by
     * brushHolder and containerColor. The surface always receives Modifier.Companion, and
     * usedModifier records which modifier the restart object gets.
     */
    public static final void BloomBox(ComposableContent content, Modifier modifier, Function2 firstSlot,
            Function2 secondSlot, Function2 thirdSlot, BrushHolder brushHolder, long containerColor,
            long firstColor, long secondColor, long thirdColor, long fourthColor, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1378716401);
        // Bit flags recording which arguments changed since the last composition.
        int dirty = changed | 0x30 | (composerImpl.changedInstance(firstSlot) ? 256 : 128)
                | (composerImpl.changedInstance(secondSlot) ? 2048 : 1024)
                | (composerImpl.changedInstance(thirdSlot) ? 16384 : 8192)
                | (composerImpl.changed(brushHolder) ? 131072 : 65536)
                | (composerImpl.changed(containerColor) ? 1048576 : 524288)
                | (composerImpl.changed(0.0F) ? 8388608 : 4194304)
                | (composerImpl.changed(firstColor) ? 67108864 : 33554432)
                | (composerImpl.changed(secondColor) ? 536870912 : 268435456);
        // One flag word holds ten three-bit slots, so thirdColor and fourthColor are recorded in a
        // second word.
        int dirtyExtra = (composerImpl.changed(thirdColor) ? 4 : 2) | (composerImpl.changed(fourthColor) ? 32 : 16);
        Modifier usedModifier;
        // The body is skipped only when every slot's low bit shows "unchanged" and no forced run
        // is requested: dirty masked by 0x12492493 equals 306783378 and dirtyExtra masked by 0x13
        // equals 18. Bit 0 of dirty is the force flag.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378 || (dirtyExtra & 0x13) != 18, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean traceMarker = ComposerKt.isTraceInProgress();
            ComposableContent slotContent = ComposableLambdas.rememberComposableLambda(-652798794,
                    new BloomBoxContent(firstSlot, secondSlot, thirdSlot, secondColor, thirdColor, fourthColor,
                            firstColor, content),
                    composerImpl);
            // Shifting right by 12 moves brushHolder's flags from bits 16-18 to 4-6 and
            // containerColor's from bits 19-21 to 7-9. Those are the slots of surface's second and
            // third parameters.
            int shiftedFlags = dirty >> 12;
            // 0xc00006 marks the modifier (slot 0) and the content lambda (slot 7) as static.
            // dirty >> 9 & 0xe000 moves the 0.0F flags from bits 22-24 to 13-15. 104 sets bits 3,
            // 5 and 6 of the defaults mask, covering the 0L, the second 0.0F and the null
            // arguments.
            SurfaceLayouts.surface(companion, brushHolder, containerColor, 0L, 0.0F, 0.0F, null, slotContent,
                    composerImpl, shiftedFlags & 0x380 | (shiftedFlags & 0x70 | 0xc00006) | dirty >> 9 & 0xe000, 104);
            usedModifier = companion;
        } else {
            // Nothing changed, so the previous output stays and the caller's modifier goes into
            // the restart object.
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // A non-null scope means this group can recompose on its own, and the restart captures the
        // original changed flags for that call.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            BloomBoxRestart restart = new BloomBoxRestart(content, usedModifier, firstSlot, secondSlot, thirdSlot,
                    brushHolder, containerColor, firstColor, secondColor, thirdColor, fourthColor, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Gives content the opposite layout direction, while the content lambda also receives the
     * original direction and the offset.
     */
    public static final void BloomRow(float offset, ComposableContent content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-917637668);
        int dirty = (composerImpl.changed(8.0F) ? 4 : 2) | changed | (composerImpl.changed(offset) ? 32 : 16);
        // 0x93 covers bit 0 and the low bits of both slots, and 146 is the all-unchanged pattern,
        // the only one that skips.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            ProcessorKey layoutDirectionKey = CompositionLocals.localLayoutDirection;
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionKey);
            int ordinal = layoutDirection.ordinal();
            // The content is laid out with the opposite layout direction.
            LayoutDirection flipped;
            // Ordinal 0 becomes Rtl and ordinal 1 becomes Ltr; any other ordinal reaches
            // noWhenBranchMatched.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    KotlinErrors.noWhenBranchMatched();
                    return;
                }
                flipped = LayoutDirection.Ltr;
            } else {
                flipped = LayoutDirection.Rtl;
            }
            ComposeLayout.provide(layoutDirectionKey.provides(flipped),
                    ComposableLambdas.rememberComposableLambda(-1986402020,
                            new BloomRowContent(offset, layoutDirection, content), composerImpl),
                    composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            BloomRowRestart restart = new BloomRowRestart(offset, content, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Compares thirteen arguments, then calls BloomDialog with a remembered BloomItemContent built
     * from the slots, brush and colors.
     */
    public static final void BloomItem(Action dismissAction, ComposableContent content, Modifier modifier,
            Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot,
            Function2 fourthSlot, BrushHolder brush, long containerColor, long firstColor, long secondColor,
            long thirdColor, TransformOptions properties, Composer composer, int changed, int changedExtra) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-867616355);
        int dirty;
        // A zero caller slot means the state is uncertain, so only then is the argument compared;
        // a nonzero slot is kept as given. Every check below follows this rule.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(dismissAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(firstSlot) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(secondSlot) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(thirdSlot) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(fourthSlot) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(brush) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(containerColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(firstColor) ? 536870912 : 268435456;
        }
        int dirtyExtra;
        // secondColor starts the second word because the first word's ten slots end at firstColor.
        if ((changedExtra & 6) == 0) {
            dirtyExtra = changedExtra | (composerImpl.changed(secondColor) ? 4 : 2);
        } else {
            dirtyExtra = changedExtra;
        }
        if ((changedExtra & 0x30) == 0) {
            dirtyExtra |= composerImpl.changed(thirdColor) ? 32 : 16;
        }
        if ((changedExtra & 0x180) == 0) {
            dirtyExtra |= composerImpl.changed(0.0F) ? 256 : 128;
        }
        int dirtyAll = (changedExtra & 0xc00) == 0
                ? dirtyExtra | (composerImpl.changed(properties) ? 2048 : 1024)
                : dirtyExtra;
        // 0x493 covers bit 0 and slots 0-3 of the second word, and 1170 is their all-unchanged
        // pattern.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyAll & 0x493) != 1170, dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // The flags match BloomDialog's parameter order. dirty & 0xe keeps dismissAction's
            // slot and 0xc00 marks the lambda static. dirty >> 3 & 0x70 moves modifier from bits
            // 7-9 to 4-6, and dirtyAll >> 3 & 0x380 moves properties from bits 10-12 to 7-9.
            BloomDialog(dismissAction, modifier, properties,
                    ComposableLambdas.rememberComposableLambda(527420759,
                            new BloomItemContent(secondSlot, thirdSlot, fourthSlot, brush, containerColor,
                                    firstColor, secondColor, thirdColor, content, firstSlot),
                            composerImpl),
                    composerImpl, dirty & 0xe | 0xc00 | dirty >> 3 & 0x70 | dirtyAll >> 3 & 0x380);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            BloomItemRestart restart = new BloomItemRestart(dismissAction, content, modifier, firstSlot, secondSlot,
                    thirdSlot, fourthSlot, brush, containerColor, firstColor, secondColor, thirdColor, properties,
                    changed, changedExtra);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Opens an Android Dialog with dismissAction and properties; the modifier and content travel
     * inside the remembered BloomDialogContent body.
     */
    public static final void BloomDialog(Action dismissAction, Modifier modifier, TransformOptions properties,
            ComposableContent content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(24925658);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(dismissAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(properties) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // 0x180 marks the content lambda static, dirty >> 3 & 0x70 moves properties from bits
            // 7-9 to Dialog's second slot, and the trailing 0 marks no defaults.
            AndroidDialog_androidKt.Dialog(dismissAction, properties,
                    ComposableLambdas.rememberComposableLambda(784693091, new BloomDialogContent(modifier, content),
                            composerImpl),
                    composerImpl, dirty & 0xe | 0x180 | dirty >> 3 & 0x70, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            BloomDialogRestart restart = new BloomDialogRestart(dismissAction, modifier, properties, content, changed,
                    (byte) 0);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
