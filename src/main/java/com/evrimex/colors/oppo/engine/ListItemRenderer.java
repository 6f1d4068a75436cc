/*
 * Draws one row of a lazily composed list of filter presets in Jetpack Compose. invoke receives
 * the item scope, the row index, the Composer and a change-flag word, then looks up the preset at
 * that index and hands it to QuickFilterItem.render. Row state comes from the fields captured at
 * construction: bitmaps keyed by preset name, the set of selected keys and three callbacks. Each
 * callback is wrapped together with the preset in a lambda that is kept in the Composer's remember
 * slots and rebuilt only when its inputs change.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;
import java.util.Map;
import java.util.Set;

import renrevik.core.remote.resource.model.RemoteAsset;
import renrevik.ui.image.filters.quickfilter.QuickFilterItem;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

public final class ListItemRenderer implements Function4 {
    public final Map bitmaps;
    public final BinaryLambda frameCallback;
    public final UnaryFunction holderCallback;
    public final List items;
    public final String query;
    public final Set selectedItems;
    public final FilterState2 state;
    public final String targetName;
    public final UnaryFunction sourceCallback;
    public final Integer filterId;

    /**
     * Parameters are not in field order: str becomes targetName and str2 becomes query, so
     * swapping them at a call site changes which row is marked active.
     */
    public ListItemRenderer(List items, String str, String str2, FilterState2 filterState2, UnaryFunction sourceCallback, Map map, Integer filterId, BinaryLambda binaryLambda, Set set, UnaryFunction unaryFunction) {
        this.items = items;
        this.targetName = str;
        this.query = str2;
        this.state = filterState2;
        this.sourceCallback = sourceCallback;
        this.bitmaps = map;
        this.filterId = filterId;
        this.frameCallback = binaryLambda;
        this.selectedItems = set;
        this.holderCallback = unaryFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean z;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When neither of the two low flag bits is set, the Composer is asked whether the scope
        // changed, and the answer is recorded as 4 for changed or 2 for unchanged.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // The index uses the same scheme one bit pair higher, recording 32 for changed or 16 for
        // unchanged.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Skips the item when its inputs are unchanged
        if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            boolean dummyStringKey = ComposerKt.isTraceInProgress();
            // List.get throws IndexOutOfBoundsException, so the index passed in must be below the
            // size of items.
            FilterPreset filterPreset = (FilterPreset) this.items.get(intValue);
            // Group keys are fixed integers that must stay distinct from one another so the
            // Composer can match each branch's slots across recompositions.
            composer.startReplaceGroup(1709404935);
            String str = filterPreset.name;
            boolean areEqual = this.targetName.equals(str);
            FilterState2 filterState2 = this.state;
            // A row is active only when its name equals targetName and the query equals either the
            // state's name or the preset's altName; a matching name with a query that equals
            // neither still yields false.
            if (areEqual) {
                String name = filterState2.name;
                String str2 = this.query;
                if (Intrinsics.areEqual(str2, name) || Intrinsics.areEqual(str2, filterPreset.altName)) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            RemoteAsset asset = filterPreset.asset;
            Object empty = Composer.Companion.getEmpty();
            // With an asset, a remembered ActionContinuation is passed to EffectLauncher with the
            // preset name as its key; without one, an empty group keeps the slot layout the same
            // in both branches.
            if (asset != null) {
                composer.startReplaceGroup(1709619733);
                UnaryFunction unaryFunction = this.sourceCallback;
                boolean changed = composer.changed(unaryFunction) | composer.changedInstance(filterPreset);
                Object rememberedValue = composer.rememberedValue();
                // The slot holds the empty marker on first composition, which forces a build even
                // though nothing has changed yet.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ActionContinuation(unaryFunction, filterPreset, null, (byte) 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                EffectLauncher.launchEffect(composer, (BinaryLambda) rememberedValue, str);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1709786947);
                composer.endReplaceGroup();
            }
            // Map.get returns null when no bitmap is stored under the name, and that null is
            // passed to render unchanged.
            Bitmap bitmap = (Bitmap) this.bitmaps.get(str);
            BinaryLambda binaryLambda = this.frameCallback;
            boolean changed2 = composer.changed(binaryLambda) | composer.changed(filterState2) | composer.changedInstance(filterPreset);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new DispatchTask3(binaryLambda, filterState2, filterPreset, (byte) 10);
                composer.updateRememberedValue(rememberedValue2);
            }
            Supplier2 supplier2 = (Supplier2) rememberedValue2;
            // Selection is tested with the preset's key(), not with its name.
            boolean contains = this.selectedItems.contains(filterPreset.key());
            UnaryFunction unaryFunction2 = this.holderCallback;
            boolean changed3 = composer.changed(unaryFunction2) | composer.changedInstance(filterPreset);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new ActionRunner2(unaryFunction2, filterPreset, (byte) 15);
                composer.updateRememberedValue(rememberedValue3);
            }
            Supplier2 supplier22 = (Supplier2) rememberedValue3;
            int viewType = FilterPreset.viewType;
            QuickFilterItem.render(filterPreset, bitmap, this.filterId, z, supplier2, null, contains, supplier22, composer, viewType);
            composer.endReplaceGroup();
        } else {
            // Nothing the row depends on has changed, so the previous output is reused.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
