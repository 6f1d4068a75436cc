/*
 * Reads the item count and items from a ViewRequest, maps between keys and indices through a
 * KeyMapping, and composes each item inside the GridScrollController's saveable state holder. Item
 * runs as a restartable composable group: it derives dirty bits from its arguments, skips when
 * nothing changed, and registers a RestartLambda so the group can recompose on its own. Equality
 * and hashing depend only on the ViewRequest.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;

/**
 * Item provider that bridges {@link GridScrollController}, {@link ViewRequest} and {@link KeyMapping}
 * to {@link LazyLayoutItemProvider}.
 */
public final class SlotItemProvider implements LazyLayoutItemProvider {
    public final GridScrollController stateHolder;
    public final ViewRequest request;
    public final KeyMapping keyMapping;

    public SlotItemProvider(GridScrollController stateHolder, ViewRequest request, KeyMapping keyMapping) {
        this.stateHolder = stateHolder;
        this.request = request;
        this.keyMapping = keyMapping;
    }

    @Override
    public final int getItemCount() {
        return request.getSlots().count;
    }

    @Override
    public final Object getItem(int index) {
        return request.getItem(index);
    }

    @Override
    public final void Item(int index, Object key, Composer composer, int changed) {
        Composer groupComposer = (Composer) composer;
        groupComposer.startRestartGroup(1493551140);
        // Each argument gets a pair of bits: index uses 4 for changed and 2 for unchanged, key
        // uses 32 and 16, this uses 256 and 128; with only key changed and changed 0, dirty is
        // 2|32|128 = 162.
        int dirty = (groupComposer.changed(index) ? 4 : 2) | changed | (groupComposer.changedInstance(key) ? 32 : 16)
                | (groupComposer.changedInstance(this) ? 256 : 128);
        // 0x93 keeps bit 0 and the three unchanged bits; the body is skipped only when the result
        // is 146, meaning all three arguments are unchanged and bit 0 is clear, and dirty & 1 is
        // passed as the force flag.
        if (groupComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            EmptyToken empty = ProcessorHolder.EMPTY;
            // Flags are repacked for the callee's argument order: key's bits move to the first
            // slot via dirty >> 3 & 0xe, index's bits move to the second via dirty << 3 & 0x70,
            // and the constant bits 0xc00 and 0x200 are added.
            androidx.compose.foundation.lazy.layout.anamorphic.anamorphic(key, index, stateHolder.saveableStateHolder,
                    ComposableLambdaKt.rememberComposableLambda(726189336, true, new IndexedLambda(this, index, (byte) 2), groupComposer, 54),
                    groupComposer,
                    dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0xc00) | 0x200);
        } else {
            // Nothing changed, so the group emitted earlier is kept as is.
            groupComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = groupComposer.endRestartGroup();
        // Only a non-null scope receives the restart lambda, which captures index, key and changed
        // so this item can recompose alone.
        if (scope != null) {
            RestartLambda restart = new RestartLambda(this, index, key, changed, (byte) 8);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    @Override
    public final int getIndex(Object key) {
        return keyMapping.getIndex(key);
    }

    @Override
    public final Object getKey(int index) {
        Object key = keyMapping.getKey(index);
        // A key that the mapping lacks falls back to the request's default key for that index.
        if (key == null) {
            return request.getDefaultKey(index);
        }
        return key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlotItemProvider)) {
            return false;
        }
        // Two providers are equal when their requests are equal, even if their stateHolder or
        // keyMapping differ; hashCode follows the same rule.
        ViewRequest otherRequest = ((SlotItemProvider) other).request;
        return Intrinsics.areEqual(this.request, otherRequest);
    }

    @Override
    public final int hashCode() {
        return request.hashCode();
    }
}
