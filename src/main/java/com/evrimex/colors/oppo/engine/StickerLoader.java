/*
 * Builds asset paths for four sticker groups at construction and combines them with
 * ListMerger.merge. The groups hold 63 smileys, 20 celebration, 56 emotion and 28 gesture images,
 * 167 in all. Each group's file names are numbered from 1 and zero-padded to four digits.
 */
package com.evrimex.colors.oppo.engine;

import com.evrimex.colors.Hilt_MainApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class StickerLoader {
    public final Hilt_MainApplication context;
    public static final StickerLoaderCompanion Companion = new StickerLoaderCompanion();

    public StickerLoader(Hilt_MainApplication hiltMainApplication) {
        this.context = hiltMainApplication;
        // i2 is always 1 and sizes the one-element format argument array used in each loop.
        int i2 = 1;

        ArrayList arrayList = new ArrayList(63);
        for (int i3 = 0; i3 < 63; i3++) {
            Locale locale = Locale.getDefault();
            Object[] objArr = new Object[i2];
            objArr[0] = Integer.valueOf(i3 + 1);
            // The counter is shifted by one, so i3 = 0 gives "stickers/emoji_smileys_0001.webp"
            // and i3 = 62 gives "stickers/emoji_smileys_0063.webp".
            arrayList.add("stickers/emoji_smileys_" + String.format(locale, "%04d", Arrays.copyOf(objArr, i2)) + ".webp");
        }
        ArrayList arrayList2 = new ArrayList(20);
        for (int i4 = 0; i4 < 20; i4++) {
            Locale locale2 = Locale.getDefault();
            Object[] objArr2 = new Object[i2];
            objArr2[0] = Integer.valueOf(i4 + 1);
            arrayList2.add("stickers/emoji_celebration_" + String.format(locale2, "%04d", Arrays.copyOf(objArr2, i2)) + ".webp");
        }
        // Each merge call receives the newly built group first and the earlier result second. The
        // order of the combined list is decided by ListMerger.
        ArrayList m = ListMerger.merge(arrayList2, arrayList);

        ArrayList arrayList3 = new ArrayList(56);
        for (int i5 = 0; i5 < 56; i5++) {
            Locale locale3 = Locale.getDefault();
            Object[] objArr3 = new Object[i2];
            objArr3[0] = Integer.valueOf(i5 + 1);
            arrayList3.add("stickers/emoji_emotion_" + String.format(locale3, "%04d", Arrays.copyOf(objArr3, i2)) + ".webp");
        }
        ArrayList m2 = ListMerger.merge(arrayList3, m);

        ArrayList arrayList4 = new ArrayList(28);
        for (int i6 = 0; i6 < 28; i6++) {
            Locale locale4 = Locale.getDefault();
            Object[] objArr4 = new Object[i2];
            objArr4[0] = Integer.valueOf(i6 + 1);
            arrayList4.add("stickers/emoji_gesture_" + String.format(locale4, "%04d", Arrays.copyOf(objArr4, i2)) + ".webp");
        }
        ListMerger.merge(arrayList4, m2);
    }

}
