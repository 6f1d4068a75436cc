/*
 * Renders one row of a lazy list. invoke receives the item scope, the row index, the Composer and
 * the changed flags, fills in any missing flags, and then either skips the row or composes the
 * item at that index. The kind 0 path looks up a bitmap for each LutItem and remembers two
 * callbacks for LutItemCard. The other path remembers one FilterSelectTask for FilterItem. Both
 * paths work inside a replace group and rely on remember slots, so changed and rememberedValue
 * must be called in the same order on every composition.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;

import renrevik.ui.image.colors.core.model.lut.LutItem;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

/**
 * One invoke serves two lists. When kind is 0 it shows LutItem cards, and engine is a map of
 * bitmaps. Any other kind shows ImageFilter items, and engine is a HapticView.
 */
public final class FilterItemsContent implements Function4 {
    public final byte kind;
    public final List items;
    /**
     * The selected id. A row counts as selected when its id equals this by Intrinsics.areEqual.
     */
    public final String key;
    public final Object engine;
    /**
     * Kind 0: the bitmap shown when engine has none for the item. Other kinds: the BinaryLambda
     * passed to FilterSelectTask.
     */
    public final Object fallback;
    /**
     * Kind 0: the UnaryFunction captured by CollectorInvoker. Other kinds: a SelectionState.
     */
    public final Object factor;
    /**
     * Kind 0: the ValueSetter given to LutItemSetTask. Other kinds: a ConfigHolder2.
     */
    public final Object filter;

    public FilterItemsContent(List items, String key, Object engine, Object fallback, Object factor, Object filter, byte kind) {
        this.kind = kind;
        this.items = items;
        this.key = key;
        this.engine = engine;
        this.fallback = fallback;
        this.factor = factor;
        this.filter = filter;
    }

