/*
 * Abstract menu item extension whose subclasses respond when toggled on or off.
 */
package com.evrimex.colors.oppo.engine;

public abstract class MeasureListener implements MenuItemExt {
    public abstract void onToggle(boolean enabled);
}
