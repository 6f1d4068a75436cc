/*
 * Declares ShapeModifierItem, a ModifierItem subtype that adds no members.
 */
package com.evrimex.colors.oppo.engine;

public interface ShapeModifierItem extends ModifierItem {
}
