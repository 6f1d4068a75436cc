/*
 * Another uninstantiable alias of NodeSetters that adds nothing, so changing a NodeSetters member
 * changes what callers read through this name too.
 */
package com.evrimex.colors.oppo.engine;

/**
 * ComposeUiNode.Companion (read for its class's initialisation, `LayoutNodeOps.Companion.getClass();`),
 * and its node factory and property setters, under the names the decompiled node emitters read them
 * by through LayoutNodeOps: all of them are NodeSetters' members, which this class extends.
 */
public final class LayoutNodeOps extends NodeSetters {
   private LayoutNodeOps() {
   }
}
