package com.evrimex.colors.oppo.engine

/**
 * The node emitters of the decompiled Java call androidx.compose.runtime.Updater's members as
 * statics of a class named Updater (`Updater.set(composer, ComposeUiNode.SetModifier, modifier)`),
 * which the value class cannot give Java. This object extends NodeSetters, whose static members the
 * Java calls reach through it, each passing on to NodeUpdater, which calls the real Updater:
 * - (composer, setter, value): set, also spelt updateSlot and updateWithoutReplace;
 * - (composer, block): reconcile (ComposeUiNode.ApplyOnDeactivatedNodeAssertion), spelt
 *   updateKeyHash, applyDeferred, initialize, setSource, apply, initNode and updateKey;
 * - (keyHash, composer, setKeyHash, composer, block): set the composite key hash, then reconcile
 *   (updateSlot).
 * (Kotlin reaches Java statics only through the declaring class: Kotlin calls NodeUpdater.)
 * (The engine's own `Updater updater = composer.endRestartGroup()` is Compose's ScopeUpdateScope.)
 */
object Updater : NodeSetters()
