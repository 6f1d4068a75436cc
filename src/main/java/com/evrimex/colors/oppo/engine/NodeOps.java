/*
 * Another class name for NodeSetters' static members; its private constructor allows only static
 * use.
 */
package com.evrimex.colors.oppo.engine;

/**
 * ComposeUiNode.Companion, and its node factory and property setters, under the names the decompiled
 * node emitters read them by through NodeOps: all of them are NodeSetters' members, which this class
 * extends.
 */
public final class NodeOps extends NodeSetters {
   private NodeOps() {
   }
}
