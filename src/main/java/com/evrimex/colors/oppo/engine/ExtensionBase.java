package com.evrimex.colors.oppo.engine;

/**
 * Base of the abstract ExtendedBase, which declares nothing of its own; declares no members.
 */
public abstract class ExtensionBase {
}
