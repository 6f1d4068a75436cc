/*
 * Holds immutable class traits and three links to another ClassKind, set either directly or
 * decoded from an int mask with a parent; the static block builds a parentless base and DEFAULT
 * over it.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassKind {
    public static final ClassKindCompanion Companion = new ClassKindCompanion();
    public static final ClassKind DEFAULT;
    public final boolean isSealed;
    public final boolean isAbstract;
    public final ClassKind outer;
    public final boolean isFinal;
    public final ClassKind superClass;
    public final ClassKind containingClass;
    public final boolean isLocal;
    public final boolean isExpect;

    static {
        // Mask 2047 sets bits 0 to 10, so base is sealed and abstract, has no links, and is
        // neither local nor expect.
        ClassKind base = new ClassKind(null, 2047);
        // Mask 2012 clears bits 1, 2 and 0x20 but sets 0x200 and 0x400, so DEFAULT links all three
        // fields to base and every flag except isFinal is false.
        DEFAULT = new ClassKind(base, 2012);
    }

    // Flags are read from the bit mask; bit 0x20 drops the parent reference
    public ClassKind(ClassKind parent, int mask) {
        // isFinal is always true on this path; isLocal and isExpect are true only when their bits
        // are clear, the reverse of isSealed and isAbstract.
        this((mask & 1) != 0, (mask & 2) != 0, (mask & 0x20) != 0 ? null : parent, true,
                (mask & 0x20) != 0 ? null : parent, (mask & 0x20) != 0 ? null : parent,
                (mask & 0x200) == 0, (mask & 0x400) == 0);
    }

    public ClassKind(boolean isSealed, boolean isAbstract, ClassKind outer, boolean isFinal, ClassKind superClass, ClassKind containingClass, boolean isLocal, boolean isExpect) {
        this.isSealed = isSealed;
        this.isAbstract = isAbstract;
        this.outer = outer;
        this.isFinal = isFinal;
        this.superClass = superClass;
        this.containingClass = containingClass;
        this.isLocal = isLocal;
        this.isExpect = isExpect;
    }
}
