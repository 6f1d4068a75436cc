/*
 * Holds a preview parameter map and an original parameter map as an ItemsSource.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;

public final class MapPairHolder implements ItemsSource {

    public final Map previewParameters;

    public final Map originalParameters;

    public MapPairHolder(Map previewParameters, Map originalParameters) {
        // getClass() on a null map throws NullPointerException, so null arguments are rejected
        // before any field is set.
        previewParameters.getClass();
        originalParameters.getClass();
        this.previewParameters = previewParameters;
        this.originalParameters = originalParameters;
    }
}
