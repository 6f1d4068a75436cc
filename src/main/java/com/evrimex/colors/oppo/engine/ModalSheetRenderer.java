/*
 * Draws a modal bottom sheet within Compose's restartable-group protocol. It first folds the
 * caller's changed masks and the defaults bitmask into dirty masks. It then either skips or fills
 * in defaults for the omitted arguments. It remembers one coroutine scope and two FrameLambda
 * callbacks built from the state, scope and callback, passing one to the anamorphic host and the
 * other into the ModalSheetLambda content. It launches an effect on the state while its drag
 * anchors include Expanded, and finally registers a RendererRestart that holds every argument so
 * the group can run again.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.Shape;

public abstract class ModalSheetRenderer {

    public static final void render(
        final kotlin.jvm.functions.Function0 callback, Modifier modifier, final ColorState state, float width,
        boolean enabled, Shape shape, long color, long contentColor, long overlayColor,
        BinaryLambda handleSlot, BinaryLambda insetsSlot, SheetProperties properties, final RenderUnit content,
        final androidx.compose.runtime.Composer composer, final int changed, final int changed1, final int defaults)
    {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1904798512);

        // Compute dirty mask for the callback
        int dirty;
        // Each parameter owns a 3-bit slot in changed, with bit 0 forcing execution. Slot i starts
        // at bit 1+3i, and inside a slot 1 means same, 2 means different and 3 marks a static
        // value, so for the callback 2 is same and 4 is different. An all-zero slot makes the code
        // ask the composer.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(callback) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Handle default parameter: Modifier
        int modifierDefaulted = defaults & 2;
        // A defaulted Modifier gets the static pattern 0x30 (3 << 4), so it never counts as
        // changed.
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }

        // Handle state parameter
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(state) ? 256 : 128;
        }

        // The width is always treated as changed
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }

        // Handle default boolean parameter
        int enabledDefaulted = defaults & 0x10;
        // A defaulted enabled flag likewise takes 3 << 13, while a given one is compared, giving
        // 16384 (different) or 8192 (same).
        if (enabledDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(enabled) ? 16384 : 8192;
        }

        // Handle shape parameter
        if ((changed & 0x30000) == 0) {
            // For shape, color, contentColor and overlayColor the composer is consulted only when
            // the matching defaults bit is clear, and a defaulted value is recorded as same (the
            // lower constant). For example, a defaulted shape sets 65536, which is 1 << 16.
            dirty |= (defaults & 0x20) == 0 && composerImpl.changed(shape) ? 131072 : 65536;
        }

        // Handle color parameters
        if ((changed & 0x180000) == 0) {
            dirty |= (defaults & 0x40) == 0 && composerImpl.changed(color) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && composerImpl.changed(contentColor) ? 8388608 : 4194304;
        }

        // Handle default float value
        if ((defaults & 0x100) != 0) {
            // The slot starting at bit 25 is tied to defaults bit 0x100 and compares the constant
            // 0.0F rather than an argument.
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(0.0F) ? 67108864 : 33554432;
        }

        if ((changed & 0x30000000) == 0) {
            dirty |= (defaults & 0x200) == 0 && composerImpl.changed(overlayColor) ? 536870912 : 268435456;
        }

        // Handle remaining parameters
        int slotDefaulted = defaults & 0x400;
        // The second mask covers the trailing parameters in changed1: handleSlot at bit 1 and
        // insetsSlot at bit 4 (32 or 16), while 0x180 always marks the slot at bit 7 as static. A
        // defaulted handleSlot replaces the incoming bits with 3078, which holds static patterns
        // at bits 1 and 10.
        int dirty1 = (slotDefaulted != 0 ? 3078
                : (changed1 & 6) == 0 ? changed1 | (composerImpl.changedInstance(handleSlot) ? 4 : 2) : changed1)
                | ((defaults & 0x800) == 0 && composerImpl.changedInstance(insetsSlot) ? 32 : 16) | 0x180;

        // Masking with 0x12492493 keeps the force bit and the low bit of each slot. The body is
        // skipped only when that result equals 0x12492492 (every slot reports same and no force),
        // the second mask gives 1170, and the composer agrees to skip.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();

            int dirtyDefaults;
            // Bit 0 of changed set while defaults are still valid means the defaults were computed
            // in an earlier pass, so the stored values are kept via skipToGroupEnd. Only the dirty
            // slots of defaulted parameters are cleared, so they read as undetermined later on.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();

                // Width's slot (0x1c00) is always cleared, and shape's slot joins it when shape is
                // defaulted. The mask 0xfe3fffff clears bits 22 to 24 (contentColor) and
                // 0x8fffffff clears bits 28 to 30 (overlayColor).
                int masked = dirty & ~0x1c00;
                if ((defaults & 0x20) != 0) {
                    masked = dirty & ~0x71c00;
                }
                if ((defaults & 0x40) != 0) {
                    masked &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    masked &= 0xfe3fffff;
                }
                dirtyDefaults = (defaults & 0x200) != 0 ? masked & 0x8fffffff : masked;
            } else {
                // Defaults are filled in declaration order because contentColor's default derives
                // from the already-resolved color.
                modifier = modifierDefaulted != 0 ? Modifier.Companion : modifier;
                dirtyDefaults = dirty & ~0x1c00;
                enabled = enabledDefaulted != 0 ? true : enabled;

                if ((defaults & 0x20) != 0) {
                    StringKey key = RenderProcessor.key;
                    shape = ShapeLookup.resolve(composerImpl, 3);
                    dirtyDefaults = dirty & ~0x71c00;
                }

                if ((defaults & 0x40) != 0) {
                    StringKey key = RenderProcessor.key;
                    color = ColorLookup.resolve(composerImpl, 39);
                    dirtyDefaults &= ~0x380000;
                }

                if ((defaults & 0x80) != 0) {
                    contentColor = ColorLookup.contentColorFor(color, composerImpl);
                    dirtyDefaults &= 0xfe3fffff;
                }

                if ((defaults & 0x200) != 0) {
                    StringKey key = RenderProcessor.key;
                    // The default overlay is the resolved color with alpha 0.32 applied through
                    // ColorMath.withAlpha.
                    overlayColor = ColorMath.withAlpha(0.32F, ColorLookup.resolve(composerImpl, 29));
                    dirtyDefaults &= 0x8fffffff;
                }

                handleSlot = slotDefaulted != 0 ? DefaultSlots.slot : handleSlot;
                insetsSlot = (defaults & 0x800) != 0 ? new DispatchFunction5((byte) 3) : insetsSlot;
                // properties and width are replaced only when defaulted; the default width is 640.
                properties = (defaults & 0x1000) != 0 ? new SheetProperties() : properties;
                width = (defaults & 0x8) != 0 ? 640.0F : width;
            }

            // endDefaults closes the group opened by startDefaults before any remembered slot is
            // read.
            composerImpl.endDefaults();

            StringKey key = RenderProcessor.key;
            // Slot lookups are positional: each rememberedValue reads the next slot, so the order
            // of these reads and of the changed calls must match on every composition. The
            // coroutine scope is created once, while the slot still holds RenderNode.EMPTY, and is
            // reused after that.
            Object scope = composerImpl.rememberedValue();
            Object empty = RenderNode.EMPTY;

            if (scope == empty) {
                scope = EffectHelpers.createScope(composerImpl);
                composerImpl.updateRememberedValue(scope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scope;

            // Whether the state argument differs from the previous composition
            int stateBits = (dirtyDefaults & 0x380) ^ 0x180;
            boolean stateChanged = (stateBits > 256 && composerImpl.changed(state)) || (dirtyDefaults & 0x180) == 256;
            boolean remember1 = stateChanged | composerImpl.changedInstance(coroutineScope);
            int callbackBits = dirtyDefaults & 0xe;
            // A value of 4 in callbackBits is the different pattern for the callback's slot.
            boolean callbackChanged = callbackBits == 4;

            Object dismissAction = composerImpl.rememberedValue();
            // The FrameLambda tagged 2 is rebuilt on first composition or when state, scope or
            // callback differ, and it goes into the sheet content lambda.
            if (remember1 | callbackChanged || dismissAction == empty) {
                dismissAction = new FrameLambda(state, coroutineScope, callback, (byte) 2);
                composerImpl.updateRememberedValue(dismissAction);
            }
            kotlin.jvm.functions.Function0 animatedDismiss = (kotlin.jvm.functions.Function0) dismissAction;

            // The check repeats for the second remembered callback, because each changed call here
            // takes its own slot and dropping one would misalign the later reads.
            boolean stateChanged2 = (stateBits > 256 && composerImpl.changed(state)) || (dirtyDefaults & 0x180) == 256;
            boolean remember2 = stateChanged2 | composerImpl.changedInstance(coroutineScope) | callbackBits == 4;

            Object requestDismiss = composerImpl.rememberedValue();
            // The FrameLambda tagged 3 becomes the first argument of anamorphic.
            if (remember2 || requestDismiss == empty) {
                requestDismiss = new FrameLambda(state, coroutineScope, callback, (byte) 3);
                composerImpl.updateRememberedValue(requestDismiss);
            }

            // The last argument builds the callee's changed mask. Shifting right by 18 moves
            // contentColor's slot from bit 22 to bit 4, so different (2 << 22) becomes 32, and
            // 0xd80 marks the slots at bits 7 and 10 as static.
            androidx.compose.material3.anamorphicPacket.anamorphic((kotlin.jvm.functions.Function0) requestDismiss, contentColor, properties,
                    ComposableLambdas.rememberLambda(-1328793519,
                            new ModalSheetLambda(state, properties, animatedDismiss, overlayColor, modifier, callback,
                                    width, enabled, handleSlot, insetsSlot, shape, color, contentColor, content),
                            composerImpl),
                    composerImpl, ((dirtyDefaults >> 18) & 0x70) | 0xd80);

            // The launched effect is keyed on state, so it restarts when a different state object
            // arrives. The two replace groups with distinct keys keep a separate slot layout for
            // each branch.
            Anchors anchors = state.dragState.getAnchors();
            SheetValue expanded = SheetValue.Expanded;
            if (((AnchorMap) anchors).contains(expanded)) {
                composerImpl.startReplaceGroup(748189566);
                boolean relaunch = (stateBits > 256 && composerImpl.changed(state)) || (dirtyDefaults & 0x180) == 256;
                Object effect = composerImpl.rememberedValue();
                if (relaunch || effect == empty) {
                    effect = new OffsetLambda(state, null, (byte) 7);
                    composerImpl.updateRememberedValue(effect);
                }
                EffectsKt.LaunchedEffect(state, (BinaryLambda) effect, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(748547058);
                composerImpl.endReplaceGroup();
            }
        } else {
            // When nothing changed, the whole body is skipped and the content emitted earlier
            // stays.
            composerImpl.skipToGroupEnd();
        }

        // Handle updates/restart group
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        // A non-null scope gets a RendererRestart holding every argument and the original masks,
        // which lets recomposition run render again without the caller.
        if (updateScope != null) {
            RendererRestart restart = new RendererRestart(callback, modifier, state, width, enabled, shape, color,
                    contentColor, overlayColor, handleSlot, insetsSlot, properties, content, changed, changed1, defaults);
            ((RecomposeScopeImpl) updateScope).updateScope(restart);
        }
    }
}
