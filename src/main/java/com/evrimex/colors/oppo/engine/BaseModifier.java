/*
 * Empty abstract root class declaring no fields, methods or behavior.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BaseModifier {
}
