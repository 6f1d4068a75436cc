/*
 * Renders the editor panel that matches a PanelRoute inside a Jetpack Compose composition. invoke
 * takes the route and the Composer from its second and third arguments and first decides whether
 * the composer may skip the work. Otherwise it switches on the route to one of twelve panel
 * builders. Each branch opens its own replace group, reads the slice of CinemagraphUiState it
 * needs, and keeps callback objects built from the view model, texture source, estimator and
 * binder in remembered slots. Those callbacks are rebuilt only when an input they capture changes.
 * The six final fields are set once at construction and read by every call, and any call that
 * returns gives back the shared UnitValue.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.ui.Modifier;

import renrevik.ui.motion.editor.cinemagraph.domain.model.AmbientState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.BeatloopsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.CameraFxState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.EffectsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.LoopMode;
import renrevik.ui.motion.editor.cinemagraph.domain.model.OverlaysState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.PanelRoute;
import renrevik.ui.motion.editor.cinemagraph.domain.model.SkyState;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

/**
 * Implements the raw Function4, so invoke receives untyped arguments and casts them itself. An
 * argument of the wrong type fails with a ClassCastException at its cast, before any composition
 * work is done.
 */
public final class RouteRenderer implements Function4 {
    /**
     * Handed only to CinemagraphScreen in the first route. Routes that need a config elsewhere
     * read primaryConfig, binderConfig or blockConfig from the TextureSource instead.
     */
    public final ConfigHolder2 config;
    /**
     * Supplies the frame texture and the three per-panel configs. Many cached callbacks capture
     * it, and they are rebuilt when changedInstance sees a different object, because identity is
     * compared rather than equals.
     */
    public final TextureSource source;
    public final CinemagraphViewModel viewModel;
    /**
     * State snapshot whose per-panel sub-states are read fresh on each execution. Callbacks that
     * capture it are rebuilt whenever changed reports it unequal to the previous snapshot.
     */
    public final CinemagraphUiState uiState;
    /**
     * Read only by the elements and overlays branches, where it is one of the inputs that decide
     * whether their cached callbacks are rebuilt.
     */
    public final Estimator estimator;
    /**
     * Used only by the elements branch, compared by identity through changedInstance.
     */
    public final ElementBinder binder;

    /**
     * Stores each argument unchanged. Match parameters to fields by position: config, source,
     * viewModel, uiState, estimator and binder, in that order, whatever the parameters are called.
     */
    public RouteRenderer(final ConfigHolder2 configHolder2, final TextureSource gpuContext, final CinemagraphViewModel cinemagraphViewModel, final CinemagraphUiState route, final Estimator ambientState, final ElementBinder cameraBinder) {
        this.config = configHolder2;
        this.source = gpuContext;
        this.viewModel = cinemagraphViewModel;
        this.uiState = route;
        this.estimator = ambientState;
        this.binder = cameraBinder;
    }

