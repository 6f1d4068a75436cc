/*
 * Builds the batch metadata screen with Jetpack Compose. BatchScreen gets a BatchMetadataViewModel
 * from the current ViewModelStoreOwner, collects its UI state, seeds it with the incoming image
 * list, and passes both to a Scaffold. BatchToolbar shows the image count, and while processing or
 * once complete it also shows an animated progress bar and a completed/failed tally. ProcessButton
 * is enabled only before processing starts, and StatusBadge tints a card by a status ordinal. Each
 * function opens a restart group and skips its body when the dirty bits show no input changed. It
 * then registers a lambda that re-invokes it with the same arguments when it recomposes.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.tools.metadata.batch.BatchMetadataViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;

/**
 * 批量处理相关的 Composable 函数。
 */
public abstract class BatchComposables {

    public static final void ProcessButton(BatchMetadataUiState batchMetadataUiState, Supplier2 onClick,
            Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1409937545);
        // Each parameter has a bit pair: 4 or 2 for the UI state and 32 or 16 for onClick, meaning
        // changed or same according to the composer; caller-supplied bits are merged in.
        int dirty = changed | (composerImpl.changed(batchMetadataUiState) ? 4 : 2)
                | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // The mask 0x93 covers the force bit and the checked parameter bits; the body is skipped
        // only when they equal exactly 146 and the composer allows skipping.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // Only clickable while idle and not yet finished
            boolean enabled = !batchMetadataUiState.isProcessing && !batchMetadataUiState.isComplete();
            // Height 50 with corner radius 25 gives fully rounded ends. Shifting the dirty bits
            // right by 3 moves onClick's pair (32 or 16) into the first-parameter slot (4 or 2) of
            // the button's own flags.
            Buttons.button(onClick,
                    LayoutSizes.height(modifier, 50.0F), enabled,
                    RoundedShapes.rounded(25.0F), null, null, null, null,
                    ComposableLambdas.remember(-1198887065, new ContentLambda(batchMetadataUiState, (byte) 2),
                            composerImpl),
                    composerImpl, dirty >> 3 & 0xe | 0x30000000, 496);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; the lambda calls
        // ProcessButton again with the original arguments and changed flags.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            StateActionLambda lambda = new StateActionLambda(batchMetadataUiState, onClick, modifier, changed,
                    (byte) 5);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(lambda);
        }
    }

    public static final void BatchToolbar(BatchMetadataUiState batchMetadataUiState, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1690813624);
        // 0x30 fills the modifier's bits outright, so only the UI state is compared.
        int dirty = changed | (composerImpl.changed(batchMetadataUiState) ? 4 : 2) | 0x30;
        Modifier resultModifier;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier paddedModifier = LayoutPaddings.padding(companion, 16.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment,
                    composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Supplier2 constructor = NodeKeys.constructor;
            // These steps inline a Column: they create or reuse the layout node and push its
            // measure policy, composition locals, key hash and modifier before any child is
            // emitted; endNode closes it after the children.
            composerImpl.startReusableNode();
            // A new node is created only while inserting, on first composition; later passes reuse
            // the existing node.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeKeys.setMeasurePolicy, policy);
            NodeUpdater.set(composerImpl, NodeKeys.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerImpl, NodeKeys.setKeyHash, keyHashValue);
            NodeUpdater.apply(composerImpl, NodeKeys.initialize);
            NodeUpdater.set(composerImpl, NodeKeys.setModifier, materialized);
            List items = batchMetadataUiState.items;
            int failedCount = batchMetadataUiState.failedCount;
            int completedCount = batchMetadataUiState.completedCount;
            String countText = EngineHelpers.formatCount(items.size(), "共 ", " 张图片");
            ProvidableCompositionLocal themeKey = ThemeLocals.theme;
            TextStyle labelStyle = ((AppTheme) composerImpl.consume(themeKey)).typography.labelStyle;
            FontWeight.Companion.getClass();
            FontWeight medium = FontWeight.Companion.getMedium();
            TextComposables.text(countText, null, ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)),
                    0L, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 1572864, 0,
                    131002);
            // An idle, unfinished batch shows only the count. It still opens an empty replace
            // group, so both branches keep a group of their own in the slot table.
            if (!batchMetadataUiState.isProcessing && !batchMetadataUiState.isComplete()) {
                composerImpl.startReplaceGroup(-928117500);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-929149614);
                androidx.compose.foundation.layout.SpacerKt.Spacer(
                        LayoutSizes.height(companion, 8.0F), composerImpl, 0);
                float progress;
                // This guards the division against an empty list. Example: 10 items with 3
                // completed and 1 failed give (3 + 1) / 10 = 0.4.
                if (items.size() == 0) {
                    progress = 0.0F;
                } else {
                    progress = (float) (completedCount + failedCount) / items.size();
                }
                State progressState = FloatAnimations.animate(progress, null, "progress", null, composerImpl,
                        3072, 22);
                // The stored ProgressLambda is reused unless the animated state object changed or
                // nothing has been remembered yet. In either of those cases a new one is built and
                // stored.
                boolean stateChanged = composerImpl.changed(progressState);
                Object remembered = composerImpl.rememberedValue();
                lookup: {
                    if (!stateChanged) {
                        Composer.Companion.getClass();
                        if (remembered != Composer.Companion.getEmpty()) {
                            break lookup;
                        }
                    }
                    remembered = new ProgressLambda(progressState, (byte) 0);
                    composerImpl.updateRememberedValue(remembered);
                }
                // The bar is full width and 6 tall, clipped with radius 3 (half its height) so
                // both ends are round.
                ProgressIndicators.linear((Supplier2) remembered,
                        ModifierClips.clip(LayoutSizes.height(
                                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                                6.0F), RoundedShapes.rounded(3.0F)),
                        0L, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0, 0.0F, null, composerImpl, 0,
                        116);
                androidx.compose.foundation.layout.SpacerKt.Spacer(
                        LayoutSizes.height(companion, 4.0F), composerImpl, 0);
                // The failure part is added only when failedCount is above zero, and the total
                // always ends the line. For example, 2 failures out of 10 add "，失败 2" and then " /
                // 10".
                StringBuilder builder = new StringBuilder(EngineHelpers.formatCompleted(completedCount, "已完成 "));
                if (failedCount > 0) {
                    builder.append("，失败 " + failedCount);
                }
                String progressText = builder.append(" / " + items.size()).toString();
                TextStyle bodyStyle = ((AppTheme) composerImpl.consume(themeKey)).typography.bodyStyle;
                TextComposables.text(progressText, null, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0,
                        131066);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // After a full run, the restart lambda receives Modifier.Companion, not the caller's
            // modifier.
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ToolPanelLambda lambda = new ToolPanelLambda(batchMetadataUiState, resultModifier, changed, (byte) 5);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(lambda);
        }
    }

    public static final void BatchScreen(List list, Supplier2 navigationAction, Modifier modifier,
            BatchMetadataViewModel batchMetadataViewModel, Composer composer, int changed) {
        // getClass throws NullPointerException if either required argument is null.
        list.getClass();
        navigationAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-542439948);
        // 0x580 fills the modifier and view-model bits without comparing them, so only
        // navigationAction is checked here.
        int dirty = changed | (composerImpl.changedInstance(navigationAction) ? 32 : 16) | 0x580;
        Modifier resultModifier;
        BatchMetadataViewModel viewModel;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            // When the caller sets the low bit and defaults are still valid, the earlier modifier
            // and view model are kept; otherwise the defaults are computed again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resultModifier = modifier;
                viewModel = batchMetadataViewModel;
            } else {
                resultModifier = Modifier.Companion;
                // The view model is scoped to the nearest ViewModelStoreOwner. Without one the
                // call fails before any UI is built.
                ViewModelStoreOwner owner = LocalOwners.current(composerImpl);
                if (owner == null) {
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactories.create(ViewModelOwners.defaults(owner), composerImpl);
                CreationExtras extras = ViewModelOwners.extras(owner);
                // ViewModels.get looks up the view model by its Kotlin class in the owner's store,
                // using the owner's default factory and creation extras.
                viewModel = (BatchMetadataViewModel) ViewModels.get(
                        ClassReflection.factory.kotlinClass(BatchMetadataViewModel.class), owner, null, factory,
                        extras, composerImpl);
            }
            composerImpl.endDefaults();
            boolean marker = ComposerKt.isTraceInProgress();
            State uiState = FlowStates.collect(viewModel.getUiState(), composerImpl, 0);
            // Seed the view model with the given images on first composition
            if (((BatchMetadataUiState) uiState.getValue()).items.isEmpty() && !list.isEmpty()) {
                // The guard reads the collected state, so seeding happens on each pass until the
                // state reports items. An empty incoming list never seeds.
                viewModel.initImages(list);
            }
            // The scaffold fills the screen. One remembered lambda captures navigationAction, and
            // the other captures the view model and the state, so later state changes reach the
            // content.
            Scaffolds.scaffold(resultModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    ComposableLambdas.remember(-796471632, new CallbackContentLambda(navigationAction, (byte) 3),
                            composerImpl),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(-1727835387, new BinarySignalSource(viewModel, uiState, (byte) 0),
                            composerImpl),
                    composerImpl, 805306416, 508);
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
            viewModel = batchMetadataViewModel;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            BatchScreenContent content = new BatchScreenContent(list, navigationAction, resultModifier, viewModel,
                    changed, (byte) 3);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(content);
        }
    }

    public static final void StatusBadge(BatchStatus batchStatus, Modifier modifier, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1660982190);
        // Only batchStatus is compared; 0x30 fills the modifier's bits.
        int dirty = (composerImpl.changed(batchStatus) ? 4 : 2) | changed | 0x30;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            modifier = Modifier.Companion;
            boolean marker = ComposerKt.isTraceInProgress();
            // Ordinal 0 maps to the primary color, 1 to secondary, 2 to tertiary and 3 to error.
            // Each branch sits in its own replace group so switching status keeps the slot table
            // consistent.
            int ordinal = batchStatus.status.ordinal();
            long statusColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Any ordinal above 3 throws instead of picking a color.
                            throw BranchErrors.unexpected(composerImpl, -1523944406, false);
                        }
                        composerImpl.startReplaceGroup(-1523934372);
                        statusColor = ColorSchemeRoles.error(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1523936896);
                        statusColor = ColorSchemeRoles.tertiary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.startReplaceGroup(-1523939394);
                    statusColor = ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(-1523942110);
                statusColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceGroup();
            }
            // The tint animates toward the new color whenever the status changes, rather than
            // jumping to it.
            State colorState = ColorAnimations.animate(statusColor, null, "statusColor", composerImpl, 384, 10);
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            // unbox turns the animated value back into a packed color long, which is used to build
            // the card colors.
            CardColorSet cardColors = CardStyles.colors(ColorValue.unbox(colorState.getValue()), 0L, composerImpl,
                    24576, 14);
            Cards.card(fillModifier, RoundedShapes.rounded(12.0F),
                    cardColors, null, null,
                    ComposableLambdas.remember(-1167183584, new ContentLambda(batchStatus, (byte) 1), composerImpl),
                    composerImpl, 196608, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ToolPanelLambda lambda = new ToolPanelLambda(batchStatus, modifier, changed, (byte) 4);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(lambda);
        }
    }
}
