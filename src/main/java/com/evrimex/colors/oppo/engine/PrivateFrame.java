/*
 * ID3 private frame with the frame id PRIV, holding an owner string and an opaque byte payload.
 * Equality requires exactly the same class and compares the owner with equals and the payload by
 * content. Hashing folds both fields in the same order.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import java.util.Objects;

public final class PrivateFrame extends TagFrame {
    public final byte[] privateData;
    public final String owner;

    public PrivateFrame(String str, byte[] bArr) {
        super("PRIV");
        this.owner = str;
        this.privateData = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PrivateFrame other = (PrivateFrame) obj;
        return this.owner.equals(other.owner) && Arrays.equals(this.privateData, other.privateData);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, so the hash is 31 * (31 * 17 + ownerHash) + dataHash. Equal frames
        // therefore hash equally, since both fields are compared by content.
        int hashCode = (Objects.hashCode(this.owner) + 527) * 31;
        return Arrays.hashCode(this.privateData) + hashCode;
    }

    @Override
    public final String toString() {
        // Only the id and the owner are shown; the payload bytes are left out.
        return this.id + ": owner=" + this.owner;
    }
}
