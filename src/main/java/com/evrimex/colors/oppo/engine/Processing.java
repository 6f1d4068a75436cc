/*
 * LoadState for work in progress: item current out of total, plus the Uri being handled. While
 * this state is shown, DialogHost passes false for both dialog flags.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import java.util.Objects;

public final class Processing implements LoadState {
    public final int current;
    public final int total;
    public final Uri currentUri;

    public Processing(int current, int total, Uri currentUri) {
        // currentUri is null-checked through getClass, so equals and hashCode can use it without a
        // check.
        currentUri.getClass();
        this.current = current;
        this.total = total;
        this.currentUri = currentUri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Processing)) {
            return false;
        }
        Processing other = (Processing) obj;
        if (this.current != other.current) {
            return false;
        }
        if (this.total != other.total) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentUri, other.currentUri)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Objects.hashCode of the boxed total equals total itself. For current 1, total 3, the
        // hash is (1 * 31 + 3) * 31 = 1054 plus the Uri's hash.
        return this.currentUri.hashCode() + ((Objects.hashCode(this.total) + Integer.hashCode(this.current) * 31) * 31);
    }

    public final String toString() {
        return "Processing(current=" + this.current + ", total=" + this.total + ", currentUri=" + this.currentUri + ")";
    }
}
