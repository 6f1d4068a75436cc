/*
 * Wraps the application instance so that code such as ResourceCropper can reach its Resources.
 */
package com.evrimex.colors.oppo.engine;

import com.evrimex.colors.Hilt_MainApplication;

public final class ContextHolder {

    public final Hilt_MainApplication application;

    public ContextHolder(Hilt_MainApplication application) {
        this.application = application;
    }
}
