/*
 * Member-less class that stands as a type implementing EffectContracts.Listener.
 */
package com.evrimex.colors.oppo.engine;

public final class EffectMarker3 implements EffectContracts.Listener {
}
