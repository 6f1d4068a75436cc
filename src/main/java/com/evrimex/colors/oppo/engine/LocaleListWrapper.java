/*
 * Wraps an Android LocaleList so that equality, hashing and text all delegate to the wrapped list.
 */
package com.evrimex.colors.oppo.engine;

import android.os.LocaleList;

public final class LocaleListWrapper implements LocaleHolder {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        return this.localeList.equals(((LocaleListWrapper) obj).localeList);
    }

    @Override
    public final int hashCode() {
        // Hashing delegates to the list, so wrappers that compare equal also hash alike in
        // hash-based collections.
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
