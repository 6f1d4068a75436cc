/*
 * Adapts an Android TextAttribute to Availability, reporting whether its text suggestion is
 * selected.
 */
package com.evrimex.colors.oppo.engine;

import android.view.inputmethod.TextAttribute;

public final class SuggestionSelectionWrapper implements Availability {
    public final TextAttribute attribute;

    public SuggestionSelectionWrapper(Object object) {
        // The cast throws ClassCastException for a non-TextAttribute argument.
        attribute = (TextAttribute) object;
    }

    @Override
    public final boolean isSelected() {
        return attribute.isTextSuggestionSelected();
    }
}
