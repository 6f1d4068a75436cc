/*
 * Forwards each menu click to a method on a target object, called through reflection.
 */
package com.evrimex.colors.oppo.engine;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class ReflectiveMenuListener implements MenuItem.OnMenuItemClickListener {
    public static final Class[] PARAM_TYPES = {MenuItem.class};
    public Object target;
    public Method method;

    /**
     * target and method must be set before clicks arrive. A boolean-returning method decides the
     * result, and any other return type counts as handled. Any exception, including one from a
     * null method or a null Boolean, is reported and yields false.
     */
    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Object obj = this.target;
        Method method = this.method;
        try {
            if (method.getReturnType() == Boolean.TYPE) {
                return ((Boolean) method.invoke(obj, menuItem)).booleanValue();
            }
            method.invoke(obj, menuItem);
            return true;
        } catch (Exception e) {
            CopyDescriptorElement.report(e);
            return false;
        }
    }
}
