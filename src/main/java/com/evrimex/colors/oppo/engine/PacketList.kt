/*
 * Combines the packet and effect channel contracts for element type E and adds nothing.
 */
package com.evrimex.colors.oppo.engine

public interface PacketList<E> : Packet, EffectChannel<E>
