/*
 * Numbered stage: id and enabled flag are fixed, while level stays mutable.
 */
package com.evrimex.colors.oppo.engine;

public final class Stage {

    public final int id;
    public final boolean enabled;
    public int level;

    public Stage(int id, int level, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
        this.level = level;
    }

}
