/*
 * Interface constant exposing one shared IdentifierClient built with byte 16.
 */
package com.evrimex.colors.oppo.engine;

public interface PipelineConstants {
   IdentifierClient ID = new IdentifierClient((byte)16);
}
