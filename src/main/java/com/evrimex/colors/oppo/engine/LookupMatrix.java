package com.evrimex.colors.oppo.engine;

/**
 * ScrollSpec with no overrides; MapperHolder.DEFAULT holds one instance.
 */
public final class LookupMatrix implements ScrollSpec {
}
