/*
 * Declares no members and only extends CuttingMarker, for use as a type.
 */
package com.evrimex.colors.oppo.engine

interface ExtendedCodec : CuttingMarker {

}
