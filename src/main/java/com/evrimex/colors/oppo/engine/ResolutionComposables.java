/*
 * Three image-resolution composables written directly against the Composer API. Each opens a
 * restart group, builds a $dirty mask from $changed, and skips its body when every parameter reads
 * as unchanged. On exit each registers a ResolutionContent or ResolutionAlertContent that reruns
 * it with the same arguments. ResolutionScreen looks up an ImageResolutionViewModel from the
 * current store owner and passes its collected state to ProcessSettings. ResolutionStatus draws a
 * rounded surface holding a ToolPanelLambda, and ResolutionAlert lays out a label above a text
 * field that reports edits through onMaxChange.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.material3.TextFieldColors;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.tools.ui.resolution.ImageResolutionViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;

public abstract class ResolutionComposables {

    public static final void ResolutionScreen(Uri uri, ResolutionTracker tracker, Modifier modifier,
            ImageResolutionViewModel viewModel, Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        // The restart group must be closed by endRestartGroup on every path, including the early
        // return when no store owner exists.
        composer.startRestartGroup(1167441281);
        int $dirty = $changed;
        // Each parameter owns three bits of $changed and $dirty, starting at bit 1. When the
        // caller left a slot at zero, the composer is asked and 4 is written for changed or 2 for
        // unchanged.
        if (($changed & 6) == 0) {
            $dirty |= composer.changedInstance(uri) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changedInstance(tracker) ? 32 : 16;
        }
        // The modifier slot always gets 384, and the viewModel slot gets 1024 when the caller left
        // it at zero, so by default both slots read as unchanged.
        int $dirty2 = $dirty | 384;
        if (($changed & 3072) == 0) {
            $dirty2 = $dirty | 1408;
        }
        ImageResolutionViewModel model;
        Modifier modifier2;
        // The body runs unless uri, tracker, modifier and viewModel all read as unchanged. For
        // example, 2 + 16 + 128 + 1024 masked by 1171 equals 1170 and allows a skip, while a
        // changed uri puts 4 in place of 2, gives 1168 and forces the run.
        if (composer.shouldExecute(($dirty2 & 1171) != 1170, $dirty2 & 1)) {
            composer.startDefaults();
            Object empty = RememberSentinels.EMPTY;
            int $dirty3;
            // When bit 0 of $changed is set and defaults are still valid, the defaults block is
            // skipped and the passed modifier and viewModel are reused as they are.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                model = viewModel;
                $dirty3 = $dirty2 & ~7168;
            } else {
                Modifier.Companion companion = Modifier.Companion;
                // The uri string is the view model key, so each uri gets its own
                // ImageResolutionViewModel within one store owner.
                String key = uri.toString();
                boolean changed = composer.changedInstance(uri);
                Object value = composer.rememberedValue();
                // The creation callback is remembered per uri.
                if (changed || value == empty) {
                    // changedInstance compares by identity, so a new but equal Uri object also
                    // rebuilds the callback.
                    value = new SurfaceUtils(uri, (byte) 9);
                    composer.updateRememberedValue(value);
                }
                UnaryFunction creationCallback = (UnaryFunction) value;
                StoreOwner owner = OwnerLocals.current(composer);
                // Without an owner nothing is drawn. Defaults and the restart group are closed
                // first so the composer's groups stay balanced, and the restart replays the
                // original arguments.
                if (owner == null) {
                    Logger.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    composer.endDefaults();
                    ScopeUpdateScope ownerMissingScope = composer.endRestartGroup();
                    if (ownerMissingScope != null) {
                        ((RecomposeScopeImpl) ownerMissingScope).updateScope(
                                new ResolutionContent(uri, tracker, modifier, viewModel, $changed, (byte) 17));
                    }
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactories.create(EngineUtils3.viewModelStoreOf(owner), composer);
                MapCopyFactor mapCopyFactor = ComposeHelpers.createFactory(EngineUtils3.creationExtrasOf(owner),
                        creationCallback);
                // The view model is created or reused through the owner's store, using the factory
                // and creation extras combined with the remembered callback.
                model = (ImageResolutionViewModel) ComposeUtils2.createViewModel(
                        ClassRegistry2.instance.modelClass(ImageResolutionViewModel.class), owner, key, factory,
                        mapCopyFactor, composer);
                // Clearing bits 7168 drops the viewModel slot's change state, because the value
                // now comes from the owner rather than the caller.
                $dirty3 = $dirty2 & ~7168;
                modifier2 = companion;
            }
            composer.endDefaults();
            // uiState is exposed as a State, so later emissions of model.getUiState() recompose
            // the readers of that state.
            State uiState = BitmapConverter.collectAsStateWithLifecycle(model.getUiState(), composer, 0);
            Object value = composer.rememberedValue();
            // The overlay flag is created once, starts false and is kept across recompositions. It
            // is passed on to PreviewContent rather than read here.
            if (value == empty) {
                value = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }
            State isDebugOverlayOpen$delegate = (State) value;
            long surfaceColor = ((ExyNumberConfig) composer.consume(ThemeKey.Key)).colors.surface;
            // $dirty3 >> 6 & 14 moves the modifier slot from bits 7-9 down to bits 1-3, so
            // ProcessSettings receives its first parameter's change state.
            ProcessSettings.configure(modifier2,
                    ComposableLambdaKt.rememberComposableLambda(1245712453, true, new ThumbnailAction(tracker, (byte) 4),
                            composer, 54),
                    null, null, null, 0, surfaceColor, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(1029214608, true,
                            new PreviewContent(model, tracker, uri, uiState, isDebugOverlayOpen$delegate, (byte) 4),
                            composer, 54),
                    composer, $dirty3 >> 6 & 14 | 805306416, 444);
        } else {
            // On a skip, the incoming modifier and viewModel are kept so the restart below replays
            // them.
            composer.skipToGroupEnd();
            modifier2 = modifier;
            model = viewModel;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A null scope means no restart is needed. Otherwise the restart reruns with the resolved
        // modifier and model and the original $changed.
        if (endRestartGroup != null) {
            ResolutionContent content = new ResolutionContent(uri, tracker, modifier2, model, $changed, (byte) 17);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(content);
        }
    }

    public static final void ResolutionStatus(Modifier modifier, ImageResolutionUiState uiState,
            ImageResolutionViewModel viewModel, Function0 onDismiss, Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-1414456878);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(uiState) ? 32 : 16;
        }
        // Bit 512 of $changed decides how viewModel is compared: by equality when it is clear, by
        // identity when it is set.
        if (($changed & 384) == 0) {
            $dirty |= (($changed & 512) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel))
                    ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if (composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            long outlineColor = ((ExyNumberConfig) composer.consume(ThemeKey.Key)).colors.outline;
            // The shape uses radii 24, 24, 0 and 0. The theme's outline colour and a
            // ToolPanelLambda built from onDismiss, viewModel and uiState go to the surface.
            Surfaces.surface(modifier,
                    RoundedShapes.rounded(24.0F, 24.0F, 0.0F, 0.0F, 12),
                    outlineColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(-2144094569, true,
                            new ToolPanelLambda(onDismiss, viewModel, uiState), composer, 54),
                    composer, $dirty & 14 | 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ResolutionContent content = new ResolutionContent(modifier, uiState, viewModel, onDismiss, $changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(content);
        }
    }

    public static final void ResolutionAlert(Modifier modifier, String label, int max, UnaryFunction onMaxChange,
            Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(1577064481);
        // The label slot is never checked with the composer, so its bits come only from $changed.
        // Because 1171 includes bit 4, the body skips only if the caller marked label unchanged
        // with 16.
        int $dirty = $changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(max) ? 256 : 128)
                | (composer.changedInstance(onMaxChange) ? 2048 : 1024);
        if (composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            BiasAlignment.Horizontal contentAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy policy = ChannelResampler.createPolicy(DefaultsHolder.defaultArrangement,
                    contentAlignment, composer, 0);
            // The composite key hash is folded to an int with Long.hashCode and stored on the node
            // below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = Oklch.NODE_FACTORY;
            // Column layout node: create it when inserting, reuse it otherwise.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, Oklch.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, Oklch.SET_LOCALS, localValues);
            Integer integer = hashCode;
            NodeUpdater.set(composer, Oklch.SET_KEY_HASH, integer);
            NodeUpdater.apply(composer, Oklch.NODE_INIT);
            NodeUpdater.set(composer, Oklch.SET_MODIFIER, modifier3);
            TextStyle labelStyle = ComposeHelpers.typography(composer).labelStyle;
            long labelColor = ComposeHelpers.colorScheme(composer).labelColor;
            Modifier.Companion companion = Modifier.Companion;
            TextViews.text(label,
                    LayoutPaddings.padding(companion, 4.0F, 0.0F, 0.0F, 4.0F, 6),
                    labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                    54, 0, 131064);
            // Zero shows as an empty field rather than "0"; for example, max 1080 shows "1080".
            String maxText = max == 0 ? "" : String.valueOf(max);
            Modifier modifier4 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            RoundedCornerShape shape = RoundedShapes.rounded(12.0F);
            long accentColor = ComposeHelpers.colorScheme(composer).accentColor;
            long accentColor2 = ComposeHelpers.colorScheme(composer).accentColor;
            long baseColor = ComposeHelpers.colorScheme(composer).baseColor;
            TextFieldColors colors = androidx.compose.material3.anamorphicPixel.anamorphicBlock(
                    ComposeHelpers.colorScheme(composer).textColor, ComposeHelpers.colorScheme(composer).textColor,
                    0L, accentColor, accentColor2, 0L, baseColor, 0L, 0L, 0L, composer, 2147477452);
            TextStyle inputStyle = ComposeHelpers.typography(composer).inputStyle;
            DialogDefaults weight = DialogDefaults.dialogDefaults;
            TextStyle textStyle = TextStyleSpec.create(inputStyle, 0L, SizeFactory.create(18), weight, null, 0L,
                    null, null, 0L, null, null, 16777209);
            KeyboardSettings keyboardOptions = new KeyboardSettings(3, 0, 123);
            // The edit callback is rebuilt when the onMaxChange slot reads exactly 2048 or the max
            // slot exactly 256, meaning changed. For example, max moving from 720 to 1080 sets 256
            // and recreates the callback with the new value.
            boolean invalid = (($dirty & 7168) == 2048) | (($dirty & 896) == 256);
            Object value = composer.rememberedValue();
            if (invalid || value == RememberSentinels.EMPTY) {
                value = new ResolutionAlertLambda(onMaxChange, max, (byte) 2);
                composer.updateRememberedValue(value);
            }
            ContentFieldCell.textField(maxText, (UnaryFunction) value, modifier4, false, textStyle, null, null, null,
                    null, null, null, false, null, keyboardOptions, null, true, 0, 0, shape, colors, composer, 384,
                    12779520, 1933272);
            // endNode closes the column started by startReusableNode, so the label and text field
            // above become its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ResolutionAlertContent content = new ResolutionAlertContent(modifier, label, max, onMaxChange, $changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(content);
        }
    }
}
