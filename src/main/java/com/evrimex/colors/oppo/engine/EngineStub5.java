/*
 * Declares a final class with no declared members, carrying no state or behavior.
 */
package com.evrimex.colors.oppo.engine;

public final class EngineStub5 {
}
