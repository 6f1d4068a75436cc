/*
 * Captures every argument of one renderPagedList call in final fields and, when invoked with a
 * Composer and an Integer, replays that call with the same values. The stored flags pass through
 * updateChangedFlags before being forwarded, and the Unit singleton is returned. Because the
 * values are kept unchanged, the same call can be repeated each time invoke runs.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BinderInvokeAction implements BinaryLambda {
    public final boolean flag;
    public final List items;
    public final String label;
    public final Supplier2 supplier;
    public final UnaryFunction itemSize;
    public final BinaryLambda contentPadding;
    public final UnaryFunction verticalArrangement;
    public final UnaryFunction horizontalArrangement;
    public final UnaryFunction flingBehavior;
    public final UnaryFunction userScrollEnabled;
    public final BinaryLambda content;
    public final Supplier2 loadBlock;
    public final UnaryFunction loadingLayout;
    public final UnaryFunction errorLayout;
    public final CacheKeyPurger retryAction;
    /**
     * Flag bits captured with the arguments; they are only read in invoke, never changed.
     */
    public final int changedFlags;

    public BinderInvokeAction(boolean flag, List items, String label, Supplier2 supplier, UnaryFunction itemSize, BinaryLambda contentPadding, UnaryFunction verticalArrangement, UnaryFunction horizontalArrangement, UnaryFunction flingBehavior, UnaryFunction userScrollEnabled, BinaryLambda content, Supplier2 loadBlock, UnaryFunction loadingLayout, UnaryFunction errorLayout, CacheKeyPurger retryAction, int i) {
        this.flag = flag;
        this.items = items;
        this.label = label;
        this.supplier = supplier;
        this.itemSize = itemSize;
        this.contentPadding = contentPadding;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.loadBlock = loadBlock;
        this.loadingLayout = loadingLayout;
        this.errorLayout = errorLayout;
        this.retryAction = retryAction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 0 is set before adjusting, so a stored 4 becomes 5 before updateChangedFlags sees
        // it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposeGraphicsUtils.renderPagedList(flag, items, label, supplier, itemSize, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content, loadBlock, loadingLayout, errorLayout, retryAction, composer, updatedFlags);
        return UnitValue.INSTANCE;
    }
}
