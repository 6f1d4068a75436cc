/*
 * Draws one of two circular mask tool buttons as a Compose lambda whose second and third arguments
 * are the Composer and the changed-flags int. The variant byte fixed at construction picks which
 * pair of mask tools counts as active, and both branches follow the same steps. Each remembers a
 * vector icon parsed from an SVG path string and picks a background colour from the current tool's
 * ordinal. It then remembers a click handler keyed on the active flag, state, view model and tool
 * selection, and emits a centred layout node holding a 24-unit icon tinted to match the
 * background.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

import java.util.ArrayList;
import java.util.List;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.collections.EmptyList;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function3;

public final class MaskToolButton implements Function3 {
    /**
     * Fixed in the constructor, so a given instance always takes the same branch of invoke.
     */
    public final byte variant;
    /**
     * Supplies currentTool(), which is read again for the active flag, the background and the
     * tint, and is also passed into the click handler and used as one of its remember keys.
     */
    public final ToolSelection operator;
    /**
     * Passed through to MaskToolClick and compared by instance with changedInstance, so a new
     * state object rebuilds the handler on the next recomposition.
     */
    public final CinemagraphUiState uiState;
    public final CinemagraphViewModel viewModel;

    /**
     * The argument order differs from the field order: the tool selection comes first and the
     * variant last.
     */
    public MaskToolButton(ToolSelection node, CinemagraphUiState state, CinemagraphViewModel model, byte variant) {
        this.variant = variant;
        this.operator = node;
        this.uiState = state;
        this.viewModel = model;
    }

    // Variant 0 draws the sky mask tool button, any other variant the overlay mask tool button.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Only bits 0x01 and 0x10 matter here; for example 16 gives 16 & 0x11 = 16, so the
                // flag is false, while 17 gives 17, so it is true. shouldExecute combines this
                // flag with bit 0 to choose between running the body and skipping it.
                boolean changedFlag = (intValue & 0x11) != 16;
                // When this is false, the else branch calls skipToGroupEnd so the previously
                // emitted button is kept unchanged.
                if (composer.shouldExecute(changedFlag, intValue & 1)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    ToolSelection operator = this.operator;
                    // This flag feeds only the click handler and its remember key; the colours
                    // below are chosen from the ordinal instead.
                    boolean maskToolActive = operator.currentTool() == MaskTool.SKY_ERASE
                            || operator.currentTool() == MaskTool.SKY_RESTORE;
                    Object rememberedValue = composer.rememberedValue();
                    // The slot holds EMPTY only on the first composition, so the path string is
                    // parsed and the icon built once and then reused on every recomposition.
                    if (rememberedValue == Markers.EMPTY) {
                        // The icon is 24 by 24 in both its size and its viewport.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(null, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 225);
                        SvgPathParser pathParser = new SvgPathParser();
                        pathParser.parsePathString("M7,14c-1.66,0 -3,1.34 -3,3 0,1.31 -1.16,2 -2,2 0.92,1.22 2.49,2 4,2 2.21,0 4,-1.79 4,-4 0,-1.66 -1.34,-3 -3,-3zM20.71,4.63L19.37,3.29c-0.39,-0.39 -1.02,-0.39 -1.41,0L9,12.25 11.75,15l8.96,-8.96c0.39,-0.39 0.39,-1.02 0,-1.41z");
                        ArrayList arrayList = (ArrayList) pathParser.pathNodes;
                        // If the parser left pathNodes null, an empty list is used, so build()
                        // yields an icon with no path rather than receiving null.
                        List pathNodes = arrayList != null ? arrayList : EmptyList.INSTANCE;
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathNodes, 0, new SolidColor(-4294967296L, null), null, 0.0f, 0, 0, 0.0f, 16374);
                        rememberedValue = imageVectorBuilder.build();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    EffectSettings effectSettings = (EffectSettings) rememberedValue;
                    Modifier.Companion companion = Modifier.Companion;
                    // The clip is applied before the background, so the fill stays inside the
                    // 44-unit circle.
                    Modifier clipped = VolumetricLight.clip(LayoutSizes.size(companion, 44.0f), RoundedCornerShapeKt.getCircleShape());
                    int ordinal = operator.currentTool().ordinal();
                    long backgroundColor;
                    // This is a three-way choice on the ordinal: 13 gives the accent colour, 14
                    // the secondary accent at 85% alpha, and any other tool the theme surface at
                    // 70% alpha. For example, ordinal 5 falls through to the surface colour.
                    if (ordinal != 13) {
                        if (ordinal != 14) {
                            // Each branch sits in its own replace group with a distinct key, so
                            // when the tool changes the composer can tell which branch ran before
                            // and replace its slots.
                            composer.startReplaceGroup(-204651138);
                            backgroundColor = ColorValues.copyWithAlpha(0.7f, ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-204657099);
                            backgroundColor = ColorValues.copyWithAlpha(0.85f, ChannelSenderKt.colors(composer).secondaryAccent);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-204660877);
                        backgroundColor = ChannelSenderKt.colors(composer).accent;
                        composer.endReplaceGroup();
                    }
                    Modifier withBackground = FoundationModifiers.background(clipped, backgroundColor, ShapeHolder.DEFAULT_SHAPE);
                    // The non-short-circuit | makes every changed call run and record its key on
                    // each pass; with ||, an early true would skip the later calls and shift the
                    // slots they use.
                    boolean changed = composer.changed(maskToolActive) | composer.changedInstance(this.uiState) | composer.changedInstance(this.viewModel) | composer.changed(operator);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed || rememberedValue2 == Markers.EMPTY) {
                        // This branch passes byte 1 to MaskToolClick, and the other branch passes
                        // 0.
                        rememberedValue2 = new MaskToolClick(maskToolActive, this.uiState, this.viewModel, operator, (byte) 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The remembered handler becomes the click action on top of the clipped,
                    // filled modifier.
                    Modifier clickable = FoundationModifiers.clickable(withBackground, false, null, null, (Supplier2) rememberedValue2, 15);
                    // This centre-aligned box policy places the single icon child in the middle of
                    // the button.
                    IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
                    Supplier2 constructor = LayoutNodeOps.constructor;
                    // On the first composition a new layout node is created from the constructor;
                    // on recomposition the existing node is reused. In both cases the updateNode
                    // calls below write the policy, composition locals, key hash and modifier to
                    // it.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.updateNode(composer, LayoutNodeOps.setMeasurePolicy, measurePolicy);
                    ComposeUtils.updateNode(composer, LayoutNodeOps.setLocalValues, localValues);
                    ComposeUtils.updateNode(composer, LayoutNodeOps.setKeyHash, Integer.valueOf(keyHash));
                    ComposeUtils.applyUpdate(composer, LayoutNodeOps.applyKeyHash);
                    ComposeUtils.updateNode(composer, LayoutNodeOps.setModifier, materialized);
                    // The tint follows the same ordinal cases as the background, so each fill gets
                    // its matching content colour: accent with onAccent, secondary accent with
                    // onSecondaryAccent, and surface with onSurface.
                    int tintOrdinal = operator.currentTool().ordinal();
                    long tint;
                    if (tintOrdinal != 13) {
                        if (tintOrdinal != 14) {
                            composer.startReplaceGroup(-1206829649);
                            tint = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1206832426);
                            tint = ChannelSenderKt.colors(composer).onSecondaryAccent;
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-1206835569);
                        tint = ChannelSenderKt.colors(composer).onAccent;
                        composer.endReplaceGroup();
                    }
                    // The string is the label passed to drawIcon with the icon. A 24-unit icon
                    // centred in the 44-unit circle leaves (44 − 24) / 2 = 10 units on each side.
                    ButtonRow.drawIcon(effectSettings, "\u64e6\u9664\u5929\u7a7a\u906e\u7f69", LayoutSizes.size(companion, 24.0f), tint, composer, 438, 0);
                    // This closes the node opened by startNode, so the icon drawn between the two
                    // calls becomes its child.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                // The result is Unit on both the skip path and the draw path.
                return Unit.INSTANCE;
            }
            // This branch repeats the first one step for step; only the active tools, the
            // ordinals, the replace-group keys, the handler byte and the label differ.
            default: {
                Composer composer3 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                boolean changedFlag2 = (intValue2 & 0x11) != 16;
                // Bit 0 is passed to shouldExecute along with the changed flag, as in the first
                // branch.
                int forceFlag = intValue2 & 1;
                if (composer3.shouldExecute(changedFlag2, forceFlag)) {
                    boolean stringKey2 = ComposerKt.isTraceInProgress();
                    ToolSelection node = this.operator;
                    // Here the overlay erase and restore tools count as active instead of the sky
                    // tools.
                    boolean maskToolActive2 = node.currentTool() == MaskTool.OVERLAY_ERASE
                            || node.currentTool() == MaskTool.OVERLAY_RESTORE;
                    Object rememberedValue3 = composer3.rememberedValue();
                    // As in the first branch, the icon is built only when the slot is still empty.
                    if (rememberedValue3 == Markers.EMPTY) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder(null, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 225);
                        SvgPathParser pathParser2 = new SvgPathParser();
                        pathParser2.parsePathString("M7,14c-1.66,0 -3,1.34 -3,3 0,1.31 -1.16,2 -2,2 0.92,1.22 2.49,2 4,2 2.21,0 4,-1.79 4,-4 0,-1.66 -1.34,-3 -3,-3zM20.71,4.63L19.37,3.29c-0.39,-0.39 -1.02,-0.39 -1.41,0L9,12.25 11.75,15l8.96,-8.96c0.39,-0.39 0.39,-1.02 0,-1.41z");
                        ArrayList arrayList2 = (ArrayList) pathParser2.pathNodes;
                        List pathNodes2 = arrayList2 != null ? arrayList2 : EmptyList.INSTANCE;
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathNodes2, 0, new SolidColor(-4294967296L, null), null, 0.0f, 0, 0, 0.0f, 16374);
                        rememberedValue3 = imageVectorBuilder2.build();
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    EffectSettings effectSettings3 = (EffectSettings) rememberedValue3;
                    Modifier.Companion companion3 = Modifier.Companion;
                    Modifier clipped2 = VolumetricLight.clip(LayoutSizes.size(companion3, 44.0f), RoundedCornerShapeKt.getCircleShape());
                    int ordinal2 = node.currentTool().ordinal();
                    long backgroundColor2;
                    // Ordinal 24 gives the accent fill, 25 the secondary accent at 85% alpha, and
                    // anything else the surface at 70% alpha.
                    if (ordinal2 != 24) {
                        if (ordinal2 != 25) {
                            // These group keys differ from those in the first branch, so the two
                            // variants never share slot groups.
                            composer3.startReplaceGroup(667019943);
                            backgroundColor2 = ColorValues.copyWithAlpha(0.7f, ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer3, 6)));
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(667013982);
                            backgroundColor2 = ColorValues.copyWithAlpha(0.85f, ChannelSenderKt.colors(composer3).secondaryAccent);
                            composer3.endReplaceGroup();
                        }
                    } else {
                        composer3.startReplaceGroup(667010076);
                        backgroundColor2 = ChannelSenderKt.colors(composer3).accent;
                        composer3.endReplaceGroup();
                    }
                    Modifier withBackground2 = FoundationModifiers.background(clipped2, backgroundColor2, ShapeHolder.DEFAULT_SHAPE);
                    // As above, | keeps all four key comparisons running on every pass.
                    boolean changed2 = composer3.changed(maskToolActive2) | composer3.changedInstance(this.uiState) | composer3.changedInstance(this.viewModel) | composer3.changed(node);
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (changed2 || rememberedValue4 == Markers.EMPTY) {
                        // This branch passes byte 0 to the click handler.
                        rememberedValue4 = new MaskToolClick(maskToolActive2, this.uiState, this.viewModel, node, (byte) 0);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    Modifier clickable2 = FoundationModifiers.clickable(withBackground2, false, null, null, (Supplier2) rememberedValue4, 15);
                    IntrinsicMeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                    int keyHash2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localValues2 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer3, clickable2);
                    Supplier2 constructor2 = LayoutNodeOps.constructor;
                    // The node is created or reused exactly as in the first branch.
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUtils.updateNode(composer3, LayoutNodeOps.setMeasurePolicy, measurePolicy2);
                    ComposeUtils.updateNode(composer3, LayoutNodeOps.setLocalValues, localValues2);
                    ComposeUtils.updateNode(composer3, LayoutNodeOps.setKeyHash, Integer.valueOf(keyHash2));
                    ComposeUtils.applyUpdate(composer3, LayoutNodeOps.applyKeyHash);
                    ComposeUtils.updateNode(composer3, LayoutNodeOps.setModifier, materialized2);
                    int tintOrdinal2 = node.currentTool().ordinal();
                    long tint2;
                    // The tint uses the same 24 and 25 cases as the background, so the icon colour
                    // stays paired with its fill.
                    if (tintOrdinal2 != 24) {
                        if (tintOrdinal2 != 25) {
                            composer3.startReplaceGroup(-313173224);
                            tint2 = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer3, 6));
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(-313176001);
                            tint2 = ChannelSenderKt.colors(composer3).onSecondaryAccent;
                            composer3.endReplaceGroup();
                        }
                    } else {
                        composer3.startReplaceGroup(-313179272);
                        tint2 = ChannelSenderKt.colors(composer3).onAccent;
                        composer3.endReplaceGroup();
                    }
                    // Only the label string differs from the first branch's drawIcon call.
                    ButtonRow.drawIcon(effectSettings3, "\u64e6\u9664\u53e0\u52a0\u7279\u6548\u906e\u7f69", LayoutSizes.size(companion3, 24.0f), tint2, composer3, 438, 0);
                    composer3.endNode();
                } else {
                    // When there is no change, the earlier output for this group is kept.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