    @Override
    public final Object invoke(final Object receiver, final Object route, final Object stepProgress, final Object groupKey) {
        final PanelRoute route2 = (PanelRoute) route;
        final Composer $composer = (Composer) stepProgress;
        // Unboxing throws a NullPointerException if groupKey is null. The value is the caller's
        // bitmask, which this method may extend with its own route flags before testing it.
        int $changed = ((Integer) groupKey).intValue();
        // Record whether the route changed unless the caller already did
        if (($changed & 0x30) == 0) {
            // 32 records that the ordinal differs from the last composition and 16 that it
            // matches. Comparing the ordinal is enough because each enum constant keeps a fixed
            // ordinal for the life of the process.
            $changed |= ($composer.changed(route2.ordinal()) ? 32 : 16);
        }

            // A single instance serves as the return value on both paths and as the last argument
            // to the two runEffect calls.
            final UnitValue unitValue = UnitValue.INSTANCE;
            // The composer may skip only when the bits under 145 equal exactly 144: the route's
            // "same" flag 16 plus bit 128, with bit 0 clear. Example: an unchanged route sets 16,
            // so with 128 present and bit 0 clear, 16|128 masked by 145 gives 144 and the test
            // passes false. A changed route sets 32 instead, the masked value drops 16, and the
            // test passes true.
            if ($composer.shouldExecute(($changed & 145) != 144, $changed & 1)) {
                Object value$iv;

                boolean it = ComposerKt.isTraceInProgress();
                final TextureSource gpuContext = this.source;
                final CinemagraphViewModel cinemagraphViewModel = this.viewModel;
                final CinemagraphUiState route4 = this.uiState;
                final Estimator ambientState = this.estimator;
                // Sentinel that rememberedValue returns for a slot never written. Each cache check
                // treats it like a changed input, so the first composition of a branch always
                // builds its callbacks.
                final EmptyMarker empty = EmptyMarkerHolder.EMPTY;
                // Each route composes its panel inside its own group
                switch (RouteSwitchMap.$SwitchMap$com$concentrate$colors$oppo$engine$FrameTexture[route2.ordinal()]) {
                    case 1:
                        // Each branch uses a distinct group key, so switching routes replaces the
                        // old branch's slots instead of reading them as this branch's cached
                        // values.
                        $composer.startReplaceGroup(-565997129);
                        // Uses | instead of || so both checks always run. Each changed call
                        // consumes a slot in the composer, and short-circuiting would misalign
                        // every later check in this group.
                        final boolean changed$iv = $composer.changedInstance(gpuContext) | $composer.changed(cinemagraphViewModel);
                        value$iv = $composer.rememberedValue();
                        // Rebuilt when the source identity or the view model changed, or on first
                        // composition. Otherwise the binding cached by an earlier composition is
                        // reused, so the screen sees the same callback object.
                        if (changed$iv || value$iv == empty) {
                            value$iv = new SourceViewModelBinding(gpuContext, cinemagraphViewModel);
                            $composer.updateRememberedValue(value$iv);
                        }

                        // Passes null as the first argument and 0 as the change flags, so
                        // CinemagraphScreen receives no stability information from here.
                        CinemagraphScreen.render(null, this.config, (ValueHandler)value$iv, $composer, 0);
                        $composer.endReplaceGroup();
                        break;
                    case 2:
                        $composer.startReplaceGroup(-565546668);
                        // Fill fraction 1.0f takes all the available width and height. Chaining it
                        // onto Modifier.Companion leaves that modifier unchanged.
                        final Modifier modifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                        // Read on each execution rather than cached, so the toolbar gets whatever
                        // texture the source holds now.
                        final FrameTexture texture = gpuContext.texture();

                        boolean changed$iv2 = $composer.changed(cinemagraphViewModel);
                        changed$iv2 |= $composer.changedInstance(gpuContext);
                        Object value$iv3 = $composer.rememberedValue();
                        if (changed$iv2 || value$iv3 == empty) {
                            value$iv3 = new SourceViewModelBinding(cinemagraphViewModel, gpuContext);
                            $composer.updateRememberedValue(value$iv3);
                        }
                        final ValueHandler onGpuReady = (ValueHandler) value$iv3;
                        // Reassigned rather than combined, so the action below depends only on the
                        // view model, while the binding above also depends on the source.
                        changed$iv2 = $composer.changed(cinemagraphViewModel);
                        value$iv3 = $composer.rememberedValue();
                        if (changed$iv2 || value$iv3 == empty) {
                            value$iv3 = new ViewModelAction(cinemagraphViewModel, (byte)5);
                            $composer.updateRememberedValue(value$iv3);
                        }

                        // The flag value 6 marks the first argument, the modifier built just
                        // above, as static under Compose's parameter flag layout.
                        CinemagraphToolbar.render(modifier, texture, onGpuReady, (ActionHandler)value$iv3, $composer, 6);
                        $composer.endReplaceGroup();
                        break;
                    case 3:
                        $composer.startReplaceGroup(-563850689);
                        final Modifier modifier2 = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                        // Read from the field, as this branch also does for viewModel; the locals
                        // hold the same objects.
                        final LoopMode mode = uiState.getLoopMode();

                        boolean changedGl2 = $composer.changed(viewModel);
                        Object value$iv4 = $composer.rememberedValue();
                        if (changedGl2 || value$iv4 == empty) {
                            value$iv4 = new ViewModelFunction(viewModel, (byte)4);
                            $composer.updateRememberedValue(value$iv4);
                        }
                        // Both callbacks in this branch depend only on the view model, so swapping
                        // in a new view model rebuilds both on the next execution.
                        final ValueHandler switchDirection = (ValueHandler) value$iv4;
                        changedGl2 = $composer.changed(viewModel);
                        value$iv4 = $composer.rememberedValue();
                        if (changedGl2 || value$iv4 == empty) {
                            value$iv4 = new ViewModelAction(viewModel, (byte)6);
                            $composer.updateRememberedValue(value$iv4);
                        }

                        LoopControls.render(modifier2, mode, switchDirection, (ActionHandler)value$iv4, $composer, 6);
                        $composer.endReplaceGroup();
                        break;
                    case 4:
                        $composer.startReplaceGroup(-563440621);

                        boolean changedGl3 = $composer.changedInstance(gpuContext);
                        changedGl3 |= $composer.changed(cinemagraphViewModel);
                        Object value$iv5 = $composer.rememberedValue();
                        // Built from the source and view model, with null as its third argument.
                        if (changedGl3 || value$iv5 == empty) {
                            value$iv5 = new CaptureTarget(gpuContext, cinemagraphViewModel, null, (byte)11);
                            $composer.updateRememberedValue(value$iv5);
                        }

                        // Each execution of this branch passes the cached target and unitValue to
                        // runEffect. The target object is replaced only when the source identity
                        // or the view model changes.
                        Effects.runEffect($composer, (EffectBlock)value$iv5, unitValue);
                        final SkyState sky = route4.getSkyState();
                        final ConfigHolder2 config = gpuContext.primaryConfig;

                        // The intensity handler captures the whole uiState, so any snapshot that
                        // is unequal to the last one rebuilds it, even if the sky state itself is
                        // the same.
                        changedGl3 = $composer.changed(uiState);
                        changedGl3 |= $composer.changed(cinemagraphViewModel);
                        value$iv5 = $composer.rememberedValue();
                        if (changedGl3 || value$iv5 == empty) {
                            value$iv5 = new StateViewModelFunction(uiState, cinemagraphViewModel, (byte)0);
                            $composer.updateRememberedValue(value$iv5);
                        }
                        final ValueHandler onSkyIntensityChange = (ValueHandler) value$iv5;
                        changedGl3 = $composer.changed(cinemagraphViewModel);
                        value$iv5 = $composer.rememberedValue();
                        if (changedGl3 || value$iv5 == empty) {
                            value$iv5 = new ViewModelAction(cinemagraphViewModel, (byte)7);
                            $composer.updateRememberedValue(value$iv5);
                        }

                        // Passes SkyState's stability flag unshifted because the sky state is the
                        // builder's first argument.
                        SkyPanelBuilder.buildWithConfig(sky, config, onSkyIntensityChange, (ActionHandler)value$iv5, $composer, SkyState.$stable);
                        $composer.endReplaceGroup();
                        break;
                    case 5:
                        $composer.startReplaceGroup(-562502685);
                        final SkyState sky2 = route4.getSkyState();
                        // The texture is read fresh, but the capturer below is cached and depends
                        // only on the source's identity.
                        final FrameTexture texture2 = gpuContext.texture();

                        // Only the source is checked here. A new view model alone leaves this
                        // capturer cached but still rebuilds the action below.
                        boolean changedGl4 = $composer.changedInstance(gpuContext);
                        Object value$iv6 = $composer.rememberedValue();
                        if (changedGl4 || value$iv6 == empty) {
                            value$iv6 = new SourceFrameFunction(gpuContext, (byte)0);
                            $composer.updateRememberedValue(value$iv6);
                        }
                        final ValueHandler getOrCreateCapturer = (ValueHandler) value$iv6;
                        changedGl4 = $composer.changed(cinemagraphViewModel);
                        value$iv6 = $composer.rememberedValue();
                        if (changedGl4 || value$iv6 == empty) {
                            value$iv6 = new ViewModelAction(cinemagraphViewModel, (byte)8);
                            $composer.updateRememberedValue(value$iv6);
                        }

                        SkyPanelBuilder.build(sky2, texture2, getOrCreateCapturer, (ActionHandler)value$iv6, $composer, SkyState.$stable);
                        $composer.endReplaceGroup();
                        break;
                    case 6:
                        $composer.startReplaceGroup(-561945181);
                        final EffectsState effects = uiState.getEffectsState();
                        // Takes binderConfig from the source where the sky branch took
                        // primaryConfig. The builder call is otherwise parallel in shape.
                        final ConfigHolder2 binderConfig = gpuContext.binderConfig;

                        // Same rule as the sky intensity handler: the cached handler captures
                        // uiState and the view model, and a change in either rebuilds it.
                        boolean changedGl5 = $composer.changed(uiState);
                        changedGl5 |= $composer.changed(cinemagraphViewModel);
                        Object value$iv7 = $composer.rememberedValue();
                        if (changedGl5 || value$iv7 == empty) {
                            value$iv7 = new StateViewModelFunction(uiState, cinemagraphViewModel, (byte)1);
                            $composer.updateRememberedValue(value$iv7);
                        }
                        final ValueHandler onEffectsSettingsChange = (ValueHandler) value$iv7;
                        changedGl5 = $composer.changed(cinemagraphViewModel);
                        value$iv7 = $composer.rememberedValue();
                        if (changedGl5 || value$iv7 == empty) {
                            value$iv7 = new ViewModelAction(cinemagraphViewModel, (byte)9);
                            $composer.updateRememberedValue(value$iv7);
                        }

                        EffectsPanelBuilder.buildWithConfig(effects, binderConfig, onEffectsSettingsChange, (ActionHandler)value$iv7, $composer, EffectsState.$stable);
                        $composer.endReplaceGroup();
                        break;
                    case 7:
                        $composer.startReplaceGroup(-561199724);
                        final EffectsState effects2 = uiState.getEffectsState();
                        final FrameTexture texture3 = gpuContext.texture();

                        // Identity check on the source alone, mirroring the capturer in the sky
                        // texture branch.
                        boolean changedGl6 = $composer.changedInstance(gpuContext);
                        Object value$iv8 = $composer.rememberedValue();
                        if (changedGl6 || value$iv8 == empty) {
                            value$iv8 = new SourceFrameFunction(gpuContext, (byte)1);
                            $composer.updateRememberedValue(value$iv8);
                        }
                        final ValueHandler getOrCreateCapturer2 = (ValueHandler) value$iv8;
                        changedGl6 = $composer.changed(cinemagraphViewModel);
                        value$iv8 = $composer.rememberedValue();
                        if (changedGl6 || value$iv8 == empty) {
                            value$iv8 = new ViewModelAction(cinemagraphViewModel, (byte)10);
                            $composer.updateRememberedValue(value$iv8);
                        }

                        EffectsPanelBuilder.build(effects2, texture3, getOrCreateCapturer2, (ActionHandler)value$iv8, $composer, EffectsState.$stable);
                        $composer.endReplaceGroup();
                        break;
                    case 8:
                        $composer.startReplaceGroup(-560625046);
                        // Builds four callbacks in order and hands them to ElementPanelKt.build.
                        // Their remembered slots are positional, so adding or reordering blocks
                        // here shifts every cached value after it.
                        final ElementsState elements = uiState.getElementsState();
                        final FrameTexture texture4 = gpuContext.texture();

                        boolean changedGl7 = $composer.changedInstance(gpuContext);
                        Object value$iv9 = $composer.rememberedValue();
                        if (changedGl7 || value$iv9 == empty) {
                            value$iv9 = new SourceFrameFunction(gpuContext, (byte)2);
                            $composer.updateRememberedValue(value$iv9);
                        }
                        final ValueHandler getOrCreateCapturer3 = (ValueHandler) value$iv9;
                        changedGl7 = $composer.changed(cinemagraphViewModel);
                        changedGl7 |= $composer.changed(ambientState);
                        // The binder is compared by identity, while the view model and estimator
                        // are compared with equals. Replacing the binder with an equal but
                        // distinct object still rebuilds the scope.
                        changedGl7 |= $composer.changedInstance(binder);
                        value$iv9 = $composer.rememberedValue();
                        if (changedGl7 || value$iv9 == empty) {
                            value$iv9 = new EstimatorBinderScope(cinemagraphViewModel, ambientState, binder, (byte)2);
                            $composer.updateRememberedValue(value$iv9);
                        }
                        final ActionHandler onAssetPicked = (ActionHandler) value$iv9;
                        changedGl7 = $composer.changed(cinemagraphViewModel);
                        value$iv9 = $composer.rememberedValue();
                        if (changedGl7 || value$iv9 == empty) {
                            value$iv9 = new ViewModelAction(cinemagraphViewModel, (byte)0);
                            $composer.updateRememberedValue(value$iv9);
                        }
                        final ActionHandler onCropEdit = (ActionHandler) value$iv9;
                        changedGl7 = $composer.changed(cinemagraphViewModel);
                        value$iv9 = $composer.rememberedValue();
                        if (changedGl7 || value$iv9 == empty) {
                            value$iv9 = new ViewModelAction(cinemagraphViewModel, (byte)1);
                            $composer.updateRememberedValue(value$iv9);
                        }

                        // The last handler is passed straight from value$iv9, which holds the
                        // remove-less-commonly-named third ViewModelAction built just above.
                        ElementPanelKt.build(elements, texture4, getOrCreateCapturer3, onAssetPicked, onCropEdit, (ActionHandler)value$iv9, $composer, ElementsState.$stable);
                        $composer.endReplaceGroup();
                        break;
                    case 9:
                        $composer.startReplaceGroup(-559812009);
                        // Uses blockConfig from the source; the overlay handler below captures the
                        // view model, estimator and whole uiState.
                        final OverlaysState overlays = uiState.getOverlaysState();
                        final ConfigHolder2 blockConfig = gpuContext.blockConfig;

                        boolean changedGl8 = $composer.changed(cinemagraphViewModel);
                        changedGl8 |= $composer.changed(ambientState);
                        changedGl8 |= $composer.changed(uiState);
                        Object value$iv10 = $composer.rememberedValue();
                        if (changedGl8 || value$iv10 == empty) {
                            value$iv10 = new ContrastCapture(cinemagraphViewModel, ambientState, uiState, (byte)4);
                            $composer.updateRememberedValue(value$iv10);
                        }
                        final ValueHandler onOverlaysSettingsChange = (ValueHandler) value$iv10;
                        changedGl8 = $composer.changed(cinemagraphViewModel);
                        value$iv10 = $composer.rememberedValue();
                        if (changedGl8 || value$iv10 == empty) {
                            value$iv10 = new ViewModelAction(cinemagraphViewModel, (byte)2);
                            $composer.updateRememberedValue(value$iv10);
                        }

                        // Stability flag shifted by 3 because the overlays state is the second
                        // argument here, after the null first argument, while the sky, effects and
                        // elements builders take their state first.
                        OverlaysPanel.render(null, overlays, blockConfig, onOverlaysSettingsChange, (ActionHandler)value$iv10, $composer, OverlaysState.$stable << 3);
                        $composer.endReplaceGroup();
                        break;
                    case 10:
                        $composer.startReplaceGroup(-558571606);
                        // Reads the Context provided to this composition. Callbacks below that
                        // capture it are rebuilt when the provided Context changes.
                        final Context context = (Context)$composer.consume(ContextKeyHolder.CONTEXT);

                        boolean changedGl9 = $composer.changed(uiState);
                        changedGl9 |= $composer.changedInstance(gpuContext);
                        Object value$iv11 = $composer.rememberedValue();
                        if (changedGl9 || value$iv11 == empty) {
                            // Built from uiState and the source, with null as its third argument.
                            // Unlike the sky-route target, this one also changes whenever the
                            // state snapshot is unequal.
                            value$iv11 = new CaptureTarget(uiState, gpuContext, null, (byte)10);
                            $composer.updateRememberedValue(value$iv11);
                        }

                        Effects.runEffect($composer, (EffectBlock)value$iv11, unitValue);
                        final BeatloopsState beatloops = uiState.getBeatloopsState();
                        // Read on each execution, so play state reaches the panel without going
                        // through any cached callback.
                        final boolean playing = uiState.isPlaying();

                        changedGl9 = $composer.changed(cinemagraphViewModel);
                        changedGl9 |= $composer.changed(context);
                        changedGl9 |= $composer.changedInstance(gpuContext);
                        Object value$iv12 = $composer.rememberedValue();
                        if (changedGl9 || value$iv12 == empty) {
                            // Captures the view model, context and source, so a change in any of
                            // the three rebuilds it.
                            value$iv12 = new ContrastCapture(cinemagraphViewModel, context, gpuContext, (byte)5);
                            $composer.updateRememberedValue(value$iv12);
                        }
                        final ValueHandler onBeatloopsSettingsChange = (ValueHandler) value$iv12;
                        changedGl9 = $composer.changed(cinemagraphViewModel);
                        changedGl9 |= $composer.changed(context);
                        value$iv12 = $composer.rememberedValue();
                        if (changedGl9 || value$iv12 == empty) {
                            // Depends on the view model and context but not on the source, so a
                            // new source alone keeps this toggle cached.
                            value$iv12 = new ViewModelContextAction(cinemagraphViewModel, context, (byte)10);
                            $composer.updateRememberedValue(value$iv12);
                        }
                        final ActionHandler onTogglePlay = (ActionHandler) value$iv12;
                        changedGl9 = $composer.changedInstance(gpuContext);
                        changedGl9 |= $composer.changed(cinemagraphViewModel);
                        value$iv12 = $composer.rememberedValue();
                        if (changedGl9 || value$iv12 == empty) {
                            value$iv12 = new SourceViewModelAction(gpuContext, cinemagraphViewModel, (byte)0);
                            $composer.updateRememberedValue(value$iv12);
                        }

                        // Passes null for the trailing argument and the beatloops state's
                        // stability flag unshifted, since that state is the first argument.
                        BeatloopsPanel.render(beatloops, playing, onBeatloopsSettingsChange, onTogglePlay, (ActionHandler)value$iv12, null, $composer, BeatloopsState.$stable);
                        $composer.endReplaceGroup();
                        break;
                    case 11:
                        $composer.startReplaceGroup(-557099974);
                        // Read through the local route4, the same object as the uiState field.
                        final AmbientState ambient = route4.getAmbientState();

                        // The first three callbacks depend only on the view model. The fourth also
                        // captures the source, so it is rebuilt when either one changes.
                        boolean changedGl10 = $composer.changed(cinemagraphViewModel);
                        Object value$iv13 = $composer.rememberedValue();
                        if (changedGl10 || value$iv13 == empty) {
                            value$iv13 = new ViewModelFunction(cinemagraphViewModel, (byte)0);
                            $composer.updateRememberedValue(value$iv13);
                        }
                        final ValueHandler onAmbientSettingsChange = (ValueHandler) value$iv13;
                        changedGl10 = $composer.changed(cinemagraphViewModel);
                        value$iv13 = $composer.rememberedValue();
                        if (changedGl10 || value$iv13 == empty) {
                            value$iv13 = new ViewModelAction(cinemagraphViewModel, (byte)3);
                            $composer.updateRememberedValue(value$iv13);
                        }
                        final ActionHandler onRequestMatting = (ActionHandler) value$iv13;
                        changedGl10 = $composer.changed(cinemagraphViewModel);
                        value$iv13 = $composer.rememberedValue();
                        if (changedGl10 || value$iv13 == empty) {
                            value$iv13 = new ViewModelFunction(cinemagraphViewModel, (byte)1);
                            $composer.updateRememberedValue(value$iv13);
                        }
                        final ValueHandler onSkyIntensityChange2 = (ValueHandler) value$iv13;
                        changedGl10 = $composer.changedInstance(gpuContext);
                        changedGl10 |= $composer.changed(cinemagraphViewModel);
                        value$iv13 = $composer.rememberedValue();
                        if (changedGl10 || value$iv13 == empty) {
                            value$iv13 = new SourceViewModelAction(gpuContext, cinemagraphViewModel, (byte)1);
                            $composer.updateRememberedValue(value$iv13);
                        }

                        // Passes null for the argument after the four callbacks and AmbientState's
                        // stability flag unshifted, since the ambient state comes first.
                        AmbientPanel.render(ambient, onAmbientSettingsChange, onRequestMatting, onSkyIntensityChange2, (ActionHandler)value$iv13, null, $composer, AmbientState.$stable);
                        $composer.endReplaceGroup();
                        break;
                    case 12:
                        $composer.startReplaceGroup(-556416300);
                        // Three callbacks, each rebuilt only when the view model changes. The
                        // camera state itself is read fresh on every execution.
                        final CameraFxState cameraFx = uiState.getCameraFxState();

                        boolean changedGl11 = $composer.changed(cinemagraphViewModel);
                        Object value$iv14 = $composer.rememberedValue();
                        if (changedGl11 || value$iv14 == empty) {
                            value$iv14 = new ViewModelFunction(cinemagraphViewModel, (byte)2);
                            $composer.updateRememberedValue(value$iv14);
                        }
                        final ValueHandler onFxSettings = (ValueHandler) value$iv14;
                        changedGl11 = $composer.changed(cinemagraphViewModel);
                        value$iv14 = $composer.rememberedValue();
                        if (changedGl11 || value$iv14 == empty) {
                            value$iv14 = new ViewModelFunction(cinemagraphViewModel, (byte)3);
                            $composer.updateRememberedValue(value$iv14);
                        }
                        final ValueHandler onExperimentalToggle = (ValueHandler) value$iv14;
                        changedGl11 = $composer.changed(cinemagraphViewModel);
                        value$iv14 = $composer.rememberedValue();
                        if (changedGl11 || value$iv14 == empty) {
                            value$iv14 = new ViewModelAction(cinemagraphViewModel, (byte)4);
                            $composer.updateRememberedValue(value$iv14);
                        }

                        // Flag shifted by 3 for the same reason as in the overlays branch: the
                        // state is the second argument, after the null first one.
                        CameraFxPanel.render(null, cameraFx, onFxSettings, onExperimentalToggle, (ActionHandler)value$iv14, $composer, CameraFxState.$stable << 3);
                        $composer.endReplaceGroup();
                        break;
                    default:
                        // Reached for any table value outside 1 to 12. The exception comes from
                        // ResourceUtils using the composer and this branch key, and it is thrown
                        // rather than returned.
                        throw ResourceUtils.invalidGroupException($composer, -1126628562, false);
                }

                // Every completed branch ends here after closing its replace group.
                return unitValue;
            } else {
                // The route is unchanged and no recomposition is forced, so the composer keeps the
                // slots it already has for this group and none of the panel builders runs.
                $composer.skipToGroupEnd();
            }
            return unitValue;
    }
}
