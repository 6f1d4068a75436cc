/*
 * Subtype of ItemsConsumer that adds no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public interface ItemsConsumerContract extends ItemsConsumer {
}
