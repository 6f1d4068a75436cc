/*
 * Maps each PopoutLayoutType to slot indices 0..8 of a 3x3 grid in two forms. For every layout,
 * the list from indices and the set from indexSet share no index and together cover all nine. For
 * example, TOP_LEFT_2X2 lists 2, 5, 6, 7, 8 and its set holds 0, 1, 3, 4. Changing a layout means
 * updating both methods to keep that split.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import java.util.Set;

import renrevik.ui.image.popoutgrid.model.PopoutLayoutType;
import kotlin.collections.CollectionsKt;

public abstract class SlotLayouts {
    public static SlotLayoutState state;

    /**
     * Returns the slot indices (0..8) used by the given layout.
     */
    public static List indices(PopoutLayoutType type) {
        switch (type) {
            case FULL_3X3:
                return CollectionsKt.listOf(
                        new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8});

            case TOP_LEFT_2X2:
                return CollectionsKt.listOf(
                        new Integer[]{2, 5, 6, 7, 8});

            case TOP_RIGHT_2X2:
                return CollectionsKt.listOf(
                        new Integer[]{0, 3, 6, 7, 8});

            case BOTTOM_LEFT_2X2:
                return CollectionsKt.listOf(
                        new Integer[]{0, 1, 2, 5, 8});

            case BOTTOM_RIGHT_2X2:
                return CollectionsKt.listOf(
                        new Integer[]{0, 1, 2, 3, 6});

            case CENTER_1X1:
                return CollectionsKt.listOf(
                        new Integer[]{0, 1, 2, 3, 5, 6, 7, 8});

            case DIAGONAL:
                // DIAGONAL uses the same list as BOTTOM_LEFT_2X2, and its set matches that
                // layout's set too.
                return CollectionsKt.listOf(
                        new Integer[]{0, 1, 2, 5, 8});

            case BOTTOM_3X2:
                return CollectionsKt.listOf(
                        new Integer[]{0, 1, 2});

            // An unmatched constant goes to ThrowHelper.noWhenBranchMatched; null is returned only
            // if that call returns.
            default:
                ThrowHelper.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Returns the set of slot indices associated with the given layout.
     */
    public static Set indexSet(PopoutLayoutType type) {
        switch (type) {
            case FULL_3X3:
                // FULL_3X3 leaves no slot out of its list, so its set is empty.
                return EmptySets.INSTANCE;

            case TOP_LEFT_2X2:
                return SetUtils.setOf(new Integer[]{0, 1, 3, 4});

            case TOP_RIGHT_2X2:
                return SetUtils.setOf(new Integer[]{1, 2, 4, 5});

            case BOTTOM_LEFT_2X2:
                return SetUtils.setOf(new Integer[]{3, 4, 6, 7});

            case BOTTOM_RIGHT_2X2:
                return SetUtils.setOf(new Integer[]{4, 5, 7, 8});

            case CENTER_1X1:
                return IndexUtils.singletonSet(4);

            case DIAGONAL:
                return SetUtils.setOf(new Integer[]{3, 4, 6, 7});

            case BOTTOM_3X2:
                return SetUtils.setOf(new Integer[]{3, 4, 5, 6, 7, 8});

            default:
                ThrowHelper.noWhenBranchMatched();
                return null;
        }
    }
}
