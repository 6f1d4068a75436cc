/*
 * Wraps the Hilt application instance in a final field so it can be passed around as one value.
 */
package com.evrimex.colors.oppo.engine;

import com.evrimex.colors.Hilt_MainApplication;

public final class ApplicationHolder {

    public final Hilt_MainApplication application;

    public ApplicationHolder(Hilt_MainApplication application) {
        this.application = application;
    }
}
