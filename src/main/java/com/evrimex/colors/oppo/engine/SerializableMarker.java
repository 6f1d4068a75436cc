/*
 * Package-private marker interface that only extends Serializable.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;

interface SerializableMarker extends Serializable {
}
