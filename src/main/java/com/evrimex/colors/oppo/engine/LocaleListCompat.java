/*
 * Wraps an Android LocaleList in a LocaleListWrapper and exposes indexed access, size, equality
 * and text, with a shared EMPTY instance built from a zero-length list.
 */
package com.evrimex.colors.oppo.engine;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final LocaleListCompat EMPTY = wrap(new LocaleList(new Locale[0]));
    public final LocaleListWrapper wrapper;

    public LocaleListCompat(LocaleListWrapper localeListWrapper) {
        this.wrapper = localeListWrapper;
    }

    public static LocaleListCompat forLanguageTags(String str) {
        // Null and empty input return the shared EMPTY instance rather than a new list.
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // The limit of -1 keeps trailing empty pieces, and pieces are not trimmed; for example
        // "en-US,fr" gives two locales in that order.
        String[] split = str.split(",", -1);
        int length = split.length;
        Locale[] localeArr = new Locale[length];
        for (int i = 0; i < length; i++) {
            localeArr[i] = Locale.forLanguageTag(split[i]);
        }
        return wrap(new LocaleList(localeArr));
    }

    public static LocaleListCompat wrap(LocaleList localeList) {
        return new LocaleListCompat(new LocaleListWrapper(localeList));
    }

    public final Locale get(int i) {
        return this.wrapper.localeList.get(i);
    }

    public final int size() {
        return this.wrapper.localeList.size();
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof LocaleListCompat)) {
            return false;
        }
        // Equality is delegated to the wrappers, while hashCode and toString read the wrapped
        // LocaleList directly.
        return this.wrapper.equals(((LocaleListCompat) obj).wrapper);
    }

    public final int hashCode() {
        return this.wrapper.localeList.hashCode();
    }

    public final String toString() {
        return this.wrapper.localeList.toString();
    }
}
