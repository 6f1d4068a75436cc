/*
 * Compares Level.ERROR with itself, which yields zero, so every call returns 0 whatever o is.
 */
package com.evrimex.colors.oppo.engine;

public final class LevelComparable implements Comparable {
    @Override // java.lang.Comparable
    public final int compareTo(Object o) {
        Level level = Level.ERROR;
        return level.compareTo(level);
    }
}
