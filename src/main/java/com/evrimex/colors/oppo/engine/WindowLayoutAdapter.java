/*
 * Final subclass of WindowLayoutConsumer that hands a window layout component and a consumer
 * adapter to its superclass and adds nothing of its own.
 */
package com.evrimex.colors.oppo.engine;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutAdapter extends WindowLayoutConsumer {
    public WindowLayoutAdapter(WindowLayoutComponent component, LayoutConsumerAdapter consumerAdapter) {
        super(component, consumerAdapter);
    }
}
