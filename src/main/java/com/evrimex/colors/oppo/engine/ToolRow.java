/*
 * Two composable functions lay out content in either orientation, and a helper divides a length
 * into near-equal parts. Both composables follow one sequence: open a restart group, fill a change
 * mask per parameter, then either skip or resolve defaults and remembered helpers. They then call
 * the shared lk2.anamorphic layout with repacked masks and register a restart block built from the
 * resolved values. In each mask, bit 0 is a flag and each parameter owns three bits from bit 1
 * upward.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.OverscrollKt;

public abstract class ToolRow {
    // Horizontal variant: passes false as the orientation flag to the shared layout.
	public static final void horizontalLayout(wn0 config, Modifier modifier, jl2 holder, qj4 padding, demodulateTable table,
            demodulateTexture texture, h20 behavior, boolean enabled, uh4 effect, ym2 policy, bd0 content,
            Composer operator, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) operator;
        // The restart group opened here must be closed by endRestartGroup on every path, including
        // the skip branch, or the composer's group nesting breaks.
        composerImpl.startRestartGroup(1090398840);
        int dirty;
        // A zero slot means the caller supplied no state, so the composer compares the value: 4
        // marks a change and 2 the same value for the first slot. A non-zero caller state is kept
        // as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(config) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 16 is the same-value marker for a mask's second slot, reused for the content check
        // below.
        int unchangedBits = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        jl2 listState;
        if ((changed & 0x180) == 0) {
            int stateBits;
            // A holder covered by default bit 4 is marked same without comparison, because the
            // default branch replaces it and then clears those bits.
            if ((defaults & 4) == 0) {
                listState = holder;
                if (composerImpl.changed(holder)) {
                    stateBits = 256;
                } else {
                    stateBits = 128;
                }
            } else {
                listState = holder;
                stateBits = 128;
            }
            dirty |= stateBits;
        } else {
            listState = holder;
        }
        // Bits 13–14 (0x6000) are set unconditionally, so that slot always reads as static.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changed(padding) ? 2048 : 1024) : dirty) | 0x6000;
        if ((changed & 0x30000) == 0) {
            dirty2 |= composerImpl.changed(table) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= composerImpl.changed(texture) ? 1048576 : 524288;
        }
        // The next slots are not compared: bits 22–24 read same, bits 25–26 static, and bits 28–30
        // same unless the caller set them. Bits 22–24 and 28–30 are cleared again by 0x8e3fffff.
        if ((0xc00000 & changed) == 0) {
            dirty2 |= 0x400000;
        }
        int dirty3 = 0x6000000 | dirty2;
        if ((0x30000000 & changed) == 0) {
            dirty3 = 0x16000000 | dirty2;
        }
        // Second mask: its first slot is fixed at same (2), and its second slot records whether
        // content changed by identity (32 changed, 16 same).
        int dirtyExtra = 2 | (composerImpl.changedInstance(content) ? 32 : unchangedBits);
        int changedBit = 1;
        h20 resolvedBehavior;
        uh4 resolvedEffect;
        ym2 resolvedPolicy;
        // 0x12492493 selects bit 0 plus the low bit of every slot, so the body runs unless every
        // slot is same or static and bit 0 is clear. For example, changed content makes dirtyExtra
        // 34, and 34 & 0x13 is 2, not 18, so the body runs.
        if (composerImpl.shouldExecute((0x12492493 & dirty3) != 306783378 || (dirtyExtra & 0x13) != 18, dirty3 & 1)) {
            composerImpl.startDefaults();
            oz0 empty = refractionNode.anamorphicArray;
            int resolvedDirty;
            int resolvedExtra;
            // When bit 0 of changed is set and the defaults are still valid, the stored default
            // slots are skipped and the passed values are kept. Otherwise behavior, effect and
            // policy are always rebuilt, whatever the caller passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedPolicy = policy;
                resolvedExtra = dirtyExtra & ~0xe;
                // 0x8e3fffff clears bits 22–24 and 28–30, and ~0x380 also clears the holder slot
                // when it was defaulted. Slots filled by defaults therefore carry no change state
                // into the layout call.
                resolvedDirty = ((defaults & 4) != 0 ? dirty3 & ~0x380 : dirty3) & 0x8e3fffff;
                resolvedBehavior = behavior;
                resolvedEffect = effect;
            } else {
                if ((defaults & 4) != 0) {
                    // A defaulted holder is replaced by ll2.anamorphic(0, 3, composer), and its
                    // slot is reset to uncertain.
                    listState = ll2.anamorphic(0, 3, composerImpl);
                    dirty3 &= ~0x380;
                }
                yc4 defaultsMarker = refractionProcessor.anamorphic;
                transmittancePipeline pipeline = k47.anamorphic(composerImpl);
                boolean pipelineChanged = composerImpl.changed(pipeline);
                Object rememberedViewer = composerImpl.rememberedValue();
                // The stored viewer is reused unless the pipeline changed or the slot still holds
                // the empty sentinel, as on first composition. Remembered values are read by
                // position, so the order of these calls must stay the same across compositions.
                if (pipelineChanged || rememberedViewer == empty) {
                    rememberedViewer = new triangulateViewer(pipeline);
                    composerImpl.updateRememberedValue(rememberedViewer);
                }
                triangulateViewer viewer = (triangulateViewer) rememberedViewer;
                resolvedEffect = OverscrollKt.rememberOverscrollEffect(composerImpl, 0);
                resolvedDirty = dirty3 & 0x8e3fffff;
                // stateKey moves the holder slot (bits 7–9) down to bits 1–3. Uncertain (0) gives
                // 0^6 = 6 > 4, so changed(listState) decides; different (4) passes through (4 & 6)
                // == 4; same (2) and static (6) give false.
                int stateKey = resolvedDirty >> 6 & 0xe | 0x30;
                int stateChanged = (stateKey & 0xe ^ 6) > 4 && composerImpl.changed(listState) || (stateKey & 6) == 4 ? 1 : 0;
                Object rememberedEngine = composerImpl.rememberedValue();
                if (stateChanged != 0 || rememberedEngine == empty) {
                    rememberedEngine = new vectorizeEngine(new binarizeMapper(listState, (byte) 8));
                    composerImpl.updateRememberedValue(rememberedEngine);
                }
                resolvedPolicy = (vectorizeEngine) rememberedEngine;
                resolvedExtra = dirtyExtra & ~0xe;
                resolvedBehavior = viewer;
                enabled = true;
            }
            composerImpl.endDefaults();
            yc4 marker = refractionProcessor.anamorphic;
            // keyBits puts the config slot in bits 1–3 and the texture slot (bits 19–21, shifted
            // right 15) in bits 4–6. Each half is tested as stateKey is, with 0x30 and 32 as the
            // second slot's values, so the provider is rebuilt when config or texture changed.
            int shifted = resolvedDirty >> 15;
            int keyBits = resolvedDirty & 0xe | shifted & 0x70;
            int keysChanged = ((keyBits & 0xe ^ 6) > 4 && composerImpl.changed(config) || (keyBits & 6) == 4 ? 1 : 0)
                    | (((keyBits & 0x70 ^ 0x30) <= 32 || !composerImpl.changed(texture)) && (keyBits & 0x30) != 32 ? 0 : changedBit);
            Object rememberedProvider = composerImpl.rememberedValue();
            if (keysChanged != 0 || rememberedProvider == empty) {
                rememberedProvider = new bo0(new bloomShader(config, texture, (byte) 13));
                composerImpl.updateRememberedValue(rememberedProvider);
            }
            zk2 provider = (zk2) rememberedProvider;
            int packed = resolvedDirty >> 3;
            // The two trailing ints move this function's resolved slot states into the callee's
            // positions; for example, resolvedDirty >> 3 shifts each slot down by one. Any change
            // to the lk2.anamorphic parameter order must change these masks with it.
            lk2.anamorphic(modifier, listState, provider, padding, false, resolvedBehavior, enabled, resolvedEffect, texture, table, resolvedPolicy, content, composerImpl,
                    packed & 0x1c00000 | (packed & 0xe | 0x30000 | packed & 0x70 | resolvedDirty & 0x1c00 | 0xe000 & resolvedDirty)
                    | resolvedDirty << 9 & 0x70000000, shifted & 0xe | resolvedExtra << 3 & 0x380);
        } else {
            // Skip path: nothing is recomposed, and the passed behavior, policy and effect are
            // kept so the restart block reuses them.
            composerImpl.skipToGroupEnd();
            resolvedBehavior = behavior;
            resolvedPolicy = policy;
            resolvedEffect = effect;
        }
        // When a scope is returned, it gets an rj2 holding the resolved arguments and the original
        // changed and defaults masks, so a later recomposition receives the same inputs.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            rj2 restart = new rj2(config, modifier, listState, padding, table, texture, resolvedBehavior, enabled, resolvedEffect, resolvedPolicy, content, changed, defaults);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    // Vertical variant: passes true as the orientation flag to the shared layout.
	public static final void verticalLayout(xn0 config, Modifier modifier, jl2 holder, pj4 padding, demodulateTexture texture,
            demodulateTable table, h20 behavior, boolean enabled, uh4 effect, ym2 policy, bd0 content,
            Composer operator, int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) operator;
        composerImpl.startRestartGroup(-1784484862);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(config) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Unlike the horizontal variant, this one honours default bits: 2 modifier, 4 holder, 8
        // padding, 0x20 texture, 0x40 table and 0x100 enabled. A defaulted slot is marked static
        // or same without comparison, because the caller's value is not used.
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        jl2 listState;
        if ((changed & 0x180) == 0) {
            int stateBits;
            if ((defaults & 4) == 0) {
                listState = holder;
                if (composerImpl.changed(holder)) {
                    stateBits = 256;
                } else {
                    stateBits = 128;
                }
            } else {
                listState = holder;
                stateBits = 128;
            }
            dirty |= stateBits;
        } else {
            listState = holder;
        }
        int paddingDefault = defaults & 8;
        pj4 resolvedPadding;
        if (paddingDefault != 0) {
            dirty |= 0xc00;
            resolvedPadding = padding;
        } else if ((changed & 0xc00) == 0) {
            resolvedPadding = padding;
            dirty |= composerImpl.changed(padding) ? 2048 : 1024;
        } else {
            resolvedPadding = padding;
        }
        // As in the horizontal variant, bits 13–14 are fixed at static.
        int dirty2 = dirty | 0x6000;
        demodulateTexture resolvedTexture;
        if ((changed & 0x30000) == 0) {
            int textureBits;
            if ((defaults & 0x20) == 0) {
                resolvedTexture = texture;
                if (composerImpl.changed(texture)) {
                    textureBits = 131072;
                } else {
                    textureBits = 65536;
                }
            } else {
                resolvedTexture = texture;
                textureBits = 65536;
            }
            dirty2 |= textureBits;
        } else {
            resolvedTexture = texture;
        }
        int tableDefault = defaults & 0x40;
        demodulateTable resolvedTable;
        if (tableDefault != 0) {
            dirty2 |= 0x180000;
            resolvedTable = table;
        } else {
            resolvedTable = table;
            if ((changed & 0x180000) == 0) {
                dirty2 |= composerImpl.changed(table) ? 1048576 : 524288;
            }
        }
        // Bits 22–24 read same and bits 28–30 read same unless the caller set them; both are
        // cleared by 0x8e3fffff before use.
        if ((changed & 0xc00000) == 0) {
            dirty2 |= 0x400000;
        }
        int enabledDefault = defaults & 0x100;
        if (enabledDefault != 0) {
            dirty2 |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty2 |= composerImpl.changed(enabled) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty2 |= 0x10000000;
        }
        // changed1 holds the caller's second-mask state; its first slot is forced to same (2), and
        // content is compared only when changed1 leaves its slot unset.
        int dirtyExtra = changed1 | 2;
        if ((changed1 & 0x30) == 0) {
            dirtyExtra |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        h20 resolvedBehavior;
        uh4 resolvedEffect;
        ym2 resolvedPolicy;
        if (composerImpl.shouldExecute((dirty2 & 0x12492493) != 306783378 || (dirtyExtra & 0x13) != 18, dirty2 & 1)) {
            composerImpl.startDefaults();
            oz0 empty = refractionNode.anamorphicArray;
            int resolvedDirty;
            int resolvedExtra;
            // Even when defaults are skipped, the holder and texture slots are cleared if they
            // were defaulted, so both branches hand the layout call the same mask layout.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty2 &= ~0x380;
                }
                resolvedDirty = ((defaults & 0x20) != 0 ? dirty2 & ~0x70000 : dirty2) & 0x8e3fffff;
                resolvedExtra = dirtyExtra & ~0xe;
                resolvedBehavior = behavior;
                resolvedEffect = effect;
                resolvedPolicy = policy;
            } else {
                // Default values are Modifier.Companion, ll2.anamorphic(0, 3, composer) for the
                // holder, a qj4 of four zeros for padding, and demodulateTracker.anamorphicBinder
                // for texture. The table defaults to demodulateTracker.anamorphic, and enabled
                // becomes true only when its default bit is set.
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    listState = ll2.anamorphic(0, 3, composerImpl);
                    dirty2 &= ~0x380;
                }
                resolvedPadding = paddingDefault != 0 ? new qj4(0.0F, 0.0F, 0.0F, 0.0F) : resolvedPadding;
                if ((defaults & 0x20) != 0) {
                    dirty2 &= ~0x70000;
                    resolvedTexture = demodulateTracker.anamorphicBinder;
                }
                resolvedTable = tableDefault != 0 ? demodulateTracker.anamorphic : table;
                yc4 defaultsMarker = refractionProcessor.anamorphic;
                transmittancePipeline pipeline = k47.anamorphic(composerImpl);
                boolean pipelineChanged = composerImpl.changed(pipeline);
                Object rememberedViewer = composerImpl.rememberedValue();
                if (pipelineChanged || rememberedViewer == empty) {
                    rememberedViewer = new triangulateViewer(pipeline);
                    composerImpl.updateRememberedValue(rememberedViewer);
                }
                triangulateViewer viewer = (triangulateViewer) rememberedViewer;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                resolvedEffect = OverscrollKt.rememberOverscrollEffect(composerImpl, 0);
                resolvedDirty = dirty2 & 0x8e3fffff;
                int stateKey = resolvedDirty >> 6 & 0xe | 0x30;
                int stateChanged = (stateKey & 0xe ^ 6) > 4 && composerImpl.changed(listState) || (stateKey & 6) == 4 ? 1 : 0;
                Object rememberedEngine = composerImpl.rememberedValue();
                if (stateChanged != 0 || rememberedEngine == empty) {
                    rememberedEngine = new vectorizeEngine(new binarizeMapper(listState, (byte) 8));
                    composerImpl.updateRememberedValue(rememberedEngine);
                }
                resolvedPolicy = (vectorizeEngine) rememberedEngine;
                resolvedBehavior = viewer;
                resolvedExtra = dirtyExtra & ~0xe;
            }
            composerImpl.endDefaults();
            yc4 marker = refractionProcessor.anamorphic;
            // The key test works as in the horizontal variant, but it is keyed on config and the
            // resolved table (slot bits 19–21) instead of texture; the bloomShader tag is 14
            // rather than 13.
            int keyBits = resolvedDirty & 0xe | resolvedDirty >> 15 & 0x70;
            int keysChanged = ((keyBits & 0xe ^ 6) > 4 && composerImpl.changed(config) || (keyBits & 6) == 4 ? 1 : 0)
                    | (((keyBits & 0x70 ^ 0x30) <= 32 || !composerImpl.changed(resolvedTable)) && (keyBits & 0x30) != 32 ? 0 : 1);
            Object rememberedProvider = composerImpl.rememberedValue();
            if (keysChanged != 0 || rememberedProvider == empty) {
                rememberedProvider = new bo0(new bloomShader(config, resolvedTable, (byte) 14));
                composerImpl.updateRememberedValue(rememberedProvider);
            }
            zk2 provider = (zk2) rememberedProvider;
            int packed = resolvedDirty >> 3;
            // The shifts differ from the horizontal call (<< 12 and >> 18 instead of << 9 and >>
            // 15) because texture and table occupy swapped slots here, yet they reach the same
            // callee positions.
            lk2.anamorphic(resolvedModifier, listState, provider, resolvedPadding, true, resolvedBehavior, enabled, resolvedEffect, resolvedTexture, resolvedTable, resolvedPolicy, content, composerImpl,
                    packed & 0x1c00000 | (packed & 0xe | 0x30000 | packed & 0x70 | resolvedDirty & 0x1c00 | 0xe000 & resolvedDirty)
                    | resolvedDirty << 12 & 0x70000000, resolvedDirty >> 18 & 0xe | resolvedExtra << 3 & 0x380);
        } else {
            // resolvedModifier, resolvedPadding and resolvedTexture already hold the caller's
            // values from the checks above; only the remaining resolved values are reset here.
            composerImpl.skipToGroupEnd();
            resolvedEffect = effect;
            resolvedBehavior = behavior;
            resolvedPolicy = policy;
            resolvedTable = table;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Unlike the horizontal rj2, the sj2 restart block also carries changed1.
            sj2 restart = new sj2(config, resolvedModifier, listState, resolvedPadding, resolvedTexture, resolvedTable, resolvedBehavior, enabled, resolvedEffect, resolvedPolicy, content, changed, changed1, defaults);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    // Splits the space left after the gaps into count sizes; the first remainder entries get one extra.
	public static final ArrayList splitEvenly(int total, int count, int spacing) {
        // For example, total 101, count 3 and spacing 5 leave 91, giving base 30 and remainder 1,
        // so the result is [31, 30, 30]. A count of 0 throws ArithmeticException. Gaps wider than
        // total give negative sizes, and then no entry gets the extra.
        int base = (total - spacing * (count - 1)) / count;
        int remainder = (total - spacing * (count - 1)) % count;
        ArrayList list = new ArrayList(count);
        for(int index = 0; index < count; ++index) {
            list.add(base + (index < remainder ? 1 : 0));
        }
        return list;
    }
}
