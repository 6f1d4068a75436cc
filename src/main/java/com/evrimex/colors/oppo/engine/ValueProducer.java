/*
 * Produces a value on demand from a stored long and a held object, chosen by kind. Kind 0 reads a
 * harmony choice from a State and turns the long, a packed color, into a list of color samples
 * whose hues are rotated around the color wheel. Kind 1 pushes the long into an edit box as its
 * canvas size. Kind 2 turns the long's upper 32 bits into a scale factor against a bitmap's width.
 * Any other kind wraps a string and the long into a label entry with default tones.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;

import renrevik.ui.image.editor.layers.model.EditBoxState;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;

public final class ValueProducer implements Supplier2 {
    public final byte kind;
    public final long value;
    public final Object holder;

    /**
     * The two constructors take their arguments in different orders but fill the same three
     * fields.
     */
    public ValueProducer(long j, Object obj, byte b) {
        this.kind = b;
        this.value = j;
        this.holder = obj;
    }

    public ValueProducer(Object obj, long j, byte b) {
        this.kind = b;
        this.holder = obj;
        this.value = j;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        byte b = this.kind;
        ArrayList<ColorSample> list = null;
        long j = this.value;
        Object obj = this.holder;
        switch (b) {
            case 0:
                // The harmony is read on each call, so the returned list always follows the
                // state's current value.
                HarmonyType harmonyType = (HarmonyType) ((State) obj).getValue();
                harmonyType.getClass();
                float[] hsv = new float[3];
                // The packed color is converted to ARGB and then to HSV, with hue in 0 to 360 and
                // saturation and brightness in 0 to 1.
                Color.colorToHSV(ColorConversions.toArgb(j), hsv);
                float hue = hsv[0];
                float saturation = hsv[1];
                float brightness = hsv[2];
                Iterable iterable;
                // Each harmony adds companion hues at fixed offsets from the base hue.
                switch (harmonyType.ordinal()) {
                    // Every case puts the base color first and changes only the hue; saturation
                    // and brightness are copied unchanged.
                    case 0:
                        iterable = ListBuilders.listOf(new ColorSample[]{
                                new ColorSample(HsvColors.fromHsv(hue, saturation, brightness)),
                                new ColorSample(HsvColors.fromHsv((hue + 180.0f) % 360.0f, saturation, brightness))});
                        break;
                    case 1:
                        // Taking % 360 after adding wraps the hue past 360, so 350 plus 30 gives
                        // 380, which becomes 20. Adding 360 before subtracting keeps the result
                        // non-negative: 10 minus 30 gives (10 - 30 + 360) % 360 = 340, where
                        // Java's (10 - 30) % 360 would give -20.
                        iterable = ListBuilders.listOf(new ColorSample[]{
                                new ColorSample(HsvColors.fromHsv(hue, saturation, brightness)),
                                new ColorSample(HsvColors.fromHsv((hue + 30.0f) % 360.0f, saturation, brightness)),
                                new ColorSample(HsvColors.fromHsv((hue - 30.0f + 360.0f) % 360.0f, saturation, brightness))});
                        break;
                    case 2:
                        iterable = ListBuilders.listOf(new ColorSample[]{
                                new ColorSample(HsvColors.fromHsv(hue, saturation, brightness)),
                                new ColorSample(HsvColors.fromHsv((hue + 30.0f) % 360.0f, saturation, brightness)),
                                new ColorSample(HsvColors.fromHsv((hue - 30.0f + 360.0f) % 360.0f, saturation, brightness)),
                                new ColorSample(HsvColors.fromHsv((hue + 180.0f) % 360.0f, saturation, brightness))});
                        break;
                    case 3:
                        iterable = ListBuilders.listOf(new ColorSample[]{
                                new ColorSample(HsvColors.fromHsv(hue, saturation, brightness)),
                                new ColorSample(HsvColors.fromHsv((hue + 120.0f) % 360.0f, saturation, brightness)),
                                new ColorSample(HsvColors.fromHsv((hue - 120.0f + 360.0f) % 360.0f, saturation, brightness))});
                        break;
                    case 4:
                        iterable = ListBuilders.listOf(new ColorSample[]{
                                new ColorSample(HsvColors.fromHsv(hue, saturation, brightness)),
                                new ColorSample(HsvColors.fromHsv((hue + 150.0f) % 360.0f, saturation, brightness)),
                                new ColorSample(HsvColors.fromHsv((hue - 150.0f + 360.0f) % 360.0f, saturation, brightness))});
                        break;
                    case 5:
                        iterable = ListBuilders.listOf(new ColorSample[]{
                                new ColorSample(HsvColors.fromHsv(hue, saturation, brightness)),
                                new ColorSample(HsvColors.fromHsv((30.0f + hue) % 360.0f, saturation, brightness)),
                                new ColorSample(HsvColors.fromHsv((180.0f + hue) % 360.0f, saturation, brightness)),
                                new ColorSample(HsvColors.fromHsv((hue + 210.0f) % 360.0f, saturation, brightness))});
                        break;
                    case 6:
                        iterable = ListBuilders.listOf(new ColorSample[]{
                                new ColorSample(HsvColors.fromHsv(hue, saturation, brightness)),
                                new ColorSample(HsvColors.fromHsv((90.0f + hue) % 360.0f, saturation, brightness)),
                                new ColorSample(HsvColors.fromHsv((180.0f + hue) % 360.0f, saturation, brightness)),
                                new ColorSample(HsvColors.fromHsv((hue + 270.0f) % 360.0f, saturation, brightness))});
                        break;
                    default:
                        WhenErrors.noBranchMatched();
                        return list;
                }
                // The capacity comes from the iterable's size, falling back to 10 when the size is
                // not known.
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ColorSample colorSample : (Iterable<ColorSample>) iterable) {
                    long color = colorSample.value;
                    // Each sample is rebuilt with the base color's alpha, so the companion colors
                    // keep the input's transparency whatever alpha fromHsv produced.
                    list.add(new ColorSample(ColorSample.withAlpha(ColorSample.alphaOf(j), color)));
                }
                return list;
            case 1:
                ((EditBoxState) obj).setCanvasSize_ozmzZPI(j);
                return UnitValue.INSTANCE;
            case 2:
                Bitmap bitmap = (Bitmap) obj;
                // The arithmetic shift takes the upper 32 bits of the packed long as the target
                // width.
                int width = (int) (j >> 32);
                // Returns the bitmap's width divided by the target width: a bitmap 1000 wide with
                // a target of 500 gives 2.0. A target of zero or less yields 1.0 instead of
                // dividing by zero.
                return width > 0 ? (float) bitmap.getWidth() / width : 1.0f;
            default:
                String text = (String) obj;
                TextTone textTone = TextTone.DEFAULT;
                // Both tones use the default, with 100 as the third TonePair argument. The label
                // style gets null for its first argument, and the entry stores the text and the
                // raw long.
                TonePair tonePair = new TonePair(textTone, textTone, 100);
                LabelStyle labelStyle = new LabelStyle(null, tonePair);
                return new LabelEntry(text, this.value, labelStyle, null);
        }
    }
}
