/*
 * Extends the Android MenuItem by narrowing the return type of the content description, tooltip
 * and visibility-action setters to MenuItemExt, so calls to them chain without casts; the other
 * overrides still return MenuItem.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.MenuItem;

public interface MenuItemExt extends MenuItem {

    @Override
    MenuItem setAlphabeticShortcut(char c, int i);

    MenuItemExt setContentDescription(CharSequence charSequence);

    @Override
    MenuItem setIconTintList(ColorStateList colorStateList);

    @Override
    MenuItem setIconTintMode(PorterDuff.Mode mode);

    @Override
    MenuItem setNumericShortcut(char c, int i);

    MenuItemExt setTooltipText(CharSequence charSequence);

    MenuItemExt setVisibilityAction(VisibilityAction visibilityAction);
}
