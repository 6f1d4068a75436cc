/*
 * Immutable value pairing a resolved text direction with an integer offset and a selectable id,
 * with equality, hashing and a readable form built from all three fields.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class AnchorInfo {
    public final ResolvedTextDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(ResolvedTextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // direction is compared with ==, so equality needs the very same ResolvedTextDirection instance, not
            // merely an equal one.
            if ((other instanceof AnchorInfo) && this.direction == ((AnchorInfo) other).direction) {
                if (this.offset == ((AnchorInfo) other).offset) {
                    return this.selectableId == ((AnchorInfo) other).selectableId;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The offset is folded onto the direction's hash times 31; direction must be non-null
        // here, since its hashCode is called directly.
        int hash = SharedOutlines.combineInt(this.offset, this.direction.hashCode() * 31, 31);
        long id = this.selectableId;
        // The long id is folded by XOR of its high and low halves, e.g. 0x100000002 gives 1 ^ 2 =
        // 3, and that is added to the hash.
        return ((int) (id ^ (id >>> 32))) + hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo(direction=");
        sb.append(this.direction);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", selectableId=");
        // Produces AnchorInfo(direction=..., offset=..., selectableId=...), with SharedOutlines
        // appending the id and the closing parenthesis.
        return SharedOutlines.appendLongAndClose(sb, this.selectableId, ")");
    }
}
