package com.evrimex.colors.oppo.engine;

/**
 * This class has no state, so a use can rely only on its type and identity.
 *
 * Declares no fields or methods, so instances hold no state.
 *
 * Has no fields or methods, so only its type identity can be used.
 *
 * Has no fields or methods, so instances carry no state beyond identity.
 *
 * Has no fields or methods, so its instances carry no state.
 *
 * Has no fields or methods, so all instances are alike.
 *
 * Memberless final class; instances carry no state and differ only by identity.
 *
 * Has no fields or methods, so all instances behave identically.
 *
 * Declares no fields or methods, so instances carry no state.
 */
public final class EmptyMarker {}
