/*
 * Draws the editor's bottom control bar as a restartable Jetpack Compose function that emits
 * layout nodes directly through the composer. Inside an outer box it places a padded row holding
 * undo and redo buttons, a middle panel box whose content is chosen from the route and tool state,
 * and a right-hand group with a play/pause button and two animated route panels. Two fading brush
 * overlays are then added in the box's bottom-end corner. Every click and value callback is cached
 * in the composition and rebuilt only when the model (and, for some, the node or state) changes.
 * Each started node and group is closed in strict reverse order before the restart group ends and
 * a re-invocation lambda is registered.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;

import renrevik.ui.motion.editor.cinemagraph.domain.model.AmbientState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.BeatloopsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.EffectsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.PanelRoute;
import renrevik.ui.motion.editor.cinemagraph.domain.model.SkyState;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * Declared abstract and holding only the static PanelContent method, so it acts purely as a
 * container for that function.
 */
public abstract class modulateTransform {

    /**
     * Renders from one snapshot of state: state supplies enabled flags, route and panel data, node
     * supplies the current tool value and is captured by several actions, and model receives every
     * user event through cached callbacks; anamorphicCodec is the active composer and changed is
     * the caller's per-parameter change mask.
     */
    public static final void PanelContent(CinemagraphUiState state, morphologyNode node, CinemagraphViewModel model,
            Composer anamorphicCodec, final int changed) {
        // Any Composer that is not a ComposerImpl fails here with a ClassCastException, because
        // every later call goes through the concrete type.
        ComposerImpl composer = (ComposerImpl) anamorphicCodec;
        // Opens the restart group that endRestartGroup closes at the bottom; both the render
        // branch and the skip branch must reach that call so groups stay balanced.
        composer.startRestartGroup(1921206463);
        // The box scope fills the lowest parameter field of the change mask (bits 1–2) even though
        // it is not passed in, so the masks of the four real inputs start at bit 4.
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        int dirty;
        // Each input owns a small bit field: a set "changed" bit (4, 32, 256, 2048) or a set
        // "same" bit (2, 16, 128, 1024); when the caller has already filled a field, its answer is
        // kept and the composer is not asked again.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When the caller sets 0x40, state is compared with changedInstance (by reference)
            // instead of changed (by equals); model uses 0x1000 the same way below.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(node) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 2048 : 1024;
        }
        // Rendering is skipped only when every field reports "same" and bit 0 is clear: 2 | 16 |
        // 128 | 1024 = 1170, so for example a change to node alone gives 2 | 16 | 256 | 1024 =
        // 1298 and the body runs.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ProcessorKey processorKey = refractionProcessor.anamorphic;
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion.getClass();
            // The outer box spans the full width and is positioned with the bottom-center
            // alignment through the box scope.
            BiasAlignment boxAlignment = (BiasAlignment) Alignment.Companion.getBottomCenter();
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.anamorphic(companion,
                    boxAlignment), 1.0F);
            // The outer box stacks its children at top start and does not pass minimum constraints
            // on to them.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            // The key hash and composition locals are read before the node starts so the new node
            // records the position and locals it is created under.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
            refractionKernel.Companion.getClass();
            Action nodeFactory = refractionIndex.anamorphicArray;
            // Standard node emission: a new node is built from nodeFactory only while inserting;
            // on recomposition the existing node is reused and only its properties are written
            // again.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The same four property holders and the key-hash setter are reused for every node
            // below, always written in the order policy, locals, key hash, modifier.
            refractionHolder measurePolicyHolder = refractionIndex.anamorphicCell;
            SlotWriter.anamorphicKernel(composer, measurePolicyHolder, boxPolicy);
            refractionHolder localMapHolder = refractionIndex.anamorphicBuffer;
            SlotWriter.anamorphicKernel(composer, localMapHolder, localMap);
            Integer boxedKeyHash = keyHash;
            refractionHolder keyHashHolder = refractionIndex.anamorphicChannel;
            SlotWriter.anamorphicKernel(composer, keyHashHolder, boxedKeyHash);
            fluorescenceRange keyHashSetter = refractionIndex.anamorphicCodec;
            SlotWriter.anamorphicHolder(composer, keyHashSetter);
            refractionHolder modifierHolder = refractionIndex.anamorphicBlock;
            SlotWriter.anamorphicKernel(composer, modifierHolder, modifier1);
            // The inner row has the outer box's width and alignment plus padding of 24 and 12.
            Modifier modifier2 = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.anamorphic(companion,
                    boxAlignment), 1.0F), 24.0F, 12.0F);
            // The row centers its children vertically and uses demodulateTracker.anamorphicChannel
            // as its horizontal arrangement.
            RowMeasurePolicy policy = RowPolicyFactory.anamorphic(demodulateTracker.anamorphicChannel,
                    (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composer, 54);
            int keyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SlotWriter.anamorphicKernel(composer, measurePolicyHolder, policy);
            SlotWriter.anamorphicKernel(composer, localMapHolder, localMap1);
            // Writes the key hash through the same holder and setter that the outer box used
            // inline.
            fourierCell.anamorphicModifier(keyHash1, composer, keyHashHolder, composer, keyHashSetter);
            SlotWriter.anamorphicKernel(composer, modifierHolder, modifier3);
            // Groups the undo and redo buttons with 24 spacing and top alignment.
            demodulateTarget spacing = new demodulateTarget(24.0F, true, new AlignmentFunction((byte) 25));
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getTop();
            RowMeasurePolicy policy1 = RowPolicyFactory.anamorphic(spacing, verticalAlignment, composer, 6);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SlotWriter.anamorphicKernel(composer, measurePolicyHolder, policy1);
            SlotWriter.anamorphicKernel(composer, localMapHolder, localMap2);
            fourierCell.anamorphicModifier(keyHash2, composer, keyHashHolder, composer, keyHashSetter);
            SlotWriter.anamorphicKernel(composer, modifierHolder, modifier4);
            boolean canUndo;
            // Undo is possible while history has entries or a current geometry is pending: an
            // empty history with a non-null geometry still enables the button, and only both empty
            // disables it.
            if (state.getHistory().isEmpty() && state.getCurrentGeometry() == null) {
                canUndo = false;
            } else {
                canUndo = true;
            }
            ImageVector undoIcon = ToolIconRegistry.anamorphicEngine();
            String undoDescription = StringResources_androidKt.stringResource(R.string.motion_editor_cinemagraph_desc_undo, composer, 0);
            long undoTint;
            // Each tint branch sits in its own replace group so switching between enabled and
            // disabled swaps slot contents cleanly; the color comes from one field of the theme
            // object when enabled and another when disabled.
            if (canUndo) {
                composer.startReplaceGroup(-369383836);
                undoTint = AnnotationFactory.anamorphicPatch(composer).anamorphicHolder;
            } else {
                composer.startReplaceGroup(-369382519);
                undoTint = AnnotationFactory.anamorphicPatch(composer).anamorphicPatch;
            }
            composer.endReplaceGroup();
            // The undo button is 28 in size.
            Modifier modifier5 = LayoutSizes.size(companion, 28.0F);
            // modelBits isolates the model's field (0x400 | 0x800 | 0x1000); a value of 2048 means
            // changed, and with 0x1000 set the composer is asked again by reference.
            int modelBits = dirty & 0x1c00;
            // For example, dirty carrying 1024 with 0x1000 clear gives modelChanged 0, so the
            // cached undo action is reused.
            int modelChanged = modelBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            int nodeBits = dirty & 0x380;
            // The undo action is rebuilt when either the model or the node changed, because it
            // captures both.
            int invalid = modelChanged | (nodeBits == 256 ? 1 : 0);
            // Cached-callback pattern: the stored slot is reused unless the inputs changed or it
            // still holds the empty marker from a first composition.
            Object undoAction = composer.rememberedValue();
            Object empty = refractionNode.anamorphicArray;
            l1: {
                if (invalid == 0) {
                    Composer.Companion.getClass();
                    if (undoAction != empty) {
                        break l1;
                    }
                }
                // Tag 2 selects the undo behavior of the shared modulateEngine class.
                undoAction = new modulateEngine(model, node, (byte) 2);
                composer.updateRememberedValue(undoAction);
            }
            // The clickable gets canUndo as its first flag, so with nothing to undo the button is
            // drawn in the second tint and its click is passed in disabled.
            ButtonRow.anamorphic(undoIcon, undoDescription,
                    FoundationModifiers.clickable(modifier5, canUndo, null, null, (Action) undoAction, 14),
                    undoTint, composer, 0, 0);
            // Redo depends only on undone history; any entry there enables the button.
            boolean redoEmpty = state.getUndoneHistory().isEmpty();
            boolean canRedo = !redoEmpty;
            ImageVector redoIcon = AnnotationFactory.anamorphicProcessor();
            String redoDescription = StringResources_androidKt.stringResource(R.string.motion_editor_cinemagraph_desc_redo, composer, 0);
            long redoTint;
            if (!redoEmpty) {
                composer.startReplaceGroup(-369356732);
                redoTint = AnnotationFactory.anamorphicPatch(composer).anamorphicHolder;
            } else {
                composer.startReplaceGroup(-369355415);
                redoTint = AnnotationFactory.anamorphicPatch(composer).anamorphicPatch;
            }
            composer.endReplaceGroup();
            Modifier modifier6 = LayoutSizes.size(companion, 28.0F);
            // Same model/node invalidation rule as undo, recomputed because the earlier result is
            // not kept.
            int redoInvalid = (nodeBits == 256 ? 1 : 0) | (modelBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(model)) ? 0 : 1);
            Object redoAction = composer.rememberedValue();
            l2: {
                if (redoInvalid == 0) {
                    Composer.Companion.getClass();
                    if (redoAction != empty) {
                        break l2;
                    }
                }
                // Tag 4 picks the redo behavior from the same class.
                redoAction = new modulateEngine(model, node, (byte) 4);
                composer.updateRememberedValue(redoAction);
            }
            ButtonRow.anamorphic(redoIcon, redoDescription,
                    FoundationModifiers.clickable(modifier6, canRedo, null, null, (Action) redoAction, 14),
                    redoTint, composer, 0, 0);
            // Closes the undo/redo row; the outer row stays open for the panel box and the
            // right-hand group.
            composer.endNode();
            RowWeightScope rowScope = RowWeightScope.anamorphic;
            // The middle panel box is sized through rowScope with factor 1.0, padded by 16, and
            // centers its content.
            Modifier modifier7 = LayoutPaddings.padding(rowScope.anamorphic(1.0F,
                    companion, true), 16.0F, 0.0F, 2);
            BiasAlignment centerAlignment = (BiasAlignment) Alignment.Companion.getCenter();
            MeasurePolicy panelPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifier8 = ComposedModifierKt.materializeModifier(composer, modifier7);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SlotWriter.anamorphicKernel(composer, measurePolicyHolder, panelPolicy);
            SlotWriter.anamorphicKernel(composer, localMapHolder, localMap3);
            fourierCell.anamorphicModifier(keyHash3, composer, keyHashHolder, composer, keyHashSetter);
            SlotWriter.anamorphicKernel(composer, modifierHolder, modifier8);
            PanelRoute panelRoute = state.getPanelRoute();
            // The route's ordinal is mapped through a lookup table; routes missing from the table
            // land in the default branches below.
            int routeIndex = modulateTracker.$SwitchMap$renrevik$ui$motion$editor$cinemagraph$domain$model$PanelRoute[panelRoute.ordinal()];
            // candidate is assigned to effectType only when control leaves the outer switch with a
            // plain break; every break l3 keeps whatever effectType already holds, NONE by
            // default.
            bilateralTexture candidate = bilateralTexture.BEATLOOPS_VOLUME;
            bilateralTexture effectType = bilateralTexture.NONE;
            l3: {
                switch (routeIndex) {
                    case 1:
                        // Route index 1: with a selected music name the plain break yields
                        // BEATLOOPS_VOLUME; without one, effectType stays NONE.
                        if (state.getBeatloopsState().getSelectedMusicName() != null) {
                            break;
                        }
                        break l3;
                    default:
                        {
                            bilateralTexture ambientVolume = bilateralTexture.AMBIENT_VOLUME;
                            switch (routeIndex) {
                                case 2:
                                    // Route index 2: AMBIENT_VOLUME only when an ambient item is
                                    // selected, otherwise NONE.
                                    if (state.getAmbientState().getSelectedItemId() != null) {
                                        effectType = ambientVolume;
                                    }
                                    break l3;
                                case 3:
                                case 4:
                                    // Routes 3 and 4 with node at NONE and effects enabled: an id
                                    // passing the "sparkle_" check gives SPARKLE_DENSITY, any
                                    // other id (including null) gives DISPERSION_SIZE; otherwise
                                    // the node's own value is used.
                                    if (node.anamorphic() == effectType && state.getEffectsState().isEnabled()) {
                                        String selectedEffectId = state.getEffectsState().getSelectedEffectId();
                                        if (selectedEffectId != null
                                                && StringHelpers.anamorphicStream(selectedEffectId, "sparkle_", false)) {
                                            candidate = bilateralTexture.SPARKLE_DENSITY;
                                            break;
                                        }
                                        candidate = bilateralTexture.DISPERSION_SIZE;
                                        break;
                                    }
                                    candidate = node.anamorphic();
                                    break;
                                default:
                                    // Any other route passes the node's value through unless it is
                                    // one of the two volume kinds, which are reset to NONE so no
                                    // volume control appears outside its route.
                                    if (node.anamorphic() != candidate && node.anamorphic() != ambientVolume) {
                                        effectType = node.anamorphic();
                                    }
                                    break l3;
                            }
                            // Leaves the outer switch with a plain break so the candidate chosen
                            // in case 3 or 4 is assigned below.
                            break;
                        }
                }
                effectType = candidate;
            }
            float speed = state.getSpeed();
            // From here each value callback is cached the same way and rebuilt only when the model
            // changes, since each captures only the model.
            int changed5 = modelBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object remembered5 = composer.rememberedValue();
            l6: {
                if (changed5 == 0) {
                    Composer.Companion.getClass();
                    if (remembered5 != empty) {
                        break l6;
                    }
                }
                // The byte tag picks which model operation the shared modulateEstimator forwards
                // to; every tag in this run is distinct, so each callback stays separate.
                remembered5 = new modulateEstimator(model, (byte) 5);
                composer.updateRememberedValue(remembered5);
            }
            Consumer2 speedConsumer = (Consumer2) remembered5;
            // Sky, elements, effects and beatloops states are read once here and passed unchanged
            // to the panel call together with their callbacks.
            SkyState skyState = state.getSkyState();
            int changed6 = modelBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object remembered6 = composer.rememberedValue();
            l7: {
                if (changed6 == 0) {
                    Composer.Companion.getClass();
                    if (remembered6 != empty) {
                        break l7;
                    }
                }
                remembered6 = new modulateEstimator(model, (byte) 6);
                composer.updateRememberedValue(remembered6);
            }
            Consumer2 skyConsumer = (Consumer2) remembered6;
            int changed7 = modelBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object remembered7 = composer.rememberedValue();
            l8: {
                if (changed7 == 0) {
                    Composer.Companion.getClass();
                    if (remembered7 != empty) {
                        break l8;
                    }
                }
                remembered7 = new modulateEstimator(model, (byte) 7);
                composer.updateRememberedValue(remembered7);
            }
            Consumer2 skyConsumer2 = (Consumer2) remembered7;
            int changed9 = modelBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object remembered9 = composer.rememberedValue();
            l9: {
                if (changed9 == 0) {
                    Composer.Companion.getClass();
                    if (remembered9 != empty) {
                        break l9;
                    }
                }
                remembered9 = new modulateEstimator(model, (byte) 9);
                composer.updateRememberedValue(remembered9);
            }
            Consumer2 skyConsumer3 = (Consumer2) remembered9;
            int changed10 = modelBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object remembered10 = composer.rememberedValue();
            l10: {
                if (changed10 == 0) {
                    Composer.Companion.getClass();
                    if (remembered10 != empty) {
                        break l10;
                    }
                }
                remembered10 = new modulateEstimator(model, (byte) 10);
                composer.updateRememberedValue(remembered10);
            }
            Consumer2 skyConsumer4 = (Consumer2) remembered10;
            ElementsState elementsState = state.getElementsState();
            int changed11 = modelBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object remembered11 = composer.rememberedValue();
            l11: {
                if (changed11 == 0) {
                    Composer.Companion.getClass();
                    if (remembered11 != empty) {
                        break l11;
                    }
                }
                remembered11 = new modulateEstimator(model, (byte) 11);
                composer.updateRememberedValue(remembered11);
            }
            Consumer2 elementsConsumer = (Consumer2) remembered11;
            EffectsState effectsState = state.getEffectsState();
            int changed12 = modelBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object remembered12 = composer.rememberedValue();
            l12: {
                if (changed12 == 0) {
                    Composer.Companion.getClass();
                    if (remembered12 != empty) {
                        break l12;
                    }
                }
                remembered12 = new modulateEstimator(model, (byte) 12);
                composer.updateRememberedValue(remembered12);
            }
            Consumer2 effectsConsumer = (Consumer2) remembered12;
            int changed13 = modelBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object remembered13 = composer.rememberedValue();
            l13: {
                if (changed13 == 0) {
                    Composer.Companion.getClass();
                    if (remembered13 != empty) {
                        break l13;
                    }
                }
                remembered13 = new modulateEstimator(model, (byte) 13);
                composer.updateRememberedValue(remembered13);
            }
            Consumer2 effectsConsumer2 = (Consumer2) remembered13;
            int changed8 = modelBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object remembered8 = composer.rememberedValue();
            l14: {
                if (changed8 == 0) {
                    Composer.Companion.getClass();
                    if (remembered8 != empty) {
                        break l14;
                    }
                }
                remembered8 = new modulateEstimator(model, (byte) 8);
                composer.updateRememberedValue(remembered8);
            }
            Consumer2 effectsConsumer3 = (Consumer2) remembered8;
            int changed14 = modelBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object remembered14 = composer.rememberedValue();
            l15: {
                if (changed14 == 0) {
                    Composer.Companion.getClass();
                    if (remembered14 != empty) {
                        break l15;
                    }
                }
                remembered14 = new modulateEstimator(model, (byte) 14);
                composer.updateRememberedValue(remembered14);
            }
            Consumer2 effectsConsumer4 = (Consumer2) remembered14;
            int changed15 = modelBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object remembered15 = composer.rememberedValue();
            l16: {
                if (changed15 == 0) {
                    Composer.Companion.getClass();
                    if (remembered15 != empty) {
                        break l16;
                    }
                }
                remembered15 = new modulateEstimator(model, (byte) 15);
                composer.updateRememberedValue(remembered15);
            }
            Consumer2 effectsConsumer5 = (Consumer2) remembered15;
            int changed16 = modelBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object remembered16 = composer.rememberedValue();
            l17: {
                if (changed16 == 0) {
                    Composer.Companion.getClass();
                    if (remembered16 != empty) {
                        break l17;
                    }
                }
                remembered16 = new modulateEstimator(model, (byte) 16);
                composer.updateRememberedValue(remembered16);
            }
            Consumer2 effectsConsumer6 = (Consumer2) remembered16;
            int changed17 = modelBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object remembered17 = composer.rememberedValue();
            l18: {
                if (changed17 == 0) {
                    Composer.Companion.getClass();
                    if (remembered17 != empty) {
                        break l18;
                    }
                }
                remembered17 = new modulateEstimator(model, (byte) 17);
                composer.updateRememberedValue(remembered17);
            }
            Consumer2 effectsConsumer7 = (Consumer2) remembered17;
            BeatloopsState beatloopsState = state.getBeatloopsState();
            int changed18 = modelBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object remembered18 = composer.rememberedValue();
            l19: {
                if (changed18 == 0) {
                    Composer.Companion.getClass();
                    if (remembered18 != empty) {
                        break l19;
                    }
                }
                remembered18 = new modulateEstimator(model, (byte) 18);
                composer.updateRememberedValue(remembered18);
            }
            Consumer2 beatloopsConsumer = (Consumer2) remembered18;
            AmbientState ambientState = state.getAmbientState();
            // The ambient callback also captures state, so a change in state's field (32, or a
            // reference change under 0x40) rebuilds it as well as a model change.
            int ambientChanged = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(state)) ? 0 : 1)
                    | (modelBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(model)) ? 0 : 1);
            Object ambientRemembered = composer.rememberedValue();
            l20: {
                if (ambientChanged == 0) {
                    Composer.Companion.getClass();
                    if (ambientRemembered != empty) {
                        break l20;
                    }
                }
                ambientRemembered = new modulateFactor(state, model, (byte) 2);
                composer.updateRememberedValue(ambientRemembered);
            }
            Consumer2 ambientConsumer = (Consumer2) ambientRemembered;
            int actionChanged = modelBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object actionRemembered = composer.rememberedValue();
            l21: {
                if (actionChanged == 0) {
                    Composer.Companion.getClass();
                    if (actionRemembered != empty) {
                        break l21;
                    }
                }
                // Two plain actions with tags 11 and 12 of modulateCollector; these are a separate
                // class from modulateEstimator, so the matching tag numbers do not collide.
                actionRemembered = new modulateCollector(model, (byte) 11);
                composer.updateRememberedValue(actionRemembered);
            }
            Action panelAction = (Action) actionRemembered;
            int actionChanged2 = modelBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object actionRemembered2 = composer.rememberedValue();
            l22: {
                if (actionChanged2 == 0) {
                    Composer.Companion.getClass();
                    if (actionRemembered2 != empty) {
                        break l22;
                    }
                }
                actionRemembered2 = new modulateCollector(model, (byte) 12);
                composer.updateRememberedValue(actionRemembered2);
            }
            // Hands the derived effect type, speed, sub-states and all cached callbacks to the
            // panel body; the last three ints pack the stability flags of the state types into the
            // callee's change masks at fixed bit offsets.
            AnamorphicKt.anamorphic(effectType, speed, speedConsumer, skyState, skyConsumer, skyConsumer2, skyConsumer3,
                    skyConsumer4, elementsState, elementsConsumer, effectsState, effectsConsumer, effectsConsumer2,
                    effectsConsumer3, effectsConsumer4, effectsConsumer5, effectsConsumer6, effectsConsumer7,
                    beatloopsState, beatloopsConsumer, ambientState, ambientConsumer, panelAction,
                    (Action) actionRemembered2, composer,
                    SkyState.$stable << 9 | ElementsState.$stable << 24,
                    EffectsState.$stable | BeatloopsState.$stable << 24, AmbientState.$stable);
            // Closes the middle panel box.
            composer.endNode();
            // The right-hand group is a row with 16 spacing and the same top alignment as the
            // undo/redo row.
            RowMeasurePolicy policy2 = RowPolicyFactory.anamorphic(new demodulateTarget(16.0F, true, new AlignmentFunction((byte) 25)),
                    verticalAlignment, composer, 6);
            ProcessorKey processorKey2 = refractionProcessor.anamorphic;
            int keyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier modifier9 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SlotWriter.anamorphicKernel(composer, measurePolicyHolder, policy2);
            SlotWriter.anamorphicKernel(composer, localMapHolder, localMap4);
            fourierCell.anamorphicModifier(keyHash4, composer, keyHashHolder, composer, keyHashSetter);
            SlotWriter.anamorphicKernel(composer, modifierHolder, modifier9);
            // The play button is a 44-size circle filled with a theme color passed with 0.7
            // through parabolicSynthesizer.anamorphicBinder.
            Modifier modifier10 = FoundationModifiers.background(transmittanceNode.anamorphicCell(LayoutSizes.size(companion,
                    44.0F), RoundedCornerShapeKt.getCircleShape()),
                    parabolicSynthesizer.anamorphicBinder(0.7F, AnnotationFactory.anamorphicPatch(composer).anamorphicGrid),
                    RectangleShapeHolder.anamorphic);
            // Unlike the other keys, node is checked here by a fresh composer.changed call rather
            // than by its mask field; a change in node or model rebuilds the action.
            boolean playChanged = composer.changed(node) | (modelBits == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(model));
            Object playAction = composer.rememberedValue();
            l23: {
                if (!playChanged) {
                    Composer.Companion.getClass();
                    if (playAction != empty) {
                        break l23;
                    }
                }
                // Tag 3 with node and model passed in that order, the reverse of the undo and redo
                // actions.
                playAction = new modulateEngine(node, model, (byte) 3);
                composer.updateRememberedValue(playAction);
            }
            Modifier modifier11 = FoundationModifiers.clickable(modifier10, false, null,
                    null, (Action) playAction, 15);
            MeasurePolicy playPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int keyHash5 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
            Modifier modifier12 = ComposedModifierKt.materializeModifier(composer, modifier11);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SlotWriter.anamorphicKernel(composer, measurePolicyHolder, playPolicy);
            SlotWriter.anamorphicKernel(composer, localMapHolder, localMap5);
            fourierCell.anamorphicModifier(keyHash5, composer, keyHashHolder, composer, keyHashSetter);
            SlotWriter.anamorphicKernel(composer, modifierHolder, modifier12);
            // The icon follows isPlaying, so one button toggles between the two glyphs while its
            // description stays the same.
            ImageVector playIcon = state.isPlaying() ? IntMath.anamorphicHolder() : PlayArrowIconHolder.anamorphic();
            String playDescription = StringResources_androidKt.stringResource(R.string.motion_editor_cinemagraph_desc_play_pause, composer, 0);
            long playTint = AnnotationFactory.anamorphicPatch(composer).anamorphicHolder;
            ButtonRow.anamorphic(playIcon, playDescription,
                    LayoutSizes.size(companion, 24.0F),
                    playTint, composer, 384, 0);
            composer.endNode();
            // The two sky routes are gathered so one membership test covers both the sky panel and
            // its adjust screen.
            PanelRoute[] routes = new PanelRoute[2];
            PanelRoute skyRoute = routes[0] = PanelRoute.L2Sky;
            PanelRoute skyAdjustRoute = routes[1] = PanelRoute.L3SkyAdjust;
            // Shows the sky panel in the right-hand row only on either sky route while a sky is
            // selected; the content lambda is cached under a fixed key.
            AnimatedVisibilityKt.AnimatedVisibility(rowScope,
                    equalizeCollector.anamorphicScalar(routes).contains(state.getPanelRoute())
                    && state.getSkyState().getSelectedSky() != null, null, null, null, null,
                    ComposableLambdas.anamorphicPixel(-1671719540, new modulateTable(node, state, model, (byte) 0), composer), composer, 1572870,
                    30);
            PanelRoute currentRoute = state.getPanelRoute();
            PanelRoute overlaysRoute = PanelRoute.L2Overlays;
            // Shows the overlays panel only on the overlays route while at least one overlay
            // instance exists.
            AnimatedVisibilityKt.AnimatedVisibility(rowScope,
                    currentRoute == overlaysRoute && !state.getOverlaysState().getInstances().isEmpty(), null, null, null, null,
                    ComposableLambdas.anamorphicPixel(188403317, new modulateTable(node, state, model, (byte) 1), composer), composer, 1572870,
                    30);
            // The first endNode closes the right-hand row and the second closes the outer row,
            // leaving only the outer box open for the overlays.
            composer.endNode();
            composer.endNode();
            // 1 when the node's tool is sky erase or sky restore, otherwise 0.
            int skyBrush = node.anamorphic() != bilateralTexture.SKY_ERASE
                    && node.anamorphic() != bilateralTexture.SKY_RESTORE ? 0 : 1;
            // The sky brush overlay needs all three: a sky route, a selected sky and a sky brush
            // tool; choosing any other tool hides it even on the sky route.
            boolean showSkyBrush = equalizeCollector.anamorphicScalar(new PanelRoute[]{skyRoute, skyAdjustRoute})
                    .contains(state.getPanelRoute()) && state.getSkyState().getSelectedSky() != null && skyBrush != 0;
            // Default fade-in and fade-out, so the brush overlays only change opacity when shown
            // or hidden.
            EnterTransition enter = EnterExitTransitions.fadeIn(null, 0.0F, 3);
            ExitTransition exit = EnterExitTransitions.fadeOut(null, 0.0F, 3);
            BiasAlignment overlayAlignment = (BiasAlignment) Alignment.Companion.getBottomEnd();
            // Placed in the outer box's bottom-end corner with paddings of 24 and 68.
            AnimatedVisibilityKt.AnimatedVisibility(showSkyBrush,
                    LayoutPaddings.padding(boxScope.anamorphic(companion,
                    overlayAlignment), 0.0F, 0.0F, 24.0F, 68.0F, 3), enter, exit, null,
                    ComposableLambdas.anamorphicPixel(-1285978517, new modulateTarget(node, (byte) 0), composer), composer, 200064, 16);
            // 1 when the node's tool is overlay erase or overlay restore.
            int overlayBrush = node.anamorphic() != bilateralTexture.OVERLAY_ERASE
                    && node.anamorphic() != bilateralTexture.OVERLAY_RESTORE ? 0 : 1;
            // Mirrors the sky rule: overlays route, at least one instance and an overlay brush
            // tool.
            boolean showOverlayBrush = state.getPanelRoute() == overlaysRoute && !state.getOverlaysState().getInstances().isEmpty()
                    && overlayBrush != 0;
            EnterTransition enter1 = EnterExitTransitions.fadeIn(null, 0.0F, 3);
            ExitTransition exit1 = EnterExitTransitions.fadeOut(null, 0.0F, 3);
            AnimatedVisibilityKt.AnimatedVisibility(showOverlayBrush,
                    LayoutPaddings.padding(boxScope.anamorphic(companion,
                    overlayAlignment), 0.0F, 0.0F, 24.0F, 68.0F, 3), enter1, exit1, null,
                    ComposableLambdas.anamorphicPixel(-645606124, new modulateTarget(node, (byte) 1), composer), composer, 200064, 16);
            // Closes the outer box, the last open node, before the restart group ends.
            composer.endNode();
        } else {
            // Nothing changed, so the previously emitted content for this group is kept as is.
            composer.skipToGroupEnd();
        }
        // A null scope means this call reads nothing that can trigger recomposition on its own, so
        // no re-invocation is registered.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a lambda that calls PanelContent again with the same state, node, model
            // and the original changed mask when this scope is invalidated.
            modulateTensor tensor = new modulateTensor(state, node, model, changed, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(tensor);
        }
    }

}
