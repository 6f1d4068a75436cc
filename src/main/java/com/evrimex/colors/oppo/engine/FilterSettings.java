/*
 * Abstract settings contract in which subclasses supply a modifier node, a FilterWeight and two
 * float amounts; Companion holds a Placeholder7.
 */
package com.evrimex.colors.oppo.engine;

public abstract class FilterSettings {
    public static final Placeholder7 Companion = new Placeholder7();

    public abstract ModifierNode modifier();

    public abstract FilterWeight weight();

    public abstract float secondaryAmount();

    public abstract float primaryAmount();

}
