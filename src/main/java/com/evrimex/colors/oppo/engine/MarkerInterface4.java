/*
 * Empty interface that declares no methods, so implementers gain only its type.
 */
package com.evrimex.colors.oppo.engine;

public interface MarkerInterface4 {
}
