/*
 * Holds a single static CompanionObject created when the class is initialized.
 */
package com.evrimex.colors.oppo.engine;

public abstract class CompanionHolder5 {
    public static final CompanionObject Companion = new CompanionObject();
}
