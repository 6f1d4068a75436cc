/*
 * Immutable value holding a generating flag, an optional proxy Uri and an optional error text.
 * Equality, hashing and text are built from all three fields. The static copy derives a new state
 * from an old one under a bit mask.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class ProxyState {
    public final boolean isGenerating;
	public final Uri proxyUri;
	public final String error;

	public ProxyState(boolean isGenerating, Uri proxyUri, String error) {
		this.isGenerating = isGenerating;
		this.proxyUri = proxyUri;
		this.error = error;
	}

	/**
	 * isGenerating always comes from isActive, while bit 2 keeps the old Uri and bit 4 the old
	 * error in place of the passed values. With i = 6 only the flag changes; with i = 0 all three
	 * come from the arguments.
	 */
	public static ProxyState copy(ProxyState state, boolean isActive, Uri sessionId, String message, int i) {
		Uri proxyUri = (i & 2) != 0 ? state.proxyUri : sessionId;
		String error = (i & 4) != 0 ? state.error : message;
		return new ProxyState(isActive, proxyUri, error);
	}

	@Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProxyState)) return false;
        ProxyState that = (ProxyState) other;
        return this.isGenerating == that.isGenerating
            && Intrinsics.areEqual(this.proxyUri, that.proxyUri)
            && Intrinsics.areEqual(this.error, that.error);
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.isGenerating);
        // A null field adds 0, which keeps the hash consistent with the null-tolerant equals.
        result = 31 * result + (this.proxyUri == null ? 0 : this.proxyUri.hashCode());
        result = 31 * result + (this.error == null ? 0 : this.error.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProxyState(isGenerating=").append(this.isGenerating)
            .append(", proxyUri=").append(this.proxyUri)
            .append(", error=");
        return Strings.finishToString(this.error, ")", builder);
    }
}
