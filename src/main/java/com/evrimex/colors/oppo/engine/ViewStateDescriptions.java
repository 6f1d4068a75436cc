/*
 * Returns a View's state description; View.getStateDescription requires API level 30.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;

public abstract class ViewStateDescriptions {
    public static CharSequence stateDescription(View view) {
        return view.getStateDescription();
    }
}
