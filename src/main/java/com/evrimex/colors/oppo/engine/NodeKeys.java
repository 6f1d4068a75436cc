/*
 * Adds to NodeSetters' static members the Compose density, layout-direction and view-configuration
 * node setters and the remembered-slot sentinel, each read once when NodeKeys is initialized.
 * Reading an inherited name such as NodeKeys.CONSTRUCTOR initializes only NodeSetters, which
 * declares it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The node factory and property setters of androidx.compose.ui.node.ComposeUiNode.Companion, and the
 * key-hash step (keyHash, composer, setKeyHash, composer, block), and the companion itself, under the
 * names the decompiled node emitters use: NodeSetters' members, which this class extends. Its own: the
 * density, layout direction and view configuration setters (setDensity here is ComposeUiNode.SetDensity,
 * not NodeSetters' composition-locals setDensity), and Composer.Empty, the remembered-slot sentinel
 * (EMPTY here, not the node constructor).
 */
public final class NodeKeys extends NodeSetters {
   // ComposeUiNode.SetDensity, SetLayoutDirection, SetViewConfiguration
   public static final Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
   /**
    * Each setter is a Function2 typed to its own value, so it fits the three-argument set methods,
    * with a LayoutDirection or a ViewConfiguration as the value.
    */
   public static final Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
   public static final Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();

   // Composer.Empty: the remembered-slot sentinel
   public static final Object EMPTY = Composer.Companion.getEmpty();
   /**
    * The same object as EMPTY, so an identity check of a remembered slot works under either name.
    */
   public static final Object empty = EMPTY;

   private NodeKeys() {
   }
}
