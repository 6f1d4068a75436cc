package com.evrimex.colors.oppo.engine;

/**
 * Has no fields or methods, so its instances carry no state.
 */
public final class Tracker {
}
