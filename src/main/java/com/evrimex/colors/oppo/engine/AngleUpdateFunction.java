/*
 * Turns one of several single-argument callbacks into a function object, picking the behaviour by
 * the id byte fixed at construction. Ids 0, 3 and 4 pass the target and a PackedSize to a
 * size-change handler and return that handler's result. Every other id sets an angle on the
 * target, which must then be an AngleHolder, and returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.clone.ui.components.CustomTrackingSliderKt;
import renrevik.ui.image.photocolors.ImagePhotoColorsScreenKt;

public final class AngleUpdateFunction implements UnaryFunction {
    public final byte $id;
    public final ValueHolder target;

    public AngleUpdateFunction(ValueHolder valueHolder, byte b) {
        this.$id = b;
        this.target = valueHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue;
        // Each branch casts obj to the type that id expects, so a mismatched argument throws
        // ClassCastException.
        switch (this.$id) {
            case 0:
                return CustomTrackingSliderKt.onSizeChanged(this.target, (PackedSize) obj);
            case 1:
                ((AngleHolder) this.target).setAngle((Float) obj);
                unitValue = UnitValue.INSTANCE;
                break;
            case 2:
                ((AngleHolder) this.target).setAngle((Float) obj);
                unitValue = UnitValue.INSTANCE;
                break;
            case 3:
                return ImagePhotoColorsScreenKt.onPreviewSizeChanged(this.target, (PackedSize) obj);
            case 4:
                return ImagePhotoColorsScreenKt.onImageSizeChanged(this.target, (PackedSize) obj);
            case 5:
                ((AngleHolder) this.target).setAngle((int) (((PackedSize) obj).packed >> 32));
                unitValue = UnitValue.INSTANCE;
                break;
            case 6:
                ((AngleHolder) this.target).setAngle((Float) obj);
                unitValue = UnitValue.INSTANCE;
                break;
            // Any id not listed above, negative ones included, takes this branch.
            default:
                ((AngleHolder) this.target).setAngle((int) (((PackedSize) obj).packed >> 32));
                unitValue = UnitValue.INSTANCE;
                break;
        }
        return unitValue;
    }
}
