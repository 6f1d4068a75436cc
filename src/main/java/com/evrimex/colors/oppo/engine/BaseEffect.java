/*
 * Abstract base that joins the Effect contract with SpectralStateHolder and adds no members.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BaseEffect implements EffectContracts.Effect, SpectralStateHolder {
}
