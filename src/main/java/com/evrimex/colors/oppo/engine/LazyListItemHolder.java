/*
 * Supplies the items of a lazy list. The item count, content types and default keys come from the
 * held interval holder, while key and index lookups consult the KeyIndexMap first. composeItem
 * draws each item in a restart group, wrapping its content in a remembered composable lambda with
 * the config's itemScope. Equality and hashing depend only on held.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ComposerKt;

public final class LazyListItemHolder implements ExtendedNode {
    final public ConfigHolder2 config;
    final public NonlinearPointHolder held;
    final public GradientStopPair stopPair;
    final public KeyIndexMap possibleLazy;

    public LazyListItemHolder(ConfigHolder2 configHolder, NonlinearPointHolder keyHolder, GradientStopPair compositeOverlord, KeyIndexMap overlord) {
        config = configHolder;
        held = keyHolder;
        stopPair = compositeOverlord;
        possibleLazy = overlord;
    }

    @Override
    final public int getItemCount() {
        return held.getIntervals().size;
    }

    @Override
    final public Object getItemContentType(int index) {
        return held.contentTypeAt(index);
    }

    @Override
    final public Object getItemKey(int index) {
        Object lazyKey = possibleLazy.findKey(index);
        // If the map has no key for this index, the interval holder's default key is used.
        return (lazyKey == null) ? held.defaultKeyAt(index) : lazyKey;
    }

    @Override
    final public int getItemIndex(Object key) {
        return possibleLazy.findIndex(key);
    }

    @Override
    final public void composeItem(int index, Object key, Composer composer, int changedFlags) {
        Composer composer1 = (Composer) composer;
        composer1.startRestartGroup(-462424778);
        // The index, key and instance each add a bit pair: 4 or 2, 32 or 16, and 256 or 128, where
        // the larger value means changed.
        int l = (composer1.changed(index)) ? (byte) 4 : (byte) 2;
        int i = l | changedFlags;
        int changed = i | ((composer1.changed(key)) ? (byte) 32 : (byte) 16) | ((composer1.changedInstance(this)) ? (short) 256 : (short) 128);
        // The mask 147 keeps the three pairs plus bit 1. If nothing changed and changedFlags is 0,
        // changed is 2+16+128=146, which may skip. If the index changed, it is 148, masked to 144,
        // which executes.
        if (composer1.shouldExecute((changed & 147) != 146, i & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // Shift the index and key bits into the callee's parameter slots
            int changed1 = ((changed << 3) & 112) | (changed >> 3) & 14 | 3072 | 512;
            ItemLambda content = new ItemLambda(this, index, (byte) 3);
            // The index bits move up to 16/32 and the key bits down to 2/4, matching the
            // key-then-index argument order. For example, changed 148 gives 32|2|3072|512 = 3618.
            androidx.compose.foundation.lazy.layout.anamorphic.anamorphic(key, index, this.config.itemScope, ComposableLambdaKt.rememberComposableLambda(-824725566, true, content, composer1, 54), composer1, changed1);
        } else {
            // No relevant input changed, so the previous output of this group is kept.
            composer1.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composer1.endRestartGroup();

        // A null scope means there is nothing to restart, so no recomposition callback is
        // registered.
        if (scopeUpdateScope == null) { return;}

        // The callback captures the same index, key and original changedFlags, so a restart reruns
        // composeItem with them.
        IndexedCallback block = new IndexedCallback(this, index, key, changedFlags, (byte) 10);
        ((RecomposeScopeImpl) scopeUpdateScope).updateScope(block);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyListItemHolder)) {
            return false;
        }
        LazyListItemHolder otherHolder = (LazyListItemHolder) other;
        // Only held is compared, so holders differing in config, stopPair or possibleLazy count as
        // equal, consistent with hashCode.
        return Intrinsics.areEqual(this.held, otherHolder.held);
    }

    @Override
    public final int hashCode() {
        return held.hashCode();
    }
}
