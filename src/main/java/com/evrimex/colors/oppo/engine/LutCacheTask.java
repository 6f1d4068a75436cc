/*
 * Runs one of three coroutine jobs over an input string, selected by a kind byte. Kind 0 turns
 * cube LUT text into a 512 by 512 bitmap, kind 1 bumps a per-name usage counter in a preferences
 * snapshot, and kind 2 deletes the file at that path. invoke and create copy the input and kind
 * into a fresh instance and store their first argument in value. Only kind 0 yields a real result;
 * the others yield Unit.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import renrevik.ui.image.colors.core.jni.NativeColorsEngine;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

public final class LutCacheTask extends ArityContinuation implements BinaryLambda {
    public final byte kind;
    public final String input;
    public Object value;

    public LutCacheTask(String str, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.input = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        ResultKt.throwOnFailure(obj);
        switch (this.kind) {
            case 0:
                try {
                    NativeColorsEngine nativeColorsEngine = NativeColorsEngine.INSTANCE;
                    // The native converter is tried first. If it fails to fill the bitmap, the
                    // bitmap is recycled and the Java parser below takes over, as it also does
                    // when the native engine is unavailable.
                    if (nativeColorsEngine.isAvailable()) {
                        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
                        if (nativeColorsEngine.nativeConvertCubeTextToHaldBitmap(this.input, bitmapCreateBitmap)) {
                            result = bitmapCreateBitmap;
                            break;
                        } else {
                            bitmapCreateBitmap.recycle();
                        }
                    }
                    // Fallback: parse the cube text into one opaque pixel per RGB row
                    int[] iArr = new int[262144];
                    // There is one slot per pixel of the 512 by 512 bitmap, 262144 in all. i is
                    // the next slot to fill and equals the number of rows accepted so far.
                    int i = 0;
                    LineIterator lineIterator = new LineIterator(this.input);
                    while (lineIterator.hasNext()) {
                        String string = StringsKt.trim((String) lineIterator.next()).toString();
                        if (string.length() != 0 && !TextMatching.startsWith(string, "#", false)) {
                            // Only letter-led lines whose upper-cased form starts with TITLE, LUT_
                            // or DOMAIN_ are dropped. Other letter-led lines are kept only if
                            // their first three tokens parse as floats. Locale.ROOT keeps the
                            // upper-casing independent of the device locale.
                            if (Character.isLetter(string.charAt(0))) {
                                Locale locale = Locale.ROOT;
                                String upperCase = string.toUpperCase(locale);
                                // Header keywords carry no colour data
                                if (TextMatching.startsWith(upperCase, "TITLE", false) || TextMatching.startsWith(upperCase, "LUT_", false) || TextMatching.startsWith(upperCase, "DOMAIN_", false)) {
                                    continue;
                                }
                            }
                            // Split on runs of whitespace
                            Pattern pattern = Pattern.compile("\\s+");
                            Matcher matcher = pattern.matcher(string);
                            List parts;
                            // With no whitespace, the whole line is the single token. Otherwise
                            // the tokens are the text between matches, and because the line was
                            // trimmed, no token at either end is empty.
                            if (!matcher.find()) {
                                parts = CollectionsKt.listOf(string.toString());
                            } else {
                                ArrayList<String> tokens = new ArrayList<>(10);
                                int start = 0;
                                do {
                                    tokens.add(string.subSequence(start, matcher.start()).toString());
                                    start = matcher.end();
                                } while (matcher.find());
                                tokens.add(string.subSequence(start, string.length()).toString());
                                parts = tokens;
                            }
                            // Tokens past the third are ignored, so rows with extra columns still
                            // count.
                            if (parts.size() >= 3) {
                                Float red = NumericStrings.parseFloatOrNull((String) parts.get(0));
                                Float green = NumericStrings.parseFloatOrNull((String) parts.get(1));
                                Float blue = NumericStrings.parseFloatOrNull((String) parts.get(2));
                                // Rows beyond the 262144th are dropped instead of overflowing the
                                // array.
                                if (red != null && green != null && blue != null && i < 262144) {
                                    // Each channel is multiplied by 255, truncated and clamped to
                                    // 0..255 under an opaque alpha. For example, 1.0 0.5 0 gives
                                    // red 255, green 127 and blue 0; 1.2 clamps to 255, and -0.1
                                    // clamps to 0.
                                    iArr[i] = (-16777216) | (RangeUtils.clamp((int) (red.floatValue() * 255), 0, 255) << 16) | (RangeUtils.clamp((int) (green.floatValue() * 255), 0, 255) << 8) | RangeUtils.clamp((int) (blue.floatValue() * 255), 0, 255);
                                    i++;
                                }
                            }
                        }
                    }
                    // Slots the text did not fill become opaque black, so a short table still
                    // yields a full bitmap.
                    while (i < 262144) {
                        iArr[i] = -16777216;
                        i++;
                    }
                    Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
                    // With offset 0 and row stride 512, slot i lands at x = i % 512, y = i / 512.
                    bitmapCreateBitmap2.setPixels(iArr, 0, 512, 0, 0, 512, 512);
                    result = bitmapCreateBitmap2;
                    break;
                } catch (Throwable th2) {
                    result = ResultKt.createFailure(th2);
                    break;
                }
            case 1:
                int count = 0;
                String keyName = Strings.concat("usage_", this.input);
                androidx.datastore.preferences.core.Preferences.Key key = new androidx.datastore.preferences.core.Preferences.Key(keyName);
                // A missing key counts as zero, so the first call stores 1 under usage_ followed
                // by the input.
                Integer num = (Integer) ((SnapshotHolder) this.value).get(key);
                if (num != null) {
                    count = num.intValue();
                }
                ((SnapshotHolder) this.value).set(key, new Integer(count + 1));
                return UnitValue.INSTANCE;
            default:
                try {
                    // A missing file is skipped. Only a thrown exception counts as a failure,
                    // because the boolean returned by delete is not read.
                    File file = new File(this.input);
                    if (file.exists()) {
                        file.delete();
                    }
                    result = UnitValue.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                Throwable failure = ResultExceptions.exceptionOrNull(result);
                if (failure != null) {
                    // The failure is logged together with the input path, and Unit is returned
                    // either way.
                    TextReplaceViewModelCompanion.logError("删除缓存文件失败: " + this.input, failure);
                }
                return UnitValue.INSTANCE;
        }
        // Only kind 0 breaks out of the switch, so the boxed value is either its bitmap or its
        // failure.
        return ResultBoxes.box(result);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                LutCacheTask lutCacheTask = new LutCacheTask(this.input, (Continuation) obj2, (byte) 0);
                lutCacheTask.value = (CoroutineScope) obj;
                return lutCacheTask.invokeSuspend(UnitValue.INSTANCE);
            case 1:
                LutCacheTask lutCacheTask2 = new LutCacheTask(this.input, (Continuation) obj2, (byte) 1);
                lutCacheTask2.value = (SnapshotHolder) obj;
                lutCacheTask2.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                LutCacheTask lutCacheTask3 = new LutCacheTask(this.input, (Continuation) obj2, (byte) 2);
                lutCacheTask3.value = (CoroutineScope) obj;
                lutCacheTask3.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                LutCacheTask lutCacheTask = new LutCacheTask(this.input, continuation, (byte) 0);
                lutCacheTask.value = obj;
                return lutCacheTask;
            case 1:
                LutCacheTask lutCacheTask2 = new LutCacheTask(this.input, continuation, (byte) 1);
                lutCacheTask2.value = obj;
                return lutCacheTask2;
            default:
                LutCacheTask lutCacheTask3 = new LutCacheTask(this.input, continuation, (byte) 2);
                lutCacheTask3.value = obj;
                return lutCacheTask3;
        }
    }
}
