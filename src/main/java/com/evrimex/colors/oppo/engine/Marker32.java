/*
 * Package-private marker interface that declares no methods.
 */
package com.evrimex.colors.oppo.engine;

interface Marker32 {
}
