/*
 * Groups two empty nested marker interfaces, Alpha and Beta.
 */
package com.evrimex.colors.oppo.engine;

public interface MarkerTypes {
    public interface Alpha {
    }

    public interface Beta {
    }
}
