/*
 * Names which brush setting is being edited, thickness or feather, or none.
 */
package com.evrimex.colors.oppo.engine;

public enum BrushEditor {
    None,
    Thickness,
    Feather
}
