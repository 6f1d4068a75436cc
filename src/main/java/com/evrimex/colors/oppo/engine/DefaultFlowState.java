/*
 * Exposes one shared static instance of a CloneableBase subclass that adds no members.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultFlowState extends CloneableBase {
   public static final DefaultFlowState INSTANCE = new DefaultFlowState();
}
