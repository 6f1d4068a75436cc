package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.media.ToneGenerator;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.graphics.SolidColor;

import com.evrimex.colors.R;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import renrevik.ui.camera.colors.viewmodel.CameraColorsViewModel;

public abstract class CameraColorsContent {
    public static final void ColorsContent(CameraColorsViewModel viewModel, Supplier2 alpha, UiComposer beta, int i) {
        ComposerSession session = (ComposerSession) beta;
        session.startRestartGroup(1692549884);
        int flags;
        // Bits 0x6 of i describe the viewModel argument. When they are zero, the state is computed
        // here: 4 if it changed, 2 if not. Bit 8 picks changedInstance over changed. For example,
        // i = 0 with a changed viewModel gives flags = 4.
        if ((i & 6) == 0) {
            flags = i | (((i & 8) == 0 ? session.changed(viewModel) : session.changedInstance(viewModel)) ? 4 : 2);
        } else {
            flags = i;
        }
        // Bits 0x30 describe alpha in the same way: 32 if the instance changed, 16 if not.
        if ((i & 0x30) == 0) {
            flags |= session.changedInstance(alpha) ? 32 : 16;
        }
        // 0x13 masks bit 1 plus the two "unchanged" markers. A value of 18 (2 | 16) means both
        // arguments were reported unchanged, so the body may be skipped. Any other value forces it
        // to run.
        if (session.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            TraceMarker traceMarker = ComposeTrace.MARKER;
            // Each rememberedValue call in this method reads the next slot in order, which is why
            // each result can be cast to a different type. Adding, removing, reordering or making
            // any of these remember blocks conditional shifts which value every later cast
            // receives.
            ValueSetter uiState = StateEffects.collectAsState(viewModel.getUiState(), session, 0);
            ValueSetter tuningState = StateEffects.collectAsState(viewModel.getTuningState(), session, 0);
            ValueSetter lensFacing = StateEffects.collectAsState(viewModel.getLensFacing(), session, 0);
            ValueSetter flashMode = StateEffects.collectAsState(viewModel.getFlashMode(), session, 0);
            ValueSetter aspectRatio = StateEffects.collectAsState(viewModel.getAspectRatio(), session, 0);
            ValueSetter timerDelay = StateEffects.collectAsState(viewModel.getTimerDelay(), session, 0);
            ValueSetter gridEnabled = StateEffects.collectAsState(viewModel.isGridEnabled(), session, 0);
            ValueSetter galleryOverlayVisible = StateEffects.collectAsState(viewModel.isGalleryOverlayVisible(), session, 0);
            ValueSetter snapshotUris = StateEffects.collectAsState(viewModel.getSnapshotUris(), session, 0);
            ValueSetter activeReviewIndex = StateEffects.collectAsState(viewModel.getActiveReviewIndex(), session, 0);
            ValueSetter allPresets = StateEffects.collectAsState(viewModel.getAllPresets(), session, 0);
            ValueSetter activePresetId = StateEffects.collectAsState(viewModel.getActivePresetId(), session, 0);
            // Back handling while a snapshot is under review.
            boolean reviewOpen = (Integer) activeReviewIndex.getValue() != null;
            int modelFlags = flags & 0xe;
            // This is 1 when the viewModel is reported changed (modelFlags == 4), or when bit 8 is
            // set and changedInstance reports a change. In that case the remembered action is
            // rebuilt so it acts on the current viewModel.
            int reviewModelChanged = modelFlags != 4 && ((flags & 8) == 0 || !session.changedInstance(viewModel)) ? 0 : 1;
            Object reviewBackAction = session.rememberedValue();
            SlotMarker empty = SlotMarkers.EMPTY;
            reviewBack: {
                if (reviewModelChanged == 0) {
                    UiComposer.Companion.getClass();
                    // The stored action is reused only when the viewModel is unchanged and the
                    // slot already holds a value.
                    if (reviewBackAction != empty) {
                        break reviewBack;
                    }
                }
                reviewBackAction = new ViewModelAction(viewModel, (byte) 10);
                session.updateRememberedValue(reviewBackAction);
            }
            // The handler is registered on every run; reviewOpen only switches it on or off.
            StateEffects.backHandler(reviewOpen, (Supplier2) reviewBackAction, session, 0, 0);
            // Back handling for the gallery overlay when no snapshot is under review.
            boolean galleryOpen = (Boolean) galleryOverlayVisible.getValue() && (Integer) activeReviewIndex.getValue() == null;
            // Same rule as the review action, applied to the gallery action's own slot.
            int galleryModelChanged = modelFlags != 4 && ((flags & 8) == 0 || !session.changedInstance(viewModel)) ? 0 : 1;
            Object galleryBackAction = session.rememberedValue();
            galleryBack: {
                if (galleryModelChanged == 0) {
                    UiComposer.Companion.getClass();
                    if (galleryBackAction != empty) {
                        break galleryBack;
                    }
                }
                galleryBackAction = new ViewModelAction(viewModel, (byte) 12);
                session.updateRememberedValue(galleryBackAction);
            }
            StateEffects.backHandler(galleryOpen, (Supplier2) galleryBackAction, session, 0, 0);
            Context context = (Context) session.consume(AndroidLocals.LOCAL_CONTEXT);
            LifecycleHost lifecycleHost = (LifecycleHost) session.consume(LifecycleLocals.LOCAL_LIFECYCLE);
            Object scopeValue = session.rememberedValue();
            UiComposer.Companion.getClass();
            // The scope is created once and reused on later runs.
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope(session);
                session.updateRememberedValue(scopeValue);
            }
            LaunchScope launchScope = (LaunchScope) scopeValue;
            HapticView hapticView = (HapticView) session.consume(HapticLocals.LOCAL_HAPTIC);
            Object floatValue = session.rememberedValue();
            if (floatValue == empty) {
                // The float state starts at 0.0 and keeps its value across runs.
                floatValue = FloatStates.mutableFloatStateOf(0.0F);
                session.updateRememberedValue(floatValue);
            }
            FloatValueState floatState = (FloatValueState) floatValue;
            Object cameraValue = session.rememberedValue();
            if (cameraValue == empty) {
                // The camera, provider, binding and two tracker states all start as null. Code
                // reading them must handle that value until something sets it.
                cameraValue = StateFactory.mutableStateOf(null);
                session.updateRememberedValue(cameraValue);
            }
            ValueSetter cameraState = (ValueSetter) cameraValue;
            Object providerValue = session.rememberedValue();
            if (providerValue == empty) {
                providerValue = StateFactory.mutableStateOf(null);
                session.updateRememberedValue(providerValue);
            }
            ValueSetter providerState = (ValueSetter) providerValue;
            Object bindingValue = session.rememberedValue();
            if (bindingValue == empty) {
                bindingValue = StateFactory.mutableStateOf(null);
                session.updateRememberedValue(bindingValue);
            }
            ValueSetter bindingState = (ValueSetter) bindingValue;
            Object firstTrackerValue = session.rememberedValue();
            if (firstTrackerValue == empty) {
                firstTrackerValue = StateFactory.mutableStateOf(null);
                session.updateRememberedValue(firstTrackerValue);
            }
            ValueSetter firstTrackerState = (ValueSetter) firstTrackerValue;
            Object secondTrackerValue = session.rememberedValue();
            if (secondTrackerValue == empty) {
                secondTrackerValue = StateFactory.mutableStateOf(null);
                session.updateRememberedValue(secondTrackerValue);
            }
            ValueSetter secondTrackerState = (ValueSetter) secondTrackerValue;
            Object toneValue = session.rememberedValue();
            if (toneValue == empty) {
                // The second argument is the volume; 100 is the top of ToneGenerator's 0–100
                // range.
                toneValue = new ToneGenerator(1, 100);
                session.updateRememberedValue(toneValue);
            }
            ToneGenerator toneGenerator = (ToneGenerator) toneValue;
            Object processorValue = session.rememberedValue();
            if (processorValue == empty) {
                processorValue = new BitmapProcessor();
                session.updateRememberedValue(processorValue);
            }
            BitmapProcessor bitmapProcessor = (BitmapProcessor) processorValue;
            Object executorValue = session.rememberedValue();
            if (executorValue == empty) {
                // Single-thread executor: submitted tasks run one at a time, in order.
                executorValue = Executors.newSingleThreadExecutor();
                session.updateRememberedValue(executorValue);
            }
            ExecutorService executorService = (ExecutorService) executorValue;
            Object holderValue = session.rememberedValue();
            if (holderValue == empty) {
                // requireNonNull throws NullPointerException before the holder is built if the
                // executor is null.
                holderValue = new CollectorHolder(Objects.requireNonNull(executorService));
                session.updateRememberedValue(holderValue);
            }
            CollectorHolder collectorHolder = (CollectorHolder) holderValue;
            // Cleanup tied to the screen's lifetime.
            boolean cleanupChanged = session.changedInstance(toneGenerator) | session.changedInstance(bitmapProcessor) | session.changedInstance(executorService);
            Object cleanupValue = session.rememberedValue();
            if (cleanupChanged || cleanupValue == empty) {
                cleanupValue = new ResourceCleanup(toneGenerator, bitmapProcessor, executorService, (byte) 9);
                session.updateRememberedValue(cleanupValue);
            }
            UnaryFunction cleanupBlock = (UnaryFunction) cleanupValue;
            // The key is the single UnitValue instance, so it is equal on every run and never
            // changes by itself.
            Effects.disposableEffect(UnitValue.INSTANCE, cleanupBlock, session);
            Object analyzerValue = session.rememberedValue();
            if (analyzerValue == empty) {
                analyzerValue = new HistogramAnalyzer();
                session.updateRememberedValue(analyzerValue);
            }
            HistogramAnalyzer histogramAnalyzer = (HistogramAnalyzer) analyzerValue;
            Object analysisValue = session.rememberedValue();
            if (analysisValue == empty) {
                // The dispersion option is set to 0 before the snapshot is taken; a put after
                // snapshot would not be in the config given to the collector.
                AnalysisPipelineProvider provider = new AnalysisPipelineProvider();
                PipelineOption pipelineOption = PipelineCollector.dispersion;
                Integer initialValue = 0;
                PipelineConfig pipelineConfig = provider.config;
                pipelineConfig.put(pipelineOption, initialValue);
                PipelineCollector pipelineCollector = new PipelineCollector(ConfigSnapshots.snapshot(pipelineConfig));
                ConfigurableSource.configure(pipelineCollector);
                ImageAnalysisUseCase useCase = new ImageAnalysisUseCase(pipelineCollector);
                analysisValue = useCase;
                // The analyzer runs on the same single-thread executor the CollectorHolder was
                // given, so their tasks execute one at a time in submission order. Binding happens
                // only when the slot is first filled.
                useCase.bind(executorService, histogramAnalyzer);
                session.updateRememberedValue(analysisValue);
            }
            ImageAnalysisUseCase imageAnalysisUseCase = (ImageAnalysisUseCase) analysisValue;
            // getClass() throws NullPointerException if the remembered value is null, so a missing
            // use case fails here rather than later.
            imageAnalysisUseCase.getClass();
            ValueSetter histogramState = StateEffects.collectAsState(histogramAnalyzer.results, session, 0);
            Object shaderValue = session.rememberedValue();
            if (shaderValue == empty) {
                shaderValue = new ShaderFactory().create();
                session.updateRememberedValue(shaderValue);
            }
            ShaderHolder shaderHolder = (ShaderHolder) shaderValue;
            shaderHolder.getClass();
            Object detailValue = session.rememberedValue();
            if (detailValue == empty) {
                detailValue = new DetailFactory().create();
                session.updateRememberedValue(detailValue);
            }
            DetailProvider detailProvider = (DetailProvider) detailValue;
            detailProvider.getClass();
            Object snapshotExecutorValue = session.rememberedValue();
            if (snapshotExecutorValue == empty) {
                // A second single-thread executor, used only by the viewer; its tasks never share
                // a queue with analysis.
                snapshotExecutorValue = Executors.newSingleThreadExecutor();
                session.updateRememberedValue(snapshotExecutorValue);
            }
            ExecutorService snapshotExecutor = (ExecutorService) snapshotExecutorValue;
            Object viewerValue = session.rememberedValue();
            if (viewerValue == empty) {
                CameraTexture cameraTexture = new CameraTexture((byte) 0);
                // The viewer is created once with its own executor, the shared collector holder
                // and a new texture.
                CameraViewer snapshotViewer = new CameraViewer(snapshotExecutor, collectorHolder, cameraTexture);
                session.updateRememberedValue(snapshotViewer);
                viewerValue = snapshotViewer;
            }
            CameraViewer cameraViewer = (CameraViewer) viewerValue;
            boolean contextChanged = session.changedInstance(context);
            Object providerEffect = session.rememberedValue();
            // The provider task is rebuilt when the Context instance changes; the launched effect
            // is keyed by that same context.
            if (contextChanged || providerEffect == empty) {
                providerEffect = new EffectTask(context, providerState, null, (byte) 5);
                session.updateRememberedValue(providerEffect);
            }
            Effects.launchedEffect(session, (SuspendBlock) providerEffect, context);
            TuningParameterState tuningParameterState = (TuningParameterState) tuningState.getValue();
            // The tuning task is rebuilt when the holder instance or the tuning state changes. Its
            // effect restarts whenever the current tuning value changes.
            boolean tuningChanged = session.changedInstance(collectorHolder) | session.changed(tuningState);
            Object tuningEffect = session.rememberedValue();
            if (tuningChanged || tuningEffect == empty) {
                tuningEffect = new EffectTask(collectorHolder, tuningState, null, (byte) 6);
                session.updateRememberedValue(tuningEffect);
            }
            SuspendBlock tuningBlock = (SuspendBlock) tuningEffect;
            ResultSerializerHolder resultSerializerHolder = TuningParameterState.Companion;
            Effects.launchedEffect(session, tuningBlock, tuningParameterState);
            FlashSetting flashSetting = (FlashSetting) flashMode.getValue();
            // The flash task is rebuilt when the shader holder or the flash state changes; its
            // effect is keyed by the current flash setting.
            boolean flashChanged = session.changedInstance(shaderHolder) | session.changed(flashMode);
            Object flashEffect = session.rememberedValue();
            if (flashChanged || flashEffect == empty) {
                flashEffect = new EffectTask(shaderHolder, flashMode, null, (byte) 7);
                session.updateRememberedValue(flashEffect);
            }
            Effects.launchedEffect(session, (SuspendBlock) flashEffect, flashSetting);
            SettingValue settingValue = (SettingValue) providerState.getValue();
            // Number.intValue throws if the lens value is null; the result is boxed again to serve
            // as an effect key.
            Integer lensValue = ((Number) lensFacing.getValue()).intValue();
            AspectSetting aspectSetting = (AspectSetting) aspectRatio.getValue();
            // Restarts the camera binding when provider, lifecycle, lens or aspect ratio change.
            boolean bindingChanged = session.changedInstance(detailProvider) | session.changed(lensFacing) | session.changed(aspectRatio)
                    | session.changedInstance(imageAnalysisUseCase) | session.changedInstance(shaderHolder) | session.changedInstance(cameraViewer)
                    | session.changedInstance(lifecycleHost);
            Object bindingEffect = session.rememberedValue();
            ValueSetter lensState;
            ShaderHolder shaderRef;
            ValueSetter aspectState;
            LifecycleHost lifecycleRef;
            // The locals must be assigned on both branches because CameraScreenContent below reads
            // them. Both branches assign the same four values.
            if (!bindingChanged && bindingEffect != empty) {
                lensState = lensFacing;
                shaderRef = shaderHolder;
                aspectState = aspectRatio;
                lifecycleRef = lifecycleHost;
            } else {
                bindingEffect = new CameraBinding(detailProvider, imageAnalysisUseCase, shaderRef = shaderHolder, cameraViewer, lifecycleRef = lifecycleHost, providerState, cameraState, lensState = lensFacing, aspectState = aspectRatio, bindingState, null);
                session.updateRememberedValue(bindingEffect);
            }
            // The binding restarts whenever the provider value, lifecycle host, lens or aspect
            // setting differs from the previous run.
            Effects.launchedEffectKeys(settingValue, lifecycleRef, lensValue, aspectSetting, (SuspendBlock) bindingEffect, session);
            Modifier modifier = Modifier.Companion_2.then(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBinder_2);
            androidx.compose.ui.anamorphicBinder.Companion.getClass();
            BoxLayout.box(modifier, androidx.compose.ui.anamorphicArray.anamorphicCollector, false,
                    ComposableLambdas.rememberLambda(-255853722,
                    new CameraScreenContent(alpha, floatState, aspectState, cameraState, bindingState, gridEnabled, viewModel, flashMode, timerDelay, histogramState, launchScope, hapticView, context,
                    shaderRef, bitmapProcessor, tuningState, lensState, toneGenerator, uiState, allPresets, activePresetId, secondTrackerState, firstTrackerState, galleryOverlayVisible, snapshotUris, activeReviewIndex), session), session, 3126, 4);
        } else {
            // The body was skipped, so every remembered slot and effect keeps its prior value.
            session.skipToGroupEnd();
        }
        RestartScope restartScope = session.endRestartGroup();
        // A null scope means there is nothing to re-run, so no block is stored.
        if (restartScope != null) {
            // The original i is captured, not the computed flags, so a re-run recomputes the
            // change bits from the caller's input.
            CameraSynthesizer synthesizer = new CameraSynthesizer(viewModel, alpha, i, (byte) 1);
            ((RestartScopeImpl) restartScope).block = synthesizer;
        }
    }

    public static final void PermissionContent(CameraColorsViewModel cameraColorsViewModel, Supplier2 cameraSynthesizer, UiComposer composer, int i) {
        // getClass() throws NullPointerException on a null viewModel before any group is started.
        cameraColorsViewModel.getClass();
        ComposerSession session = (ComposerSession) composer;
        session.startRestartGroup(-1220914365);
        int flags;
        if ((i & 6) == 0) {
            // Same flag scheme as ColorsContent: bits 0x6 for the viewModel, 0x30 for the second
            // argument.
            flags = (((i & 8) == 0 ? session.changed(cameraColorsViewModel) : session.changedInstance(cameraColorsViewModel)) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= session.changedInstance(cameraSynthesizer) ? 32 : 16;
        }
        if (session.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            TraceMarker traceMarker = ComposeTrace.MARKER;
            PermissionHandle cameraPermission = PermissionStates.rememberCameraPermission(session);
            Object requestedValue = session.rememberedValue();
            UiComposer.Companion.getClass();
            if (requestedValue == SlotMarkers.EMPTY) {
                // Starts FALSE and is kept across runs in its remembered slot.
                requestedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                session.updateRememberedValue(requestedValue);
            }
            ValueSetter permissionRequested = (ValueSetter) requestedValue;
            Context context = (Context) session.consume(AndroidLocals.LOCAL_CONTEXT);
            PermissionStatus status = cameraPermission.getStatus();
            status.getClass();
            // The first argument is true only when status equals GrantedStatus.INSTANCE; any other
            // status counts as not granted.
            androidx.compose.animation.anamorphicArray.anamorphicArray(status.equals(GrantedStatus.INSTANCE), null, null, null,
                    "camera_colors_permission", null,
                    ComposableLambdas.rememberLambda(1647624710, new ScreenContentLambda2(cameraColorsViewModel, cameraSynthesizer, cameraPermission, context, permissionRequested, (byte) 1), session), session, 1597440, 46);
        } else {
            session.skipToGroupEnd();
        }
        RestartScope restartScope = session.endRestartGroup();
        if (restartScope != null) {
            // The original i is captured so a re-run recomputes the change bits.
            CameraSynthesizer synthesizer = new CameraSynthesizer(cameraColorsViewModel, cameraSynthesizer, i, (byte) 0);
            ((RestartScopeImpl) restartScope).block = synthesizer;
        }
    }

    public static final void ScreenLayout(Supplier2 supplier2, Supplier2 supplier22, UiComposer composer, int i) {
        ComposerSession session = (ComposerSession) composer;
        session.startRestartGroup(2091516275);
        // Unlike the other two methods, both change states are computed here regardless of i's
        // bits and ORed onto i.
        int flags = i | (session.changedInstance(supplier2) ? 4 : 2) | (session.changedInstance(supplier22) ? 32 : 16);
        if (session.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            TraceMarker traceMarker = ComposeTrace.MARKER;
            Modifier modifier = Modifier.Companion_2;
            Modifier fillModifier = modifier.then(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBinder_2);
            ColorValues.Companion.getClass();
            RectangleShapeKt$RectangleShape$1 rectangleShape = ShapeValues.RECTANGLE;
            Modifier backgroundModifier = androidx.compose.foundation.anamorphicArray.anamorphicArray(fillModifier,
                    -72057594037927936L, rectangleShape);
            androidx.compose.ui.anamorphicBinder.Companion.getClass();
            BiasAlignment boxAlignment = androidx.compose.ui.anamorphicArray.anamorphicArray;
            LayoutPolicy boxPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(boxAlignment, false);
            int keyHash = Long.hashCode(session.compoundKeyHash);
            LocalValues localValues = session.currentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(backgroundModifier, session);
            UiNodeFactory.Companion.getClass();
            Supplier2 nodeConstructor = UiNodeSetters.CONSTRUCTOR;
            session.startReusableNode();
            // A node is created on first insertion and reused afterwards. The setters below run in
            // the same order either way.
            if (session.inserting) {
                session.createNode(nodeConstructor);
            } else {
                session.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(session, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalValues = UiNodeSetters.SET_LOCAL_VALUES;
            NodeUpdater.set(session, setLocalValues, localValues);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            NodeUpdater.set(session, setKeyHash, keyHashValue);
            NodeAction initNode = UiNodeSetters.INIT_NODE;
            // The init action runs after the measure policy, locals and key hash are set, and
            // before the modifier.
            NodeUpdater.run(session, initNode);
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            NodeUpdater.set(session, setModifier, boxModifier);
            androidx.compose.foundation.layout.anamorphicChannel boxScope = androidx.compose.foundation.layout.anamorphicChannel.anamorphic;
            // flags >> 3 & 0xe moves supplier22's bits (0x10–0x70) down to the first-argument
            // position. For example, flags 0x20 becomes 0x4. 0x180000 is ORed in unchanged.
            IconButtons.iconButton(supplier22,
                    androidx.compose.foundation.layout.anamorphic.anamorphicKernel(boxScope.anamorphic(modifier,
                    boxAlignment), 16.0F, 48.0F, 0.0F, 0.0F, 12), false, null, null, null,
                    ScreenLambdas.iconContent, session, flags >> 3 & 0xe | 0x180000, 60);
            Modifier cardModifier = androidx.compose.foundation.layout.anamorphic.anamorphicFrame(Borders.border(androidx.compose.foundation.anamorphicArray.anamorphicArray(ClipModifiers.clip(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(androidx.compose.foundation.layout.anamorphic.anamorphicHolder(boxScope.anamorphic(modifier,
                    androidx.compose.ui.anamorphicArray.anamorphicCell), 32.0F, 0.0F, 2), 1.0F),
                    androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(32.0F)), 5548434740920451072L,
                    rectangleShape), 1.0F, ColorValues.withAlpha(0.1F, -4294967296L),
                    androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(32.0F)), 32.0F);
            BiasAlignment.Horizontal centerHorizontally = androidx.compose.ui.anamorphicArray.anamorphicFrame;
            ColumnMeasurePolicy policy = ColumnPolicies.columnPolicy(ColumnArrangements.verticalArrangement,
                    centerHorizontally, session, 48);
            int columnKeyHash = Long.hashCode(session.compoundKeyHash);
            LocalValues columnLocalValues = session.currentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(cardModifier, session);
            session.startReusableNode();
            if (session.inserting) {
                session.createNode(nodeConstructor);
            } else {
                session.useNode();
            }
            NodeUpdater.set(session, setMeasurePolicy, policy);
            NodeUpdater.set(session, setLocalValues, columnLocalValues);
            // Sets the column's key hash and runs the init action before the modifier is set,
            // keeping the box node's order.
            NodeKeys.applyKeyHash(columnKeyHash, session, setKeyHash, session, initNode);
            NodeUpdater.set(session, setModifier, columnModifier);
            // Vector icon built once and cached.
            VectorIcon cameraIcon = CameraIcon.cached;
            // The icon is built once and stored in a static field, then shared by every later
            // call. Path coordinates lie within the 24 by 24 viewport given to the builder.
            if (cameraIcon == null) {
                VectorBuilder builder = new VectorBuilder("Rounded.Camera", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidColor color = BrushFactory.solidColor(-72057594037927936L, null);
                PathStyles.Companion.getClass();
                IconPath path = IconPaths.start(PathFills.Companion, 13.81F, 2.86F);
                path.curveBy(0.17F, -0.3F, 0.0F, -0.7F, -0.35F, -0.74F);
                path.curveBy(-2.62F, -0.37F, -5.3F, 0.28F, -7.44F, 1.86F);
                path.curveBy(-0.19F, 0.15F, -0.25F, 0.43F, -0.12F, 0.65F);
                path.lineBy(3.01F, 5.22F);
                path.curveBy(0.19F, 0.33F, 0.67F, 0.33F, 0.87F, 0.0F);
                path.lineBy(4.03F, -6.99F);
                path.close();
                path.moveTo(21.3F, 8.33F);
                path.curveBy(-0.98F, -2.47F, -2.92F, -4.46F, -5.35F, -5.5F);
                path.curveBy(-0.23F, -0.1F, -0.5F, 0.0F, -0.63F, 0.22F);
                path.lineBy(-3.01F, 5.21F);
                path.curveBy(-0.19F, 0.32F, 0.05F, 0.74F, 0.44F, 0.74F);
                path.horizontalBy(8.08F);
                path.curveBy(0.35F, 0.0F, 0.6F, -0.35F, 0.47F, -0.67F);
                path.close();
                path.moveTo(21.37F, 10.0F);
                path.horizontalBy(-6.2F);
                path.curveBy(-0.38F, 0.0F, -0.63F, 0.42F, -0.43F, 0.75F);
                path.lineTo(19.0F, 18.14F);
                path.curveBy(0.17F, 0.3F, 0.6F, 0.35F, 0.82F, 0.08F);
                path.curveBy(1.74F, -2.18F, 2.48F, -5.03F, 2.05F, -7.79F);
                path.curveBy(-0.03F, -0.25F, -0.25F, -0.43F, -0.5F, -0.43F);
                path.close();
                path.moveTo(4.18F, 5.79F);
                path.curveBy(-1.73F, 2.19F, -2.48F, 5.02F, -2.05F, 7.79F);
                path.curveBy(0.03F, 0.24F, 0.25F, 0.42F, 0.5F, 0.42F);
                path.horizontalBy(6.2F);
                path.curveBy(0.38F, 0.0F, 0.63F, -0.42F, 0.43F, -0.75F);
                path.lineTo(5.0F, 5.87F);
                path.curveBy(-0.18F, -0.3F, -0.61F, -0.35F, -0.82F, -0.08F);
                path.close();
                path.moveTo(2.7F, 15.67F);
                path.curveBy(0.98F, 2.47F, 2.92F, 4.46F, 5.35F, 5.5F);
                path.curveBy(0.23F, 0.1F, 0.5F, 0.0F, 0.63F, -0.22F);
                path.lineBy(3.01F, -5.21F);
                path.curveBy(0.19F, -0.33F, -0.05F, -0.75F, -0.43F, -0.75F);
                path.lineTo(3.17F, 14.99F);
                path.curveBy(-0.35F, 0.01F, -0.6F, 0.36F, -0.47F, 0.68F);
                path.close();
                path.moveTo(10.53F, 21.89F);
                path.curveBy(2.62F, 0.37F, 5.3F, -0.28F, 7.44F, -1.86F);
                path.curveBy(0.2F, -0.15F, 0.26F, -0.44F, 0.13F, -0.66F);
                path.lineBy(-3.01F, -5.22F);
                path.curveBy(-0.19F, -0.33F, -0.67F, -0.33F, -0.87F, 0.0F);
                path.lineBy(-4.04F, 6.99F);
                path.curveBy(-0.17F, 0.3F, 0.01F, 0.7F, 0.35F, 0.75F);
                path.close();
                // The path nodes are added only after every subpath is closed; the built icon is
                // then cached.
                VectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                cameraIcon = builder.build();
                CameraIcon.cached = cameraIcon;
            }
            IconView.icon(cameraIcon, null,
                    androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(modifier, 48.0F),
                    -4294967296L, session, 3504, 0);
            androidx.compose.foundation.layout.anamorphic.anamorphicBinder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(modifier,
                    24.0F), session);
            String title = StringResources.get(session, R.string.camera_colors_permission_title);
            LocalKey themeKey = ThemeLocals.LOCAL_THEME;
            TextStyleSpec titleBase = ((ThemeValues) session.consume(themeKey)).typography.titleStyle;
            FontWeightValues.Companion.getClass();
            TextStyleSpec titleStyle = TextStyleSpec.copy(titleBase, -4294967296L, 0L, FontWeightValues.BOLD, null, 0L, null, null, 0L,
                    null, null, 16777210);
            TextLabel.text(title, null, 0L, 0L, null, null, null, 0L, null, TextAligns.of(TextAlignment.Companion, 3), 0L,
                    0, false, 0, 0, titleStyle, session, 0, 0, 130046);
            androidx.compose.foundation.layout.anamorphic.anamorphicBinder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(modifier,
                    16.0F), session);
            String description = StringResources.get(session, R.string.camera_colors_permission_desc);
            TextStyleSpec descriptionStyle = TextStyleSpec.copy(((ThemeValues) session.consume(themeKey)).typography.bodyStyle,
                    ColorValues.withAlpha(0.7F, -4294967296L), 0L, null, null, 0L, null, null, 0L, null,
                    null, 16777214);
            TextLabel.text(description, null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, descriptionStyle, session,
                    0, 0, 130046);
            androidx.compose.foundation.layout.anamorphic.anamorphicBinder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(modifier,
                    32.0F), session);
            ButtonColorSet buttonColors = ButtonStyles.rememberColors(-4294967296L, -72057594037927936L, 0L, 0L, session, 12);
            RoundedCornerShape shape = androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(16.0F);
            // flags & 0xe passes supplier2's change bits through unchanged as the button's first
            // argument.
            ButtonView.button(supplier2,
                    androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(modifier,
                    1.0F), 48.0F), false, shape, buttonColors, null, null, null, ScreenLambdas.buttonContent, session,
                    flags & 0xe | 0x30000030, 484);
            // These two calls close the column node and then the box node, matching the two
            // startReusableNode calls in reverse order.
            session.end(true);
            session.end(true);
        } else {
            session.skipToGroupEnd();
        }
        RestartScope restartScope = session.endRestartGroup();
        if (restartScope != null) {
            // The original i is captured so a re-run recomputes the change bits.
            CameraTransform transform = new CameraTransform(supplier2, supplier22, i, (byte) 0);
            ((RestartScopeImpl) restartScope).block = transform;
        }
    }
}
