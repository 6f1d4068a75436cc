/*
 * Implements Priority in ordinary code so a Priority value can be built from an int at run time,
 * and the caller never chooses the mode. Every accessor returns a value fixed at construction.
 * annotationType reports Priority, not this class.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.annotation.Annotation;

/**
 * A Priority annotation built at run time: the field tag given to the constructor, and the default
 * mode. The encoder registries nest these, one a field, tags counting up from 1. Two instances are
 * equal when any Priority with the same level and mode is; the hash follows the annotation rules.
 */
public final class CodecFactory implements Priority {
    private final int level;
    private final PriorityMode mode;

    public CodecFactory(int level) {
        this.level = level;
        this.mode = PriorityMode.DEFAULT;
    }

    @Override
    public final int level() {
        return this.level;
    }

    @Override
    public final PriorityMode mode() {
        return this.mode;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return Priority.class;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Priority)) {
            return false;
        }
        Priority priority = (Priority) other;
        // level is compared by value and mode with equals. So any Priority implementation, a
        // JDK-made annotation proxy included, counts as equal when both match.
        return this.level == priority.level() && this.mode.equals(priority.mode());
    }

    /**
     * For level 1 the first term is 179054204 ^ 1 = 179054205, since that constant is even. The
     * sum of the two terms may wrap past Integer.MAX_VALUE.
     */
    @Override
    public final int hashCode() {
        // Annotation rule: the sum over members of (127 * name.hashCode()) ^ value.hashCode().
        return (179054204 ^ this.level) + (426350557 ^ this.mode.hashCode());
    }

    @Override
    public final String toString() {
        return "@" + Priority.class.getName() + "(level=" + this.level + ", mode=" + this.mode + ")";
    }
}
