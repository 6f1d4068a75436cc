/*
 * Measures one item of a lazy layout and packages it as a LazyLayoutItem. measureItem forwards to
 * buildItem with the stored maxSize as the cross-axis size. buildItem reads the item's key and
 * type from the item source, measures its placeables and picks a main-axis size from the
 * constraints. It then combines these with the orientation, direction and arrangement values fixed
 * at construction and the scroll controller's item provider.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;

import java.util.List;

public final class LazyItemMeasurer extends MeasuredItemProvider {
    public final LazyLayoutMeasureScopeImpl scope;
    public final GridScrollController scrollController;
    public final boolean isVertical;
    public final int arrangementIndex;
    public final int layoutDirection;
    public final long orthoConstraints;
    public final MarkerInterfaceB itemSource;
    public final LazyLayoutMeasureScopeImpl measureScope;
    public final int maxSize;

    /**
     * scope and measureScope get the same object, so the layout-direction lookup and the placeable
     * measurement use one scope.
     */
    public LazyItemMeasurer(MarkerInterfaceB itemSource, LazyLayoutMeasureScopeImpl scope, int maxSize, GridScrollController state, boolean isVertical, int arrangementIndex, int layoutDirection, long orthoConstraints) {
        super((byte) 1);
        this.scope = scope;
        this.scrollController = state;
        this.isVertical = isVertical;
        this.arrangementIndex = arrangementIndex;
        this.layoutDirection = layoutDirection;
        this.orthoConstraints = orthoConstraints;
        this.itemSource = itemSource;
        this.measureScope = scope;
        this.maxSize = maxSize;
    }

    @Override
    public final LazyItemInfo measureItem(int index, int mainAxisMin, int mainAxisMax, long orthogonalConstraints) {
        return buildItem(index, mainAxisMin, mainAxisMax, this.maxSize, orthogonalConstraints);
    }

    public final LazyLayoutItem buildItem(int index, int mainAxisMin, int mainAxisMax, int crossAxisSize, long constraints) {
        int fixedSize;
        MarkerInterfaceB source = this.itemSource;
        MarkerInterfaceB markerInterface = source;
        // itemSource must be a SlotItemProvider; any other MarkerInterfaceB fails the cast here.
        Object itemKey = ((SlotItemProvider) markerInterface).keyAt(index);
        Object itemData = ((SlotItemProvider) markerInterface).slots.typeAt(index);
        List measured = measurePlaceables(this.measureScope, index, constraints);
        // The size is taken from whichever dimension of the constraints is fixed.
        if (ConstraintsUtils.hasFixedWidth(constraints)) {
            fixedSize = ConstraintsUtils.minWidth(constraints);
        } else {
            // Width is tested first, so when both dimensions are fixed the width wins: constraints
            // fixing width to 120 and height to 40 give a size of 120.
            if (!ConstraintsUtils.hasFixedHeight(constraints)) {
                ConstraintChecks.fail("does not have fixed height");
            }
            fixedSize = ConstraintsUtils.minHeight(constraints);
        }
        int mainAxisSize = fixedSize;
        TextDirection direction = this.scope.getLayoutDirection();
        ItemProvider kernel = this.scrollController.itemProvider;
        int layoutDirectionValue = this.layoutDirection;
        long ortho = this.orthoConstraints;
        boolean vertical = this.isVertical;
        int arrangement = this.arrangementIndex;
        // mainAxisMin and mainAxisMax pass through unchanged, and the item keeps both the
        // orthogonal constraints stored at construction and the constraints of this call.
        return new LazyLayoutItem(index, itemKey, vertical, mainAxisSize, crossAxisSize, direction, arrangement, layoutDirectionValue, measured, ortho, itemData, kernel, constraints, mainAxisMin, mainAxisMax);
    }
}
