/*
 * Re-exposes NodeSetters' ComposeUiNode setters under short static names. Each field holds the
 * same function object as its NodeSetters counterpart, so applying either name has the same effect
 * on a node.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The node factory and property setters of androidx.compose.ui.node.ComposeUiNode.Companion, under
 * the names the decompiled node emitters read them by through SetterKeys: NodeSetters' members, which
 * this class extends. Its own are the names that are also type names (Measure, Arrangement, Key,
 * Density, Modifier), kept here so that they hide no type from NodeSetters' other subclasses; each is
 * NodeSetters' setter that its callers apply it as.
 */
public final class SetterKeys extends NodeSetters {
   /**
    * Takes the node and its MeasurePolicy.
    */
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> Measure = SET_MEASURE_POLICY;
   /**
    * Takes the node and a CompositionLocalMap, which is the signature of SET_LOCALS.
    */
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> Arrangement = SET_LOCALS;
   /**
    * The key hash arrives boxed as an Integer, so callers pass it as an object.
    */
   public static final Function2<ComposeUiNode, Integer, Unit> Key = SET_KEY_HASH;
   /**
    * The only alias that takes just the node and no value, unlike the four setters around it.
    */
   public static final Function1<ComposeUiNode, Unit> Density = APPLY_KEY_HASH;
   /**
    * The type is fully qualified because this field's own name, Modifier, would otherwise shadow
    * the class inside this file.
    */
   public static final Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> Modifier = SET_MODIFIER;

   /**
    * Never instantiated; callers only read the static fields.
    */
   private SetterKeys() {
   }
}
