/*
 * An empty marker interface: implementing it adds a type and no members.
 */
package com.evrimex.colors.oppo.engine

interface LayerMarker
