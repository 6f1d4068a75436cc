/*
 * Fills a lazy list with the current stitch items. On each call it reads the item list from the
 * view-model state and registers one entry per item. The key, content-type and content helpers all
 * receive that same list. The variant byte picks which helper variants are used; both branches
 * otherwise do identical work.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

import renrevik.ui.image.collage.stitch.viewmodel.StitchViewModel;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.LazyListScope;

public final class StitchLayoutLambda implements Consumer3 {
    /**
     * 0 selects helper variants 20, 22, 1 and 1; any other value selects 19, 21, 0 and 0.
     */
    public final byte variant;
    public final State $vm$delegate;
    public final ItemProvider $visibleImageItems;
    public final StitchViewModel $dispatch;
    public final FloatHolder $viewportHeightPx$delegate;

    public StitchLayoutLambda(State $vm$delegate, ItemProvider $visibleImageItems, StitchViewModel $dispatch, FloatHolder $viewportHeightPx$delegate, byte variant) {
        this.variant = variant;
        this.$vm$delegate = $vm$delegate;
        this.$visibleImageItems = $visibleImageItems;
        this.$dispatch = $dispatch;
        this.$viewportHeightPx$delegate = $viewportHeightPx$delegate;
    }

    @Override
    public final Object invoke(Object it) {
        byte variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        State $vm$delegate = this.$vm$delegate;
        LazyListScope scope = (LazyListScope) it;
        switch (variant) {
            case 0:
                {
                    scope.getClass();
                    // The list is read once per call, so the registered size and all helpers come
                    // from this single list object.
                    List items = ((StitchState) $vm$delegate.getValue()).items;
                    KeyLambda key = new KeyLambda((byte) 20);
                    int size = items.size();
                    // IndexedKeyLambda wraps the key lambda and is given the same list that the
                    // size was taken from.
                    IndexedKeyLambda indexedKey = new IndexedKeyLambda(key, items, (byte) 22);
                    ContentTypeLambda contentType = new ContentTypeLambda(items, (byte) 1);
                    StitchItemContent content = new StitchItemContent(items, $visibleImageItems, $dispatch, $viewportHeightPx$delegate, (byte) 1);
                    // Both branches use the same fixed key 2039820996 with tracking enabled. The
                    // scope must be an ItemListScopeImpl, or the cast on the next line throws.
                    ComposableLambdaImpl itemContent = new ComposableLambdaImpl(2039820996, true, content);
                    ((ItemListScopeImpl) scope).items(size, indexedKey, contentType, itemContent);
                    return unit;
                }
            // Covers every variant other than 0, not only 1.
            default:
                {
                    scope.getClass();
                    List items = ((StitchState) $vm$delegate.getValue()).items;
                    KeyLambda key = new KeyLambda((byte) 19);
                    int size = items.size();
                    IndexedKeyLambda indexedKey = new IndexedKeyLambda(key, items, (byte) 21);
                    ContentTypeLambda contentType = new ContentTypeLambda(items, (byte) 0);
                    StitchItemContent content = new StitchItemContent(items, $visibleImageItems, $dispatch, $viewportHeightPx$delegate, (byte) 0);
                    ComposableLambdaImpl itemContent = new ComposableLambdaImpl(2039820996, true, content);
                    ((ItemListScopeImpl) scope).items(size, indexedKey, contentType, itemContent);
                    return unit;
                }
        }
    }
}
