/*
 * Builds a super-resolution screen with Jetpack Compose. SuperResolutionEntry resolves a
 * SuperResolutionViewModel from the current ViewModelStoreOwner, using an initializer bound to the
 * image URI, and hosts content in a full-size scaffold on the theme background. SuperResolutionUi
 * lays out a column with an image preview that takes the spare height, an outlined surface panel
 * and a footer, all reading one observed UI state. Both compare their parameters through a bitmask
 * so an unchanged call can skip its body, and both register a lambda holding the same arguments
 * for restart.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import renrevik.ui.image.aigc.vm.SuperResolutionViewModel;
import renrevik.ui.image.aigc.widget.ImagePreviewKt;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public abstract class SuperResolutionUiKt {
    /**
     * The last int packs per-parameter change bits in three-bit slots after bit 0: masks 6, 48,
     * 384 and 3072 cover the four parameters. Within a slot, 4 means changed and 2 means
     * unchanged, and a nonzero slot from the caller is kept without re-checking.
     */
    public static final void SuperResolutionUi(Modifier modifier, SuperResolutionViewModel superResolutionViewModel, Supplier2 supplier2, Supplier2 supplier22, Composer composer, int i) {
        int i2;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1518372998);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 selects an identity check with changedInstance over an equality check with
            // changed for the view model.
            i2 |= ((i & 64) == 0 ? startRestartGroup.changed(superResolutionViewModel) : startRestartGroup.changedInstance(superResolutionViewModel)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(supplier2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changedInstance(supplier22) ? 2048 : 1024;
        }
        // The first argument is false only when every slot reports unchanged and bit 0 is clear:
        // 2+16+128+1024 gives 1170, which the 1171 mask leaves as is.
        if (startRestartGroup.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            FlowContext flowContext = FlowContexts.DEFAULT;
            // Every read of the UI state below goes through observe.getValue().
            ValueHolder4 observe = BitmapConverter.observe(superResolutionViewModel.getUiState(), startRestartGroup, 0);
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, startRestartGroup, 0);
            int hashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            Supplier2 nodeFactory = NodeUpdaters.nodeFactory;
            // Emits the column's node. A node is created only while inserting and the existing one
            // is reused otherwise. Then the measure policy, composition locals, key hash and
            // materialized modifier are applied.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUtils.set(startRestartGroup, NodeUpdaters.setMeasurePolicy, policy);
            ComposeUtils.set(startRestartGroup, NodeUpdaters.setLocalMap, currentCompositionLocalMap);
            ComposeUtils.set(startRestartGroup, NodeUpdaters.setKeyHash, Integer.valueOf(hashCode));
            ComposeUtils.recordKey(startRestartGroup, NodeUpdaters.initNode);
            ComposeUtils.set(startRestartGroup, NodeUpdaters.setModifier, materializedModifier);
            ImageContent sourceImage = ((SuperResolutionUiState) observe.getValue()).sourceImage;
            ImageContent resultImage = ((SuperResolutionUiState) observe.getValue()).resultImage;
            boolean hasResult = ((SuperResolutionUiState) observe.getValue()).resultImage != null;
            Density density = (Density) startRestartGroup.consume(Locals.density);
            // Convert the packed pixel box size into a packed dp size.
            float widthDp = density.toDp_u2uoSUM((int) (((SuperResolutionUiState) observe.getValue()).boxSize >> 32));
            // The low 32 bits hold the pixel height. The two dp floats are repacked from their raw
            // bits, width high and height low.
            float heightDp = density.toDp_u2uoSUM((int) (((SuperResolutionUiState) observe.getValue()).boxSize & 4294967295L));
            long packedDp = ((long) Float.floatToRawIntBits(widthDp) << 32) | (Float.floatToRawIntBits(heightDp) & 4294967295L);
            // For example, a 1080x720 px box at density 3 gives a 360x240 dp size.
            long boxSize = DpSizes.pack(Float.intBitsToFloat((int) (packedDp >> 32)) + 0.0f, Float.intBitsToFloat((int) (packedDp & 4294967295L)) + 0.0f);
            int i3 = i2 & 112;
            // invalid is 1 when the view model slot reports changed (32), or when bit 64 is set
            // and its instance changed.
            int invalid = i3 != 32 && ((i2 & 64) == 0 || !startRestartGroup.changedInstance(superResolutionViewModel)) ? 0 : 1;
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object obj6 = EmptyMarker38.INSTANCE;
            if (invalid != 0 || rememberedValue == obj6) {
                // Bound reference to the view model's initBoxSize, whose descriptor takes one long
                // (a packed size). It is handed to ImagePreview as its size callback.
                BoundMethodRef initBoxSize = new BoundMethodRef(1, superResolutionViewModel, SuperResolutionViewModel.class, "initBoxSize", "initBoxSize-ozmzZPI(J)V", 0, (byte) 19);
                startRestartGroup.updateRememberedValue(initBoxSize);
                rememberedValue = initBoxSize;
            }
            Function1 onBoxSize = (Function1) rememberedValue;
            Modifier.Companion companion = Modifier.Companion;
            // Weight 1 with fill gives the preview the column height left over after the panel and
            // footer.
            ImagePreviewKt.ImagePreview(sourceImage, resultImage, hasResult, boxSize, onBoxSize, ColumnWeights.weight(1.0f, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), true), startRestartGroup, 0);
            long j = ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6));
            // Half of a 0.5 dp stroke in pixels: at density 3 this is 1.5 px divided by 2, which
            // is 0.75.
            float strokeWidth = ((Density) startRestartGroup.consume(Locals.density)).toPx_0680j_4(0.5f) / 2.0f;
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            // The draw-behind lambda is rebuilt only when the outline color or the stroke width
            // changes, or when nothing is remembered yet.
            boolean changed = startRestartGroup.changed(j) | startRestartGroup.changed(strokeWidth);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue2 == obj6) {
                rememberedValue2 = new StrokeLambda(j, strokeWidth, (byte) 9);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            // The panel fills the width on the surface color with the outline drawn behind it. Its
            // content comes from PanelContentLambda, which holds the view model, the first
            // supplier and the observed state.
            SelectionComposableKt.ShapedBox(DrawModifierKt.drawBehind(fillWidth, (Function1) rememberedValue2), null, ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6)), 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-1252369129, true, new PanelContentLambda(superResolutionViewModel, supplier2, observe, (byte) 1), startRestartGroup, 54), startRestartGroup, 12607488, 106);
            // Closes the column node, so the footer below is emitted after the column rather than
            // inside it.
            startRestartGroup.endNode();
            CameraCallbacks stateBinder = ((SuperResolutionUiState) observe.getValue()).callbacks;
            // (i2 & 7168) == 2048 holds when the supplier22 slot reports changed.
            boolean changedState = (i2 & 7168) == 2048 | startRestartGroup.changed(observe);
            // z repeats the view model test used for invalid, so the footer action is rebuilt when
            // supplier22, the view model or the observed state changes.
            boolean z = !(i3 != 32 && ((i2 & 64) == 0 || !startRestartGroup.changedInstance(superResolutionViewModel))) | changedState;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (z || rememberedValue3 == obj6) {
                rememberedValue3 = new ActionDispatchLambda(supplier22, superResolutionViewModel, observe, (byte) 16);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            PanelFooter.render(stateBinder, (Supplier2) rememberedValue3, startRestartGroup, 0);
        } else {
            // Skipping keeps everything emitted by the previous run.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // When a restart scope exists, ChangeLambda is stored with the same arguments and mask as
        // this call.
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new ChangeLambda(modifier, superResolutionViewModel, supplier2, supplier22, i, (byte) 23));
        }
    }

    public static final void SuperResolutionEntry(Uri uri, Supplier2 supplier2, SuperResolutionViewModel superResolutionViewModel, Composer composer, int i) {
        int i2;
        SuperResolutionViewModel superResolutionViewModel2;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1596053719);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changedInstance(uri) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(supplier2) ? 32 : 16;
        }
        // The view model slot is always set to 128 (unchanged), so it never forces this body to
        // run.
        if ((i & 384) == 0) {
            i2 |= 128;
        }
        // 146 is 2+16+128. The body is skipped only when uri and supplier2 are unchanged and bit 0
        // is clear.
        if (startRestartGroup.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            startRestartGroup.startDefaults();
            // When bit 0 is clear or the defaults are invalid, the view model is resolved from the
            // store and the superResolutionViewModel argument is not used.
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                String uri2 = uri.toString();
                boolean changed = startRestartGroup.changedInstance(uri);
                Object rememberedValue = startRestartGroup.rememberedValue();
                // The initializer is rebuilt only when the uri instance changes or nothing is
                // remembered yet.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ViewModelInitLambda(uri, (byte) 20);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                Function1 initializer = (Function1) rememberedValue;
                StoreOwner owner = LocalViewModelStore.observe(startRestartGroup);
                // With no store owner, fail is called with the message and the function returns at
                // once.
                if (owner == null) {
                    ResultCallback5.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = DataStoreFactory.factoryFor(EngineUtils3.storeFactory(owner), startRestartGroup);
                CreationArgs extras = ChannelSenderKt.withInitializer(EngineUtils3.storeExtras(owner), initializer);
                // The view model is resolved from the owner with the URI string, the owner's
                // factory, and the owner's extras extended with the URI initializer.
                superResolutionViewModel2 = (SuperResolutionViewModel) ComposeUtils2.viewModel(Reflection.getOrCreateKotlinClass(SuperResolutionViewModel.class), owner, uri2, factory, extras, startRestartGroup);
            } else {
                // Skipping the defaults group keeps the caller's view model as the one in use.
                startRestartGroup.skipToGroupEnd();
                superResolutionViewModel2 = superResolutionViewModel;
            }
            startRestartGroup.endDefaults();
            FlowContext flowContext = FlowContexts.DEFAULT;
            State observe2 = BitmapConverter.observe(superResolutionViewModel2.getUiState(), startRestartGroup, 0);
            // The scaffold fills the screen on the theme background. Its content comes from
            // ScaffoldContentLambda with the supplier, the resolved view model and its observed
            // state.
            ProcessSettings.show(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, null, null, null, 0, ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6)), 0L, null, ComposableLambdaKt.rememberComposableLambda(1366074278, true, new ScaffoldContentLambda(supplier2, superResolutionViewModel2, observe2, (byte) 28), startRestartGroup, 54), startRestartGroup, 805306374, 446);
        } else {
            startRestartGroup.skipToGroupEnd();
            superResolutionViewModel2 = superResolutionViewModel;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // The restart lambda captures the view model in use, whether resolved here or passed in,
        // so a restart receives that same instance.
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new ClarityRange(uri, supplier2, superResolutionViewModel2, i, (byte) 29));
        }
    }
}
