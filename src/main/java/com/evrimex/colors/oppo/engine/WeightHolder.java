/*
 * Holds one shared ParabolicWeight instance, created when the class loads.
 */
package com.evrimex.colors.oppo.engine;

public abstract class WeightHolder {
    public static final ParabolicWeight weight = new ParabolicWeight();
}
