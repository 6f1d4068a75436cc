/*
 * Replays one of five composable calls, chosen by the variant byte that each constructor sets:
 * AtmospherePreview (0), MakeupItem (1), ImageThumbnails (2), ColorRangeControl (3) and
 * TextReplaceList (4). Each constructor spreads its arguments over the untyped first to fifth
 * slots plus index and changed. invoke casts them back according to variant and passes changed,
 * with bit 0 set, through updateChangedFlags. Which slot holds which argument differs per variant,
 * so a constructor and its switch case have to be edited together.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import renrevik.ui.image.beauty.ui.beauty.model.MakeupType;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ImageToolLambda implements BinaryLambda {
    /**
     * Set only by a constructor; values 0 to 3 each have their own case, and 4 reaches default.
     */
    public final byte variant;
    /**
     * The five Object slots hold different types per variant. A cast in invoke that does not match
     * the constructor fails with a ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final int index;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final Object fifth;

    /**
     * Variant 0: the three bitmaps fill first to third, bounds goes to fourth and modifier to
     * fifth.
     */
    public ImageToolLambda(Bitmap original, Bitmap mask, Bitmap overlay, int index, FloatRect2 bounds, Modifier modifier, int changed) {
        this.variant = 0;
        this.first = original;
        this.second = mask;
        this.third = overlay;
        this.index = index;
        this.fourth = bounds;
        this.fifth = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object value) {
        byte variant = this.variant;
        int changed = this.changed;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                Bitmap bitmap = (Bitmap) first;
                Bitmap bitmap2 = (Bitmap) second;
                Bitmap bitmap3 = (Bitmap) third;
                Composer composer = (Composer) obj;
                ((Number) value).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                renrevik.ui.image.atmosphere.ui.components.AtmosphereCanvasKt.AtmospherePreview(bitmap, bitmap2, bitmap3, this.index, (FloatRect2) fourth, (Modifier) fifth, composer, flags);
                return UnitValue.INSTANCE;
            // For MakeupItem, third is the change callback, and fourth and fifth are the two
            // Supplier2 callbacks in constructor order.
            case 1:
                MakeupType makeupType = (MakeupType) first;
                BeautyProcessType.Makeup makeup = (BeautyProcessType.Makeup) second;
                Composer composer2 = (Composer) obj;
                ((Number) value).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MakeupPanelKt.MakeupItem(makeupType, makeup, this.index, (UnaryFunction) third, (Supplier2) fourth, (Supplier2) fifth, composer2, flags2);
                return UnitValue.INSTANCE;
            case 2:
                // ImageThumbnails takes modifier first, and variant 2 stores it in fifth, not
                // first.
                Modifier modifier = (Modifier) fifth;
                Bitmap bitmap4 = (Bitmap) first;
                List list = (List) second;
                Composer composer3 = (Composer) obj;
                ((Number) value).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ImageThumbnailsKt.ImageThumbnails(modifier, bitmap4, list, this.index, (Function3) third, (UnaryFunction) fourth, composer3, flags3);
                return UnitValue.INSTANCE;
            case 3:
                Modifier modifier2 = (Modifier) fifth;
                List list2 = (List) first;
                Composer composer4 = (Composer) obj;
                ((Number) value).intValue();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The three callbacks come from second, third and fourth, mirroring the variant 3
                // constructor.
                ColorRangeControlKt.ColorRangeControl(modifier2, list2, this.index, (UnaryFunction) second, (Supplier2) third, (Supplier2) fourth, composer4, flags4);
                return UnitValue.INSTANCE;
            // Only the variant 4 constructor leads here; TextReplaceList takes modifier after the
            // callbacks, so fifth is passed near the end.
            default:
                Modifier modifier3 = (Modifier) fifth;
                List list3 = (List) first;
                Composer composer5 = (Composer) obj;
                ((Number) value).intValue();
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                renrevik.ui.image.textreplace.ui.TextReplaceListKt.TextReplaceList(list3, this.index, (UnaryFunction) second, (QuintFunction) third, (UnaryFunction) fourth, modifier3, composer5, flags5);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Variant 2: modifier in fifth, bitmap in first, list in second, onItemClick in third and
     * onSelect in fourth.
     */
    public ImageToolLambda(Modifier modifier, Bitmap bitmap, List list, int index, Function3 onItemClick, UnaryFunction onSelect, int changed) {
        this.variant = 2;
        this.fifth = modifier;
        this.first = bitmap;
        this.second = list;
        this.index = index;
        this.third = onItemClick;
        this.fourth = onSelect;
        this.changed = changed;
    }

    /**
     * Variant 3: list in first, onSelect in second, onStart in third, onEnd in fourth and modifier
     * in fifth.
     */
    public ImageToolLambda(Modifier modifier, List list, int index, UnaryFunction onSelect, Supplier2 onStart, Supplier2 onEnd, int changed) {
        this.variant = 3;
        this.fifth = modifier;
        this.first = list;
        this.index = index;
        this.second = onSelect;
        this.third = onStart;
        this.fourth = onEnd;
        this.changed = changed;
    }

    /**
     * Variant 1: makeupType and makeup fill first and second, and the three callbacks fill third
     * to fifth.
     */
    public ImageToolLambda(MakeupType makeupType, BeautyProcessType.Makeup makeup, int index, UnaryFunction onChange, Supplier2 onStart, Supplier2 onEnd, int changed) {
        this.variant = 1;
        this.first = makeupType;
        this.second = makeup;
        this.index = index;
        this.third = onChange;
        this.fourth = onStart;
        this.fifth = onEnd;
        this.changed = changed;
    }

    /**
     * Variant 4: list in first, onSelect in second, itemContent in third, onChange in fourth and
     * modifier in fifth.
     */
    public ImageToolLambda(List list, int index, UnaryFunction onSelect, QuintFunction itemContent, UnaryFunction onChange, Modifier modifier, int changed) {
        this.variant = 4;
        this.first = list;
        this.index = index;
        this.second = onSelect;
        this.third = itemContent;
        this.fourth = onChange;
        this.fifth = modifier;
        this.changed = changed;
    }
}
