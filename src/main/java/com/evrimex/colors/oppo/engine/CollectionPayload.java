/*
 * Int-backed value whose text form names focus directions 1 to 8. Equality and hashing depend only
 * on the int, so two instances with the same code are interchangeable as keys.
 */
package com.evrimex.colors.oppo.engine;

public final class CollectionPayload {
    public static final CollectionPayloadCompanion Companion = new CollectionPayloadCompanion();
    public final int value;

    public CollectionPayload(int value) {
        this.value = value;
    }

    /**
     * Codes are tested in order: for example, 3 gives "Left" and 8 gives "Exit", while 0, 9 or a
     * negative value gives "Invalid FocusDirection". The Companion.getClass() calls only
     * dereference the companion, so the result depends on i alone.
     */
    public static String describe(int i) {
        Companion.getClass();
        if (i == 1) {
            return "Next";
        }
        Companion.getClass();
        if (i == 2) {
            return "Previous";
        }
        Companion.getClass();
        if (i == 3) {
            return "Left";
        }
        Companion.getClass();
        if (i == 4) {
            return "Right";
        }
        Companion.getClass();
        if (i == 5) {
            return "Up";
        }
        Companion.getClass();
        if (i == 6) {
            return "Down";
        }
        Companion.getClass();
        if (i == 7) {
            return "Enter";
        }
        Companion.getClass();
        return i == 8 ? "Exit" : "Invalid FocusDirection";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CollectionPayload) {
            return this.value == ((CollectionPayload) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
