/*
 * Holds a one-byte kind that the constructor chooses: the no-argument constructor sets 0 and the
 * Context constructor sets 1. toString formats only kind 0 as a key label built from its hex hash
 * code; any other kind falls back to Object.toString.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import kotlin.jvm.internal.Reflection;
import kotlin.text.CharsKt;

public final class CreationExtrasKey {
    public final byte kind;

    public CreationExtrasKey() {
        this.kind = (byte) 0;
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 0:
                int hash = hashCode();
                CharsKt.checkRadix(16);
                // Radix 16 gives lowercase hex, so a hash of 255 becomes "ff".
                String hashCode = Integer.toString(hash, 16);
                hashCode.getClass();
                return TextJoiner.join("CreationExtras.Key@", hashCode, "<",
                        Reflection.getOrCreateKotlinClass(String.class).describe(), ">");
            default:
                return super.toString();
        }
    }

    public CreationExtrasKey(Context context) {
        this.kind = (byte) 1;
    }
}
