/*
 * Restartable composable wrapper that uses Compose change tracking to decide whether to recompose,
 * then passes its inputs to SamplerRenderer.render. It builds a dirty word with a three-bit slot
 * per parameter. The body runs only when a slot reports a change or the force bit is set;
 * otherwise the group is skipped. onTransition is wrapped, together with the current haptic
 * feedback, in a remembered ForwardingFunction. The restart scope re-runs render with the same
 * arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public abstract class ComposableRenderer {
    public static final void render(final Modifier modifier, final RenderKernel screen, final float velocity, final UnaryFunction<? super Boolean, UnitValue> onTransition, final UnaryFunction positionResolver, final Supplier2 rippleContent, final Supplier2 toolbar, final Supplier2 sheet, final Supplier2 sidePanel, final Supplier2 footer, final Supplier2 overlay, final Supplier2 listener, Composer composer, final int changedFlags) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        // This start must be matched by the endRestartGroup below on both the execute path and the
        // skip path.
        composerImpl.startRestartGroup(-968693513);
        // Each parameter takes a bit group: "changed" or "unchanged" unless the caller already knows.
        int dirty;
        // Slot value 2 means unchanged and 4 means changed; for example, a new modifier gives 4 |
        // changedFlags, while nonzero caller bits are kept as given.
        if ((changedFlags & 0x6) == 0x0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0x0) {
            // Bit 0x40 in screen's slot makes the check compare by instance identity instead of
            // equals.
            dirty |= ((changedFlags & 0x40) == 0x0 ? composerImpl.changed(screen) : composerImpl.changedInstance(screen)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0x0) {
            dirty |= composerImpl.changed(velocity) ? 256 : 128;
        }
        if ((changedFlags & 0xC00) == 0x0) {
            dirty |= composerImpl.changedInstance(onTransition) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0x0) {
            dirty |= composerImpl.changedInstance(positionResolver) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0x0) {
            dirty |= composerImpl.changedInstance(rippleContent) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0x0) {
            dirty |= composerImpl.changedInstance(toolbar) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xC00000) == 0x0) {
            dirty |= composerImpl.changedInstance(sheet) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0x0) {
            dirty |= composerImpl.changedInstance(sidePanel) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0x0) {
            dirty |= composerImpl.changedInstance(footer) ? 536870912 : 268435456;
        }
        // The last two slots do not fit into the first flag word.
        final int extraDirty = (composerImpl.changedInstance(overlay) ? 4 : 2) | (!composerImpl.changedInstance(listener) ? 16 : 32);
        // 0x12492492 is the unchanged value 2 in each of the ten slots, and masking with
        // 0x12492493 also keeps bit 0. So any changed slot or a set force bit makes the values
        // differ. The second word checks the overlay and listener slots the same way, comparing
        // its 0x13 bits against 0x12.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 0x12492492 || (extraDirty & 0x13) != 0x12, dirty & 1)) {
            final StringKey processorKey = RenderProcessor.key;
            final HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(CompositionLocals.localHapticView);
            // 0x1C00 isolates onTransition's slot, and 2048 there means it was reported changed,
            // so the wrapper has to be rebuilt.
            final boolean invalid = composerImpl.changedInstance(hapticView) | ((dirty & 0x1C00) == 2048);
            Object remembered = composerImpl.nextSlot();
            // A new wrapper is stored when either input changed or the slot holds nothing yet;
            // otherwise the stored one is reused and keeps the same identity across
            // recompositions.
            if (invalid || remembered == SlotValues.empty) {
                remembered = new ForwardingFunction(hapticView, onTransition, (byte) 1);
                composerImpl.updateRememberedValue(remembered);
            }
            // onTransition's slot 0x1C00 is dropped because the remembered wrapper takes its
            // place. 0x40 marks screen for instance comparison, and extraDirty & 0x7E passes on
            // the two trailing slots.
            SamplerRenderer.render(modifier, screen, velocity, (UnaryFunction) remembered, positionResolver, rippleContent, toolbar, sheet, sidePanel, footer, overlay, listener, composerImpl, (0xE & dirty) | 0x40 | (0x70 & dirty) | (dirty & 0x380) | (0xE000 & dirty) | (dirty & 0x70000) | (dirty & 0x380000) | (dirty & 0x1C00000) | (dirty & 0xE000000) | (dirty & 0x70000000), extraDirty & 0x7E);
        } else {
            // Nothing changed, so the earlier output of this group is kept.
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A non-null scope may be recomposed later; RenderScope holds the original arguments and
        // changedFlags so that it can call render again.
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new RenderScope(modifier, screen, velocity, onTransition, positionResolver, rippleContent, toolbar, sheet, sidePanel, footer, overlay, listener, changedFlags));
        }
    }
}
