/*
 * Pairs an animation spec with a starting size and gives the pair value semantics, meaning
 * equality, hashing and a readable string that formats the size through Bytes.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Структура данных анимации
 * Animation data class
 */
public final class AnimData {

    public final AnimationSpec anim;
    /**
     * Not final, so changing it alters hashCode; don't change it while the object sits in a
     * hash-based collection.
     */
    public long startSize;

    /**
     * Создаём анимацию
     * Create animation
     */
    public AnimData(AnimationSpec anim,
                    long startSize) {
        this.anim = anim;
        this.startSize = startSize;
    }

    /** {@inheritDoc} */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AnimData)) return false;
        AnimData animData = (AnimData) o;
        // The spec is matched by reference identity, not equals, while the sizes are compared
        // through Bytes.sizeEquals.
        return anim == animData.anim &&
            Bytes.sizeEquals(startSize, animData.startSize);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        int result = anim.hashCode();
        result = 31 * result + Long.hashCode(startSize);
        return result;
    }

    /** {@inheritDoc} */
    @Override public String toString() {
        return "AnimData(" +
            "anim=" + anim +
            ", startSize=" + Bytes.sizeToString(startSize) +
            ")";
    }
}
