/*
 * Empty final type; instances carry nothing beyond Object's inherited behaviour.
 */
package com.evrimex.colors.oppo.engine;

public final class StubTypeD {
}
