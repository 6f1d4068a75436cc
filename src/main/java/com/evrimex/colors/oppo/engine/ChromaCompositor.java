/*
 * Draws two channel items inside a composable lambda, each wired to an action object that is
 * cached in the composition. Compose passes the scope, composer and change flags to invoke, which
 * either skips the whole group or builds the first channel item and then the second. Each action
 * is a DispatchTask3 built from one channel function, the shared preset and the shared target, and
 * is rebuilt only when that channel or the preset changes.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;

/**
 * ChromaCompositor - shows two channel items whose actions are remembered per preset.
 */
public final class ChromaCompositor implements Function3 {
    /**
     * Key for the first cached action: when it changes, a new action is built on the next
     * recomposition.
     */
    public final Function2 channelA;
    public final FilterPreset2 preset;
    public final UnaryFunction channelB;
    public final ValueSetter target;

    public ChromaCompositor(Function2 channelA, FilterPreset2 preset, UnaryFunction channelB, ValueSetter target) {
        this.channelA = channelA;
        this.preset = preset;
        this.channelB = channelB;
        this.target = target;
    }

    @Override
    public final Object invoke(Object patch, Object composer, Object changed) {
        ContentScope patchObj = (ContentScope) patch;
        Composer comp = (Composer) composer;
        int sum = ((Number) changed).intValue();

        // Keeps bits 0 and 4 of the flags, and shouldExecute decides from the result whether the
        // body runs. For example, changed 16 gives hasFlag false and flag 0, while 17 gives
        // hasFlag true and flag 1.
        int $dirty = sum & 17;
        boolean hasFlag = $dirty != 16;
        int flag = sum & 1;
        ComposerImpl c = (ComposerImpl) comp;

        boolean changedFlag = c.shouldExecute(hasFlag, flag);
        if (changedFlag) {
            boolean key = ComposerKt.isTraceInProgress();
            boolean cond1 = c.changed(channelA);
            boolean cond2 = c.changedInstance(preset);
            // A non-short-circuit or, so both changed checks always run and each records its value
            // in the slot table, keeping the slot order the same on every pass.
            boolean cond = cond1 | cond2;
            Object empty = Composer.Companion.getEmpty();

            Object existing = c.rememberedValue();
            Object use;
            // Builds a new action when a key changed or nothing was stored yet at this slot.
            // Otherwise the earlier instance is reused, so the channel item receives the same
            // object.
            if (cond || existing == empty) {
                Object created = new DispatchTask3(channelA, preset, target, (byte) 11);
                c.updateRememberedValue(created);
                use = created;
            } else {
                use = existing;
            }
            Supplier2 left = (Supplier2) use;

            Function2 channel = ChromaChannel.channelA;

            ChannelControls.channelItem(
                    channel,
                    left,
                    null,
                    false,
                    null,
                    null,
                    c,
                    6
            );

            // Same cache pattern at the next slot, keyed by channelB and the preset. The order
            // matters because remembered values are read back by position.
            boolean cond3 = c.changed(channelB);
            boolean cond4 = c.changedInstance(preset);
            boolean cond5 = cond3 | cond4;
            Object existing2 = c.rememberedValue();
            Object use2;
            if (cond5 || existing2 == empty) {
                Object created = new DispatchTask3(channelB, preset, target, (byte) 12);
                c.updateRememberedValue(created);
                use2 = created;
            } else {
                use2 = existing2;
            }
            Supplier2 right = (Supplier2) use2;

            Function2 secondChannel = ChromaChannel.channelB;

            ChannelControls.channelItem(
                    secondChannel,
                    right,
                    null,
                    false,
                    null,
                    null,
                    c,
                    6
            );
        } else {
            // Skipping leaves the previously composed channel items in place without rebuilding
            // them.
            c.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
