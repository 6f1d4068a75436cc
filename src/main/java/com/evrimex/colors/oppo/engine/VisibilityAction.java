/*
 * Abstract visibility listener; subclasses must supply the isVisible check.
 */
package com.evrimex.colors.oppo.engine;

import android.view.ActionProvider;

public abstract class VisibilityAction implements ActionProvider.VisibilityListener {
    public abstract boolean isVisible();
}
