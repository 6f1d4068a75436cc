/*
 * Abstract root of the color types, with no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ColorFrame {
}
