/*
 * Pairs a platform text input service with an atomic reference that starts as null and can hold
 * the latest value across threads.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.ui.text.input.PlatformTextInputService;

public final class LatestValueHolder {
    public final PlatformTextInputService service;
    public final AtomicReference latest = new AtomicReference(null);

    public LatestValueHolder(PlatformTextInputService service) {
        this.service = service;
    }
}
