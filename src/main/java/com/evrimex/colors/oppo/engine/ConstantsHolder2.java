/*
 * Static setup sets INITIAL_VALUE to zero and builds one SwissTable(0).
 */
package com.evrimex.colors.oppo.engine;

public abstract class ConstantsHolder2 {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        new SwissTable(0);
    }
}
