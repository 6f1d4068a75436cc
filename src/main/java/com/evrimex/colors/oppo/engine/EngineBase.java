/*
 * Declares an empty abstract base class with no members.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EngineBase {
}
