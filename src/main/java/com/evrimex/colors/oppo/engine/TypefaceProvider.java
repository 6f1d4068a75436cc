/*
 * Abstract base for creating Typeface objects from font info arrays, family XML resources or font
 * files, with the three factories supplied by subclasses. It also holds a settable static
 * effectSettings and a prebuilt composable lambda in defaultUnit.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TypefaceProvider {

    public static EffectSettings effectSettings;
    public static final ComposableLambdaImpl defaultUnit = new ComposableLambdaImpl(-1548712596, false, new SwitchLambda((byte) 22));

    public abstract Typeface createFromFontInfo(Context context, FontSpec[] fonts, int style);

    /**
     * Subclasses that support fallback lists must override this, because the base version always
     * throws IllegalStateException.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List fonts, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public abstract Typeface createFromResourcesFamilyXml(Context context, FontFamilyEntry family, Resources resources, int id);

    public abstract Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path);

    public TypefaceProvider() {
        new ConcurrentHashMap<>();
    }
}
