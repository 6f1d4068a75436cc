/*
 * Two groups of static helpers. readSecret and writeSecret read and write one string per key in
 * the shared-preferences file "vkeyid_settings", passing each value through ValueCodec with
 * ValueCodec.key(). Both lock on the class, so calls to the two run one at a time.
 * createRenderState and createPanelState each build a fourteen-value IdPair from theme properties
 * resolved through PropertyAccess. Several of those properties are scaled and combined with the
 * theme slot's baseValue, and only createRenderState caches its result.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.util.HashMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerKt;

public abstract class SettingsStore {
    public static final PrefKey settingsKey;

    static {
        ByteTag byteTag = new ByteTag((byte) 21);
        settingsKey = new PrefKey(-222783207, false, byteTag);
    }

    public static String readSecret(Context context, String key) {
        synchronized (SettingsStore.class) {
            String result = null;
            // Returns null without touching storage when context is null or when
            // ScopeFlags.isEmpty reports the key as empty.
            if (context != null && !ScopeFlags.isEmpty("vkeyid_settings") && !ScopeFlags.isEmpty(key)) {
                try {
                    // Mode 0 is Context.MODE_PRIVATE; a missing key returns the default given
                    // here.
                    String stored = context.getSharedPreferences("vkeyid_settings", 0).getString(key, "");
                    if (ScopeFlags.isEmpty(stored)) {
                        return null;
                    }
                    // Any Throwable from reading or from ValueCodec.decode is caught and dropped,
                    // leaving result null, so callers get null both for an absent value and for
                    // one that cannot be read back.
                    result = ValueCodec.decode(ValueCodec.key(), stored);
                } catch (Throwable unused) {
                }
                return result;
            }
            return null;
        }
    }

    public static void writeSecret(Context context, String key, String value) {
        synchronized (SettingsStore.class) {
            // The constant file name is checked first; after that, a null context or an empty key
            // skips the write without any signal.
            if (ScopeFlags.isEmpty("vkeyid_settings")) {
                return;
            }
            if (!ScopeFlags.isEmpty(key) && context != null) {
                try {
                    // Any Throwable from encoding or from putStrings is caught and dropped, so a
                    // failed write returns normally, just like a successful one.
                    String encoded = ValueCodec.encode(ValueCodec.key(), value);
                    // A one-entry map is built so that the write goes through
                    // LayerRenderer2.putStrings, together with the file name.
                    HashMap hashMap = new HashMap();
                    hashMap.put(key, encoded);
                    LayerRenderer2.putStrings(context, "vkeyid_settings", hashMap);
                } catch (Throwable unused) {
                }
            }
        }
    }

    public static IdPair createRenderState(androidx.compose.runtime.Composer renderOperator) {
        boolean stringKey = ComposerKt.isTraceInProgress();
        ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
        // Reads the current theme through the composition local themeKey; the cast requires the
        // Composer to be a ComposerImpl.
        ThemeSlot themeSlot = ((ThemeValues) ((ComposerImpl) renderOperator).consume(themeKey)).slot;
        IdPair idPair = themeSlot.cachedPair;
        long baseValue = themeSlot.baseValue;
        // The pair is built on the first call for a given theme slot and stored in cachedPair, so
        // later calls for that slot return the same object without resolving anything again.
        if (idPair == null) {
            long value9 = PropertyAccess.resolve(themeSlot, 9);
            long value25 = PropertyAccess.resolve(themeSlot, 25);
            FloatMath.Companion.getClass();
            long value10 = PropertyAccess.resolve(themeSlot, 10);
            long value23 = PropertyAccess.resolve(themeSlot, 23);
            long value38 = PropertyAccess.resolve(themeSlot, 38);
            long value23b = PropertyAccess.resolve(themeSlot, 23);
            long value38b = PropertyAccess.resolve(themeSlot, 38);
            // Each combined value scales a resolved property by a factor of 1.0, 0.12 or 0.38
            // using FloatMath.scaled, then combines the result with the slot's baseValue through
            // ObjectEquality.combine.
            long combined34 = ObjectEquality.combine(FloatMath.scaled(1.0f, PropertyAccess.resolve(themeSlot, 34)), baseValue);
            long combined17Low = ObjectEquality.combine(FloatMath.scaled(0.12f, PropertyAccess.resolve(themeSlot, 17)), baseValue);
            long combined17High = ObjectEquality.combine(FloatMath.scaled(0.38f, PropertyAccess.resolve(themeSlot, 17)), baseValue);
            long combined17HighB = ObjectEquality.combine(FloatMath.scaled(0.38f, PropertyAccess.resolve(themeSlot, 17)), baseValue);
            long combined38Low = ObjectEquality.combine(FloatMath.scaled(0.12f, PropertyAccess.resolve(themeSlot, 38)), baseValue);
            long combined17LowB = ObjectEquality.combine(FloatMath.scaled(0.12f, PropertyAccess.resolve(themeSlot, 17)), baseValue);
            idPair = new IdPair(value9, value25, value10, value23, value38, value23b, value38b, combined34, combined17Low, combined17High, combined17HighB, combined38Low, combined17LowB, ObjectEquality.combine(FloatMath.scaled(0.38f, PropertyAccess.resolve(themeSlot, 38)), baseValue));
            themeSlot.cachedPair = idPair;
        }
        return idPair;
    }

    /**
     * Nothing is cached here, and the first two pair values are always the first and second
     * arguments, whatever the mask.
     */
    public static IdPair createPanelState(long first, long second, long third, long fourth, androidx.compose.runtime.Composer renderOperator, int mask) {
        FloatMathCompanion companion = FloatMath.Companion;
        companion.getClass();
        long value10 = PropertyAccess.resolveCurrent(renderOperator, 10);
        // When bit value 16 is set in mask, the theme's property 23 replaces the third argument,
        // and bit value 32 does the same for property 38 and the fourth argument. For example,
        // with mask 16 the third argument is ignored but the fourth is kept.
        long value23 = (mask & 16) != 0 ? PropertyAccess.resolveCurrent(renderOperator, 23) : third;
        long value38 = (mask & 32) != 0 ? PropertyAccess.resolveCurrent(renderOperator, 38) : fourth;
        long value23b = PropertyAccess.resolveCurrent(renderOperator, 23);
        long value38b = PropertyAccess.resolveCurrent(renderOperator, 38);
        long scaled34 = FloatMath.scaled(1.0f, PropertyAccess.resolveCurrent(renderOperator, 34));
        boolean stringKey = ComposerKt.isTraceInProgress();
        ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
        // Each combined value reads themeKey from the Composer again and uses that slot's
        // baseValue.
        long combined34 = ObjectEquality.combine(scaled34, ((ThemeValues) ((ComposerImpl) renderOperator).consume(themeKey)).slot.baseValue);
        long combined17Low = ObjectEquality.combine(FloatMath.scaled(0.12f, PropertyAccess.resolveCurrent(renderOperator, 17)), ((ThemeValues) ((ComposerImpl) renderOperator).consume(themeKey)).slot.baseValue);
        companion.getClass();
        long combined17High = ObjectEquality.combine(FloatMath.scaled(0.38f, PropertyAccess.resolveCurrent(renderOperator, 17)), ((ThemeValues) ((ComposerImpl) renderOperator).consume(themeKey)).slot.baseValue);
        long combined17HighB = ObjectEquality.combine(FloatMath.scaled(0.38f, PropertyAccess.resolveCurrent(renderOperator, 17)), ((ThemeValues) ((ComposerImpl) renderOperator).consume(themeKey)).slot.baseValue);
        long combined38Low = ObjectEquality.combine(FloatMath.scaled(0.12f, PropertyAccess.resolveCurrent(renderOperator, 38)), ((ThemeValues) ((ComposerImpl) renderOperator).consume(themeKey)).slot.baseValue);
        long combined17LowB = ObjectEquality.combine(FloatMath.scaled(0.12f, PropertyAccess.resolveCurrent(renderOperator, 17)), ((ThemeValues) ((ComposerImpl) renderOperator).consume(themeKey)).slot.baseValue);
        long combined38High = ObjectEquality.combine(FloatMath.scaled(0.38f, PropertyAccess.resolveCurrent(renderOperator, 38)), ((ThemeValues) ((ComposerImpl) renderOperator).consume(themeKey)).slot.baseValue);
        return new IdPair(first, second, value10, value23, value38, value23b, value38b, combined34, combined17Low, combined17High, combined17HighB, combined38Low, combined17LowB, combined38High);
    }
}
