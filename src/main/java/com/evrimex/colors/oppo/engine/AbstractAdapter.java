/*
 * Abstract base that adds no members of its own to the ScopeHolder2 contract.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AbstractAdapter implements ScopeHolder2 {}
