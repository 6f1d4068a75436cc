/*
 * Empty final class whose only role is to implement TagInterface.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyStub3 implements TagInterface {}
