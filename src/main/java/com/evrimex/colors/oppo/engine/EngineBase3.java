/*
 * Abstract subtype of MetadataFormat that declares no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EngineBase3 extends MetadataFormat {
}