    @Override // com.evrimex.colors.oppo.engine.QuadFunction
    public final Object invoke(Object scope, Object position, Object composerArg, Object changedArg) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object EMPTY = Composer.Companion.getEmpty();
        String key = this.key;
        List items = this.items;
        Object filter = this.filter;
        Object factor = this.factor;
        Object fallback = this.fallback;
        Object engine = this.engine;
        if (b == 0) {
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
            int index = ((Number) position).intValue();

            Composer composer = (Composer) composerArg;
            int flags = ((Number) changedArg).intValue();
            UnaryFunction callback = (UnaryFunction) factor;
            // If the caller left the scope bits (mask 6) empty, they are filled in: 4 means
            // changed, 2 means the same.
            if ((flags & 6) == 0) {
                flags |= (((ComposerImpl) composer).changed(itemScope) ? 4 : 2);
            }
            // The index bits (mask 48) are filled in the same way: 32 means changed, 16 means the
            // same.
            if ((flags & 48) == 0) {
                flags |= (((ComposerImpl) composer).changed(index) ? 32 : 16);
            }
            // (flags & 147) == 146 means scope and index are both the same and bit 128 is set.
            // Only then can shouldExecute allow the skip.
            if (!((ComposerImpl) composer).shouldExecute((flags & 147) != 146, flags & 1)) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.skipToGroupEnd();
            } else {
                ModifierElement modifier = ComposeModifier.INSTANCE;
                LutItem lutItem = (LutItem) items.get(index);
                ComposerImpl impl = (ComposerImpl) composer;
                // Each branch uses its own fixed group key; changing a key changes how
                // recomposition matches stored slots.
                impl.startReplaceGroup(1625046596);
                boolean isSelected = Intrinsics.areEqual(key, lutItem.getId());
                Bitmap lutBitmap = (Bitmap) ((Map) engine).get(lutItem.getId());
                // An item with no bitmap in the map shows the fallback image.
                if (lutBitmap == null) {
                    lutBitmap = (Bitmap) fallback;
                }
                // Uses | so both changed() calls always run; each records its value in the slot
                // table.
                boolean invalid = impl.changed(callback) | impl.changed(lutItem);
                Object remembered = impl.rememberedValue();
                // The lambda is rebuilt only when an input changed or the slot is empty, so
                // LutItemCard otherwise gets the same instance.
                if (invalid || remembered == EMPTY) {
                    remembered = new CollectorInvoker(callback, lutItem, (byte) 0);
                    impl.updateRememberedValue(remembered);
                }
                Supplier2 lutIntensity = (Supplier2) remembered;
                // This task is keyed on lutItem alone. LutItemSetTask is rebuilt only when the
                // item changes or the slot is empty.
                boolean itemChanged = impl.changed(lutItem);
                Object remembered2 = impl.rememberedValue();
                if (itemChanged || remembered2 == EMPTY) {
                    remembered2 = new LutItemSetTask(lutItem, (ValueSetter) filter, (byte) 0);
                    impl.updateRememberedValue(remembered2);
                }
                Supplier2 onLutSelected = (Supplier2) remembered2;
                FilmPresetComposablesKt.LutItemCard(0, lutBitmap, null, impl, lutIntensity, onLutSelected, lutItem, isSelected);
                impl.endReplaceGroup();
            }
        } else {
            androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
            int index2 = ((Number) position).intValue();

            Composer composer2 = (Composer) composerArg;
            int flags2 = ((Number) changedArg).intValue();
            if ((flags2 & 6) == 0) {
                flags2 |= (((ComposerImpl) composer2).changed(itemScope2) ? 4 : 2);
            }
            if ((flags2 & 48) == 0) {
                flags2 |= (((ComposerImpl) composer2).changed(index2) ? 32 : 16);
            }
            if (!((ComposerImpl) composer2).shouldExecute((flags2 & 147) != 146, flags2 & 1)) {
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                composerImpl2.skipToGroupEnd();
            } else {
                ModifierElement modifier2 = ComposeModifier.INSTANCE;
                ImageFilter imageFilter = (ImageFilter) items.get(index2);
                ComposerImpl impl2 = (ComposerImpl) composer2;
                impl2.startReplaceGroup(-895904004);
                boolean isSelected2 = Intrinsics.areEqual(key, imageFilter.id);
                Bitmap bitmap = imageFilter.bitmap;
                String filterId = imageFilter.id;
                // engine is compared by identity through changedInstance, while fallback is
                // compared by equality through changed.
                boolean listenersChanged = impl2.changedInstance((HapticFeedback) engine)
                        | impl2.changed((BinaryLambda) fallback);
                // Above 32 only when bit 64 is set. Only then is changedInt asked; otherwise the
                // index counts as changed when the caller marked it 32.
                int indexBits = (flags2 & 112) ^ 48;
                // Example: index bits 16 give 32, so the index counts as unchanged. Bits 32 give
                // 16, but the == 32 test marks the index as changed. Bits 80 give 96, so
                // changed(index2) decides.
                boolean indexChanged = listenersChanged | ((indexBits > 32 && impl2.changed(index2)) || (flags2 & 48) == 32);
                // imageFilter and factor are compared by identity, so a new instance that is equal
                // to the old one still rebuilds the task.
                boolean valuesChanged = impl2.changedInstance(imageFilter) | impl2.changedInstance((SelectionState) factor);
                ConfigHolder2 config = (ConfigHolder2) filter;
                // Any change rebuilds FilterSelectTask. It captures index2, so an item that moved
                // gets a new task.
                boolean invalid2 = indexChanged | valuesChanged | impl2.changed(config);
                Object remembered3 = impl2.rememberedValue();
                if (invalid2 || remembered3 == EMPTY) {
                    remembered3 = new FilterSelectTask((HapticFeedback) engine, (BinaryLambda) fallback, index2, imageFilter, (SelectionState) factor, config);
                    impl2.updateRememberedValue(remembered3);
                }
                // FilterItem gets the item's own bitmap with no fallback, unlike the kind 0 path.
                FilterItemKt.FilterItem(null, bitmap, filterId, isSelected2, (Supplier2) remembered3, impl2, 0);
                impl2.endReplaceGroup();
            }
        }
        // Both branches return the same unit value.
        return unit;
    }
}
