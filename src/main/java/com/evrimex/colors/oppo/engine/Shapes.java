/*
 * Groups eight Compose corner shapes into a size scale, from extra small up to extra-extra large.
 * The constructor always fills every slot from ShapeConstants, so two default instances hold the
 * same shape objects and compare equal. equals, hashCode and toString cover the eight shapes but
 * leave out the mutable cache field.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.jvm.internal.Intrinsics;

public final class Shapes {
    /**
     * Not final and not part of equals, hashCode or toString, so changing it does not change how
     * two instances compare.
     */
    public ShapeCache cache;
    public final CornerBasedShape extraSmall;
    public final CornerBasedShape small;
    public final CornerBasedShape medium;
    public final CornerBasedShape large;
    public final CornerBasedShape extraLarge;
    public final CornerBasedShape largeIncreased;
    public final CornerBasedShape extralargeIncreased;
    public final CornerBasedShape extraExtraLarge;

    /**
     * Each slot gets its matching ShapeConstants entry; none of them are taken as parameters.
     */
    public Shapes() {
        RoundedCornerShape shape = ShapeConstants.EXTRA_SMALL;
        RoundedCornerShape shape2 = ShapeConstants.SMALL;
        RoundedCornerShape shape3 = ShapeConstants.MEDIUM;
        RoundedCornerShape shape4 = ShapeConstants.LARGE;
        RoundedCornerShape shape5 = ShapeConstants.EXTRA_LARGE;
        RoundedCornerShape shape6 = ShapeConstants.LARGE_INCREASED;
        RoundedCornerShape shape7 = ShapeConstants.EXTRA_LARGE_INCREASED;
        RoundedCornerShape shape8 = ShapeConstants.EXTRA_EXTRA_LARGE;
        this.extraSmall = shape;
        this.small = shape2;
        this.medium = shape3;
        this.large = shape4;
        this.extraLarge = shape5;
        this.largeIncreased = shape6;
        this.extralargeIncreased = shape7;
        this.extraExtraLarge = shape8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shapes)) {
            return false;
        }
        Shapes shapes = (Shapes) obj;
        // areEqual is null-safe, but hashCode dereferences all eight shapes, so none of them may
        // be null.
        if (!Intrinsics.areEqual(this.extraSmall, shapes.extraSmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.small, shapes.small)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medium, shapes.medium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.large, shapes.large)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraLarge, shapes.extraLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.largeIncreased, shapes.largeIncreased)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extralargeIncreased, shapes.extralargeIncreased)) {
            return false;
        }
        // The last comparison returns its result directly, so true comes only after all eight
        // shapes match.
        if (Intrinsics.areEqual(this.extraExtraLarge, shapes.extraExtraLarge)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The nested form works out to extraSmall times 31 to the 7th, plus small times 31 to the
        // 6th, and so on down to extraExtraLarge added with no multiplier.
        return this.extraExtraLarge.hashCode() + ((this.extralargeIncreased.hashCode() + ((this.largeIncreased.hashCode() + ((this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // largeIncreased is printed before extraLarge, which does not match the field order.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extralargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ")";
    }
}
