package com.evrimex.colors.oppo.engine;

import androidx.window.extensions.layout.WindowLayoutComponent;

/**
 * Passes a window layout component and a scalar straight to WindowLayoutBase, adding nothing.
 */
public class WindowLayoutConsumer extends WindowLayoutBase {
   public WindowLayoutConsumer(WindowLayoutComponent component, ScalarValue scalar) {
      super(component, scalar);
   }
}
