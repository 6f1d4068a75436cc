/*
 * Enum whose two constants, AsConic and AsQuadratics, carry no other data.
 */
package com.evrimex.colors.oppo.engine;

public enum CurveType {
    AsConic,
    AsQuadratics;
}
