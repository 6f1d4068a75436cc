/*
 * Gives composable content a per-key saved-state holder and manages what it keeps between uses.
 * values maps each key to its restored data. provide remembers one SavedValue per key in the
 * composition, puts it into two composition locals around content, and registers a side effect
 * built from the holder, the key and that value. remove deletes a key's stored data only while the
 * list builder has no entry for it. The support checker rejects key types that cannot go into a
 * Bundle before any state is created.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.coroutines.CoroutineScope;

/**
 * Keeps saved state per key and provides it to composable content.
 */
public final class SavedStateHolder implements RenderListener3 {
    public static final Companion Companion = new Companion();
    public static final PathParser PARSER = new PathParser(new KeyHolder((byte) 28), new KeyFactory((byte) 5));
    public final Map values;
    public final ListBuilder builder;
    public final MultiCaseFunction supportChecker;
    public StorageBridge storage;

    public SavedStateHolder(Map values) {
        this.values = values;
        long[] longs = CapacityMath.LONGS;
        this.builder = new ListBuilder();
        this.supportChecker = new MultiCaseFunction(this, (byte) 4);
    }

    @Override
    public final void provide(Object key, ContentFunction content, Composer composer, int changed) {
        int dirty;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(533563200);
        // Bits 1 and 2 describe the key. If the caller did not fill them, the key is compared with
        // the slot table: 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 16 and 32 do the same for content, and bits 128 and 256 below do it for this
        // holder.
        if ((changed & 48) == 0) {
            dirty |= impl.changed(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changed(this) ? 256 : 128;
        }
        // 147 masks bit 0 plus the three "unchanged" bits, and 146 means all three are unchanged.
        // The body is skipped only then and with bit 0 clear, that is, when no recomposition is
        // forced.
        if (impl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            StringKey stringKey = ProcessorConstants.KEY;
            impl.recordValue(key);
            Object current = impl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // Runs only the first time this group is composed, or after the remembered slot has
            // been cleared.
            if (current == empty) {
                MultiCaseFunction supportChecker = this.supportChecker;
                // An unsupported key type reports the error and returns at once, before
                // endReplaceGroup and before the restart scope is registered.
                if (!(Boolean) supportChecker.invoke(key)) {
                    EngineDispatcher.reportUnsupportedKey("Type of the key ", key, " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }
                // The restored map can be null when nothing was saved for this key, and the
                // registry is built from it either way.
                Map savedMap = (Map) this.values.get(key);
                ProvidableCompositionLocal themeKey = DefaultSettings3.key;
                KeyedHandlerRegistry registry = new KeyedHandlerRegistry(savedMap, supportChecker);
                SavedValue savedValue = new SavedValue(registry);
                impl.updateRememberedValue(savedValue);
                current = savedValue;
            }
            ProvidedValue[] providers = new ProvidedValue[2];
            SavedValue savedValue = (SavedValue) current;
            providers[0] = DefaultSettings3.key.wrap(savedValue);
            providers[1] = LocalStorage.INSTANCE.wrap(savedValue);
            // dirty & 112 passes on only the content's changed bits.
            ComposeGraphicsUtils.provide(providers, content, impl, dirty & 112);
            // The side-effect block is rebuilt when the holder, the key or the saved value
            // changes, so the effect never works with a stale pair.
            boolean shouldUpdate = impl.changed(this) | impl.changed(key) | impl.changed(savedValue);
            Object next = impl.rememberedValue();
            if (shouldUpdate || next == empty) {
                next = new ProvideBlock(this, key, savedValue, (byte) 22);
                impl.updateRememberedValue(next);
            }
            UnaryFunction block = (UnaryFunction) next;
            // The side effect runs after every composition that reaches this point, not only the
            // first.
            Effects.sideEffect(UnitValue.INSTANCE, block, impl);
            if (impl.reusing && impl.reuseRange.groupIndex == impl.reuseIndex) {
                impl.reuseIndex = -1;
                impl.reusing = false;
            }
            impl.endReplaceGroup();
        } else {
            impl.skipToGroupEnd();
        }
        CoroutineScope scope = impl.getRecomposeScope();
        if (scope == null) {
            return;
        }
        // The restart lambda keeps the caller's original changed value, not the computed dirty
        // mask.
        ScopeBlock block = new ScopeBlock(this, key, content, changed, (byte) 9);
        ((RecomposeScopeImpl) scope).updateScope(block);
    }

    @Override
    public final void remove(Object key) {
        // A key still found in the builder keeps its stored values.
        if (this.builder.find(key) == null) {
            this.values.remove(key);
        }
    }
}
