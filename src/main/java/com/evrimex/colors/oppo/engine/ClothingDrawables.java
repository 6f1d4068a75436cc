/*
 * Holds the clothing drawable resource IDs in numeric order, so an item index maps straight to a
 * resource. Index 0 is clothing_0 and the last index, 39, is clothing_39.
 */
package com.evrimex.colors.oppo.engine;

import com.evrimex.colors.R;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class ClothingDrawables {
    /**
     * The list has 40 entries. get with any index outside 0..39 throws an
     * IndexOutOfBoundsException, so callers choosing an item must stay below CLOTHING.size().
     */
    public static final List CLOTHING = CollectionsKt.listOf(new Integer[]{
            R.drawable.clothing_0, R.drawable.clothing_1, R.drawable.clothing_2,
            R.drawable.clothing_3, R.drawable.clothing_4, R.drawable.clothing_5,
            R.drawable.clothing_6, R.drawable.clothing_7, R.drawable.clothing_8,
            R.drawable.clothing_9, R.drawable.clothing_10, R.drawable.clothing_11,
            R.drawable.clothing_12, R.drawable.clothing_13, R.drawable.clothing_14,
            R.drawable.clothing_15, R.drawable.clothing_16, R.drawable.clothing_17,
            R.drawable.clothing_18, R.drawable.clothing_19, R.drawable.clothing_20,
            R.drawable.clothing_21, R.drawable.clothing_22, R.drawable.clothing_23,
            R.drawable.clothing_24, R.drawable.clothing_25, R.drawable.clothing_26,
            R.drawable.clothing_27, R.drawable.clothing_28, R.drawable.clothing_29,
            R.drawable.clothing_30, R.drawable.clothing_31, R.drawable.clothing_32,
            R.drawable.clothing_33, R.drawable.clothing_34, R.drawable.clothing_35,
            R.drawable.clothing_36, R.drawable.clothing_37, R.drawable.clothing_38,
            R.drawable.clothing_39
    });
}
