/*
 * Record that takes one of two shapes, chosen by constructor. Kind 0 keeps an owner, an empty list
 * and a message number that starts at -1; kind 1 keeps a CodecEntry array of a given size.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class BackStackEntry {
    public final byte kind;
    public final Object str;
    public boolean hasV11;
    public int msgWhat;
    public Object owner;

    public BackStackEntry(FragmentState owner) {
        kind = 0;
        // Rejects a null owner with NullPointerException before any field is set.
        owner.getClass();
        str = new ArrayList<>();
        msgWhat = -1;
        this.owner = owner;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder(128);
                sb.append("BackStackEntry{");
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                // The number appears only once it is set to 0 or more; for example, 3 gives
                // BackStackEntry{hash #3}.
                if (this.msgWhat >= 0) {
                    sb.append(" #");
                    sb.append(this.msgWhat);
                }
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public BackStackEntry(int size) {
        kind = 1;
        str = new CodecEntry[size];
        hasV11 = false;
    }
}
