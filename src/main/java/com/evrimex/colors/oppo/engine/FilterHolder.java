/*
 * Mutable holder whose only content is one public Tagged2 reference.
 */
package com.evrimex.colors.oppo.engine;

public final class FilterHolder {
   public Tagged2 tagged;
}
