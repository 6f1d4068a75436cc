/*
 * Lists five text actions, each pairing a platform menu item id with a byte order, and maps each
 * action to its platform label string.
 */
package com.evrimex.colors.oppo.engine;

public enum ClipboardAction {
    Copy(android.R.id.copy, (byte) 0),
    Paste(android.R.id.paste, (byte) 1),
    Cut(android.R.id.cut, (byte) 2),
    SelectAll(android.R.id.selectAll, (byte) 3),
    Autofill(android.R.id.autofill, (byte) 4);

    public final int resId;
    public final byte order;

    ClipboardAction(int combinedId, byte b) {
        this.resId = combinedId;
        this.order = b;
    }

    public final int resId() {
        return this.resId;
    }

    /**
     * Widens the stored byte to int.
     */
    public final int order() {
        return this.order;
    }

    public final int labelRes() {
        int b;
        // Matches on ordinal, so the cases follow declaration order; reordering the constants
        // would attach the wrong labels.
        switch (ordinal()) {
            case 0:
                b = android.R.string.copy;
                break;
            case 1:
                b = android.R.string.paste;
                break;
            case 2:
                b = android.R.string.cut;
                break;
            case 3:
                b = android.R.string.selectAll;
                break;
            case 4:
                b = android.R.string.autofill;
                break;
            // Cannot be reached with five constants; after signalling, it returns 0.
            default:
                Unreachable.signal();
                b = 0;
                break;
        }
        return b;
    }
}
