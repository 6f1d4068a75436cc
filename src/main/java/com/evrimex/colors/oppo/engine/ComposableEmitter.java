/*
 * Emits a composable that ties a disposable effect to a range's current Long value and to a
 * callback. It reads the value from range.valueState and keeps a Memo and an effect block in
 * composition slots. The block is rebuilt when its inputs change, and the function registers
 * itself so the group can restart.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.EffectsKt;

public abstract class ComposableEmitter {
    public static EffectSettings effectSettings;

    public static final void emit(Range range, UnaryFunction callback, Composer composer, int changed) {
        // Dereferences range, so a null argument fails with NullPointerException before any group
        // starts.
        range.getClass();
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(195940889);
        // Bits 1-2 (mask 6) track range: if the caller left them zero, the composer is asked and
        // sets 4 for changed or 2 for same; e.g. changed=0 with range unchanged gives dirty=2.
        int dirty = changed | ((changed & 6) == 0 ? (composerImpl.changed(range) ? 4 : 2) | changed : changed);
        if ((changed & 48) == 0) {
            // Bits 4-5 (mask 48) track callback the same way, with 32 for changed and 16 for same.
            dirty |= composerImpl.changedInstance(callback) ? 32 : 16;
        }
        boolean rangeDirty = false;
        // The body is skipped only when bit 0 is clear and both slots report same, that is when
        // dirty & 19 equals 18 (16|2).
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            final ValueSetter createValueSetter = StateFactory.createValueSetter(callback, composerImpl);
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = ComposerNode.emptyAnchor;
            // On first composition the slot still holds the empty sentinel, so a default Memo is
            // created and stored; later passes reuse it.
            if (rememberedValue == empty) {
                rememberedValue = EffectHelpers.createDefault(composerImpl);
                composerImpl.updateValue(rememberedValue);
            }
            final Memo memo = (Memo) rememberedValue;
            final Long value = (Long) range.valueState.getValue();
            // Slots are compared in this order; all four checks must run.
            boolean invalid = composerImpl.changedInstance(memo) | ((dirty & 14) == 4 ? true : rangeDirty) | composerImpl.changed(value) | composerImpl.changed(createValueSetter);
            Object rememberedBlock = composerImpl.rememberedValue();
            // (dirty & 14) == 4 holds only when range was reported changed; the block is also
            // built when its slot is still empty.
            if (invalid || rememberedBlock == empty) {
                rememberedBlock = new RememberBlock(memo, range, value, createValueSetter, (byte) 18);
                composerImpl.updateValue(rememberedBlock);
            }
            // The effect is keyed on range and value, so a new value disposes the old effect and
            // runs the current block.
            EffectsKt.DisposableEffect(range, value, (UnaryFunction) rememberedBlock, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // Null when the group read nothing that can invalidate it; otherwise the restart block
        // keeps the original range, callback and changed flags.
        if (endRestartGroup != null) {
            UpdateBlock updateBlock = new UpdateBlock(range, callback, changed, (byte) 10);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(updateBlock);
        }
    }
}
