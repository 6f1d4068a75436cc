/*
 * Joins a keyed handler registry with a render collector. Storage calls (contains, snapshot,
 * openChannel, lookup) go to a KeyedHandlerRegistry built over the backing bridge and the handler
 * map. Rendering and collect go to the collector. render runs as a Compose restartable group.
 * snapshot first passes every full slot of the detector set to the collector and then returns the
 * registry's snapshot.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerKt;

public final class AttenuationDelegate implements StorageBridge, RenderListener3 {
    public static final EmptyMarker35 Companion = new EmptyMarker35();
    public final RenderListener3 collector;
    public final KeyedHandlerRegistry codec;
    /**
     * Starts empty in the constructor. snapshot reads its raw keys and metadata arrays directly.
     */
    public final ObjectList detector;

    public AttenuationDelegate(StorageBridge backingBridge, Map handlerMap, RenderListener3 compatCollector) {
        SwitchInvoker bridgeNow = new SwitchInvoker(backingBridge, (byte) 17);
        ProvidableCompositionLocal registryKey = StateRegistryLocals.LOCAL_REGISTRY;
        codec = new KeyedHandlerRegistry(handlerMap, bridgeNow);
        collector = compatCollector;
        ObjectList emptySet = ObjectSets.EMPTY;
        detector = new ObjectList();
    }

    @Override
    public final void render(Object key, SizeUnit size, Composer composer, int i) {
        int currentInt = i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-858296452);
        // The mask gives each parameter a two-bit field: bits 1-2 for key, 4-5 for size and 7-8
        // for this. A field the caller left at zero is filled by asking the composer: 4, 32 or 256
        // mean changed, and 2, 16 or 128 mean unchanged.
        if ((currentInt & 6) == 0) {
            currentInt |= composerImpl.changedInstance(key) ? 4 : 2;
        }
        if ((currentInt & 48) == 0) {
            currentInt |= composerImpl.changedInstance(size) ? 32 : 16;
        }
        if ((currentInt & 384) == 0) {
            currentInt |= composerImpl.changedInstance(this) ? 256 : 128;
        }
        // 147 keeps bit 0 plus the three unchanged bits. The first argument is false only when the
        // result is 146 (2+16+128). For example, all three unchanged gives 146, but a changed key
        // gives 4+16+128 = 148, and 148 & 147 = 144, so the body runs.
        if (composerImpl.shouldExecute((currentInt & 147) != 146, currentInt & 1)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            final Object captureKey = key;
            // Masking with 126 forwards only bits 1-6, the key and size fields, so the collector
            // gets the same change information for its first two parameters.
            collector.render(key, size, composerImpl, currentInt & 126);
            final AttenuationDelegate dropper = this;
            // The ResumableLambda that captures this and the key is rebuilt only when either
            // instance changed or the slot is still empty. Otherwise the stored lambda is reused
            // and passed to Effects.effect.
            boolean changed = composerImpl.changedInstance(dropper) | composerImpl.changedInstance(captureKey);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ResumableLambda(dropper, captureKey, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Effects.effect(key, (UnaryFunction) rememberedValue, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope exists, it gets a ReplayBlock holding this, the key, the size and
        // the caller's original i rather than the computed mask.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final AttenuationDelegate renderer = this;
            final Object contentKey = key;
            final SizeUnit sizeRef = size;
            int flagsInt = i;
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new ReplayBlock(renderer, contentKey, sizeRef, flagsInt, (byte) 6));
        }
    }

    @Override public final void collect(Object obj) { collector.collect(obj); }
    @Override public final boolean contains(Object key) { return codec.contains(key); }

    @Override
    public final Map snapshot() {
        // hands every key still held in the set to the collector before saving
        ObjectListCore objectList = detector;
        // The set packs eight one-byte control words into each long of metadata. The key for byte
        // s of word w sits at keys[w * 8 + s].
        Object[] keys = objectList.keys;
        long[] metadata = objectList.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                long slotMask = metadata[index];
                // A word is skipped whole only when each of its eight bytes has the high bit set
                // and the low bit clear. Any other word is scanned byte by byte.
                if ((((~slotMask) << 7) & slotMask & -9187201950435737472L) != -9187201950435737472L) {
                    // limit is 8 for every word before lastIndex and 7 for the word at lastIndex,
                    // because ~(index - lastIndex) >>> 31 is 1 only when index >= lastIndex. For
                    // example, index 3 and lastIndex 3 give ~0 = -1, which shifts to 1, so limit
                    // is 7.
                    int limit = 8 - ((~(index - lastIndex)) >>> 31);
                    int slot = 0;
                    while (slot < limit) {
                        // A byte below 128 (high bit clear) marks a full slot, and that slot's key
                        // goes to the collector.
                        if ((slotMask & 255) < 128) {
                            Object collectedKey = keys[(index << 3) + slot];
                            collector.collect(collectedKey);
                        }
                        slotMask >>= 8;
                        slot++;
                    }
                    // Only the word at lastIndex has a limit under 8, so breaking here ends the
                    // scan after that word.
                    if (limit != 8) break;
                }
                if (index != lastIndex) {
                    index++;
                } else {
                    break;
                }
            }
        }
        return codec.snapshot();
    }

    @Override public final StorageBridge.Handle openChannel(String key, Supplier2 opener) { return codec.openChannel(key, opener); }
    @Override public final Object lookup(String key) { return codec.lookup(key); }
}
