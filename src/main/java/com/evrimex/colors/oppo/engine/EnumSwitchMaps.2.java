package com.evrimex.colors.oppo.engine;

/**
 * Abstract and empty, so it cannot be instantiated and adds nothing itself.
 */
public abstract class EnumSwitchMaps {
}
