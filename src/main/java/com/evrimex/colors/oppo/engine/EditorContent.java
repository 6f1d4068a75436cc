package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import renrevik.ui.image.editor.core.model.AdjustModeState;
import renrevik.ui.image.editor.core.model.BlendModeState;
import renrevik.ui.image.editor.core.model.BrushModeState;
import renrevik.ui.image.editor.core.model.CropModeState;
import renrevik.ui.image.editor.core.model.EditorModeState;
import renrevik.ui.image.editor.core.model.FilterModeState;
import renrevik.ui.image.editor.core.model.SegmenterModeState;
import renrevik.ui.image.editor.core.model.SideModeState;
import renrevik.ui.image.editor.core.model.StickerModeState;
import renrevik.ui.image.editor.core.model.StyleModeState;
import renrevik.ui.image.editor.core.model.TextModeState;

/**
 * 编辑器内容区渲染。
 *
 * 根据当前模式渲染对应的图层内容。
 */
public abstract class EditorContent {

    /**
     * This renders the editor area: a GL texture surface plus the layer for the current tool.
     * $changed carries the caller's three bits per parameter.
     */
    public static final void render(
            Modifier modifier,
            Supplier2 imageSupplier,
            EmptyAnchor editorAnchor,
            UnaryFunction onBoundsChanged,
            UnaryFunction onStateChanged,
            refractionOperator composer,
            int $changed
    ) {
        ug $composer = (ug) composer;
        $composer.attenuateBlock(0x18014613);

        int $dirty = $changed;
        // Each parameter owns a three-bit slot in $dirty: modifier 0xE, imageSupplier 0x70,
        // editorAnchor 0x380, onBoundsChanged 0x1C00, onStateChanged 0xE000. The higher bit is set
        // when the check returns true. imageSupplier's slot is set only through $changed.
        $dirty |= $composer.anamorphicCell(modifier) ? 0x0004 : 0x0002;
        // A null editorAnchor is checked as ordinal -1, so null never matches any enum constant.
        $dirty |= $composer.anamorphicBlock(editorAnchor == null ? -1 : editorAnchor.ordinal()) ? 0x0100 : 0x0080;
        $dirty |= $composer.anamorphicCodec(onBoundsChanged) ? 0x0800 : 0x0400;
        $dirty |= $composer.anamorphicCodec(onStateChanged) ? 0x4000 : 0x2000;

        // The body runs unless bit 0x1 is clear and bits 0x2, 0x10, 0x80, 0x400 and 0x2000 are all
        // set, that is unless ($dirty & 0x2493) == 0x2492. With all four checks false, $dirty
        // gains 0x2482, so bit 0x10 can only come from $changed, since no check here sets it.
        if ($composer.anamorphicTracker($dirty & 0x0001, ($dirty & 0x2493) != 0x2492)) {
            StaticLocal staticLocal = StaticLocals.DEFAULT;
            Density density = (Density) $composer.anamorphicDetector(ResourceUtils.DENSITY);
            EmptySentinel empty = refractionNode.anamorphicArray;

            // 渲染器和滤镜
            Object textureRenderer$memo1 = $composer.anamorphicSynthesizer();
            GlTextureRenderer textureRenderer;
            // On the first pass the slot yields the empty sentinel, so a new instance is created
            // and stored with attenuateFactor. Later passes reuse that same instance. The same
            // pattern holds for filter, adjust and the state holders below.
            if (textureRenderer$memo1 == empty) {
                textureRenderer = new GlTextureRenderer();
                $composer.attenuateFactor(textureRenderer);
            } else {
                textureRenderer = (GlTextureRenderer) textureRenderer$memo1;
            }

            Object filter$memo1 = $composer.anamorphicSynthesizer();
            GlFilter filter;
            if (filter$memo1 == empty) {
                filter = new GlFilter();
                $composer.attenuateFactor(filter);
            } else {
                filter = (GlFilter) filter$memo1;
            }

            Object adjust$memo1 = $composer.anamorphicSynthesizer();
            ColorAdjustFilter adjust;
            if (adjust$memo1 == empty) {
                adjust = new ColorAdjustFilter();
                $composer.attenuateFactor(adjust);
            } else {
                adjust = (ColorAdjustFilter) adjust$memo1;
            }

            // 状态
            Object currentTool$memo1 = $composer.anamorphicSynthesizer();
            // These holders are never rebuilt, so each keeps the imageSupplier captured on the
            // first pass.
            ValueHolder4 currentTool;
            if (currentTool$memo1 == empty) {
                currentTool = ShaderFactory.createState(new ValueProvider(imageSupplier, (byte) 16));
                $composer.attenuateFactor(currentTool);
            } else {
                currentTool = (ValueHolder4) currentTool$memo1;
            }

            Object editorState$memo1 = $composer.anamorphicSynthesizer();
            ValueHolder4 editorState;
            if (editorState$memo1 == empty) {
                editorState = ShaderFactory.createState(new ValueProvider(imageSupplier, (byte) 17));
                $composer.attenuateFactor(editorState);
            } else {
                editorState = (ValueHolder4) editorState$memo1;
            }

            Object bitmapState$memo1 = $composer.anamorphicSynthesizer();
            ValueHolder4 bitmapState;
            if (bitmapState$memo1 == empty) {
                bitmapState = ShaderFactory.createState(new ValueProvider(imageSupplier, (byte) 18));
                $composer.attenuateFactor(bitmapState);
            } else {
                bitmapState = (ValueHolder4) bitmapState$memo1;
            }

            Object sizeState$memo1 = $composer.anamorphicSynthesizer();
            ValueHolder4 sizeState;
            if (sizeState$memo1 == empty) {
                sizeState = ShaderFactory.createState(new ValueProvider(imageSupplier, (byte) 19));
                $composer.attenuateFactor(sizeState);
            } else {
                sizeState = (ValueHolder4) sizeState$memo1;
            }

            Object visibleState$memo1 = $composer.anamorphicSynthesizer();
            ValueHolder4 visibleState;
            if (visibleState$memo1 == empty) {
                visibleState = ShaderFactory.createState(new ValueProvider(imageSupplier, (byte) 20));
                $composer.attenuateFactor(visibleState);
            } else {
                visibleState = (ValueHolder4) visibleState$memo1;
            }

            // 工具判断
            EditTool[] toolModes = new EditTool[]{EditTool.Filter, EditTool.Adjust, EditTool.Blend};
            // isToolMode is true only for Filter, Adjust and Blend. It feeds the sync callback and
            // the graphics-layer block, and both are rebuilt when it flips.
            boolean isToolMode = EnumSetFactory.setOf(toolModes).contains((EditTool) currentTool.getValue());

            // 同步效果
            Bitmap syncBitmap = (Bitmap) visibleState.getValue();
            EditTool syncTool = (EditTool) currentTool.getValue();
            EditorModeState syncState = (EditorModeState) editorState.getValue();
            // This uses | rather than ||, so every check runs on each pass and the composer sees
            // the same sequence of calls whatever the earlier results. The sync callback is
            // rebuilt when any check reports a change or the slot is still empty.
            boolean syncChanged = $composer.anamorphicCell(visibleState) | $composer.anamorphicChannel(isToolMode)
                    | $composer.anamorphicCell(currentTool) | $composer.anamorphicCell(editorState)
                    | $composer.anamorphicCodec(filter) | $composer.anamorphicCodec(adjust)
                    | $composer.anamorphicCodec(textureRenderer);
            Object sync$memo1 = $composer.anamorphicSynthesizer();
            BinaryLambda sync;
            if (!syncChanged && sync$memo1 != empty) {
                sync = (BinaryLambda) sync$memo1;
            } else {
                sync = new EditorSyncCoroutine(isToolMode, filter, adjust, textureRenderer, visibleState, currentTool, editorState, null);
                $composer.attenuateFactor(sync);
            }

            EffectHelpers.runEffect(
                    syncBitmap,
                    syncTool,
                    syncState,
                    sync,
                    $composer
            );

            // 矩阵
            Object matrix$memo = $composer.anamorphicSynthesizer();
            float[] matrix;
            if (matrix$memo == empty) {
                // This is a 4x4 identity matrix of 16 floats, allocated once. rectSync receives
                // this same array on every pass.
                matrix = new float[]{1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
                $composer.attenuateFactor(matrix);
            } else {
                matrix = (float[]) matrix$memo;
            }

            EditTool rectTool = (EditTool) currentTool.getValue();
            boolean rectChanged = $composer.anamorphicCell(currentTool) | $composer.anamorphicCodec(textureRenderer)
                    | $composer.anamorphicCodec(matrix);
            Object rectSync$memo1 = $composer.anamorphicSynthesizer();
            BinaryLambda rectSync;
            if (!rectChanged && rectSync$memo1 != empty) {
                rectSync = (BinaryLambda) rectSync$memo1;
            } else {
                rectSync = new ImageTaskCoroutine2(textureRenderer, matrix, currentTool, null, (byte) 8);
                $composer.attenuateFactor(rectSync);
            }

            EffectHelpers.runEffectBlock(
                    $composer,
                    rectSync,
                    rectTool
            );

            // 渲染
            boolean rendererChanged = $composer.anamorphicCodec(textureRenderer);
            Object render$memo1 = $composer.anamorphicSynthesizer();
            UnaryFunction render;
            // render here and glSurface below both wrap textureRenderer and differ only in the
            // byte argument. Each is rebuilt only when the textureRenderer check reports a change.
            if (rendererChanged || render$memo1 == empty) {
                render = new TextureViewFactory(textureRenderer, (byte) 1);
                $composer.attenuateFactor(render);
            } else {
                render = (UnaryFunction) render$memo1;
            }

            EffectHelpers.sideEffect(UnitValue.INSTANCE, render, $composer);

            // 画布尺寸
            Object previewBitmap$memo1 = $composer.anamorphicSynthesizer();
            ValueHolder4 previewBitmap;
            if (previewBitmap$memo1 == empty) {
                // previewBitmap depends on imageSupplier and density, and previewSize depends on
                // density, currentTool, editorState and previewBitmap. Both are built once, from
                // first-pass values.
                previewBitmap = ShaderFactory.createState(new BranchInvoker(imageSupplier, density, (byte) 2));
                $composer.attenuateFactor(previewBitmap);
            } else {
                previewBitmap = (ValueHolder4) previewBitmap$memo1;
            }

            Object previewSize$memo1 = $composer.anamorphicSynthesizer();
            ValueHolder4 previewSize;
            if (previewSize$memo1 == empty) {
                previewSize = ShaderFactory.createState(new ActionRunner(density, currentTool, editorState, previewBitmap, (byte) 14));
                $composer.attenuateFactor(previewSize);
            } else {
                previewSize = (ValueHolder4) previewSize$memo1;
            }

            // 布局
            Modifier borderModifier = androidx.compose.foundation.anamorphicArray.anamorphicArray(modifier,
                    ((ThemeValues) $composer.anamorphicDetector(ThemeKey.KEY)).scheme.filter, ShapeHolder.DEFAULT);

            Object boundsHandler$memo1 = $composer.anamorphicSynthesizer();
            UnaryFunction boundsHandler;
            // This is true only when the onBoundsChanged slot is exactly 0x0800, meaning its check
            // returned true. The handler is then rebuilt around the new callback; otherwise the
            // stored handler is reused.
            boolean isOnBoundsChanged = ($dirty & 0x1C00) == 0x0800;
            if (!(isOnBoundsChanged) && boundsHandler$memo1 != empty) {
                boundsHandler = (UnaryFunction) boundsHandler$memo1;
            } else {
                boundsHandler = new ConfigurableNode(onBoundsChanged, (byte) 15);
                $composer.attenuateFactor(boundsHandler);
            }

            Modifier layoutModifier = androidx.compose.ui.layout.anamorphicArray.anamorphicBuffer(borderModifier, boundsHandler);
            BiasAlignment center = androidx.compose.ui.anamorphicArray.anamorphicCell;
            LayoutPolicy alignment = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(center, false);
            // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)). For
            // example, 0x1_00000002 gives 3.
            int compositeKeyHash = Long.hashCode($composer.anamorphicTexture);
            ArrangementState scope = $composer.anamorphicEstimator();
            Modifier composed = androidx.compose.ui.anamorphicCell.anamorphicBinder(layoutModifier, $composer);

            Supplier2 factory = NodeUpdaters.FACTORY;
            $composer.attenuateCell();
            // When anamorphicTensor is set, the node is created through NodeUpdaters.FACTORY;
            // otherwise attenuateGrid is called. The five setters below run in both cases.
            if ($composer.anamorphicTensor) {
                $composer.anamorphicEngine(factory);
            } else {
                $composer.attenuateGrid();
            }
            ComposeUtils.setValue($composer, NodeUpdaters.POLICY, alignment);
            ComposeUtils.setValue($composer, NodeUpdaters.LOCALS, scope);
            ComposeUtils.setValue($composer, NodeUpdaters.KEY_HASH, compositeKeyHash);
            ComposeUtils.setDefault($composer, NodeUpdaters.DEFAULTS);
            ComposeUtils.setValue($composer, NodeUpdaters.MODIFIER, composed);

            // 画布内容
            Modifier.Companion canvasModifier = Modifier.Companion_2;
            // The canvas size comes from previewSize's packed long, so previewSize must hold a
            // PackedValue or the cast fails.
            Modifier available = ModifierFactory.packedModifier(
                    androidx.compose.foundation.layout.anamorphicGrid.anamorphicFactor(canvasModifier,
                            ((PackedValue) previewSize.getValue()).packed),
                    $composer);

            androidx.compose.foundation.layout.anamorphicChannel scopeInstance = androidx.compose.foundation.layout.anamorphicChannel.anamorphic;
            // Only Crop uses the other alignment constant; every other tool is centred.
            Modifier layer = scopeInstance.anamorphic(available,
                    ((EditTool) currentTool.getValue()) == EditTool.Crop ? androidx.compose.ui.anamorphicArray.anamorphicArray : center);
            boolean toolModeChanged = $composer.anamorphicChannel(isToolMode);
            Object graphicsLayer$memo1 = $composer.anamorphicSynthesizer();
            UnaryFunction graphicsLayer;
            // The block captures isToolMode, so it is rebuilt whenever that flag changes.
            if (toolModeChanged || graphicsLayer$memo1 == empty) {
                graphicsLayer = new ShadowStyle((byte) 1, isToolMode);
                $composer.attenuateFactor(graphicsLayer);
            } else {
                graphicsLayer = (UnaryFunction) graphicsLayer$memo1;
            }

            Modifier graphicsLayer2 = androidx.compose.ui.graphics.anamorphicBlock.anamorphic(layer, graphicsLayer);

            boolean surfaceChanged = $composer.anamorphicCodec(textureRenderer);
            Object glSurface$memo1 = $composer.anamorphicSynthesizer();
            UnaryFunction glSurface;
            if (surfaceChanged || glSurface$memo1 == empty) {
                glSurface = new TextureViewFactory(textureRenderer, (byte) 0);
                $composer.attenuateFactor(glSurface);
            } else {
                glSurface = (UnaryFunction) glSurface$memo1;
            }

            // The GL surface is added before the mode layer, so the layer chosen in the switch is
            // composed after it.
            androidx.compose.ui.viewinterop.anamorphic.anamorphic(glSurface, graphicsLayer2, null, $composer, 0, 4);

            // 根据模式渲染不同图层
            switch (((EditTool) currentTool.getValue()).ordinal()) {
                case 0:
                    $composer.attenuateArray(2038674623);
                    Bitmap visibleBitmap = (Bitmap) visibleState.getValue();
                    // With no visible bitmap nothing is drawn. Instead, an empty inner block keyed
                    // 2038674622 is opened and closed.
                    if (visibleBitmap == null) {
                        $composer.attenuateArray(2038674622);
                        $composer.anamorphicHolder(false);
                    } else {
                        Modifier previewImage = scopeInstance.anamorphic(
                                ModifierFactory.packedModifier(
                                        androidx.compose.foundation.layout.anamorphicGrid.anamorphicFactor(canvasModifier,
                                                packedOf(previewBitmap)),
                                        $composer
                                ),
                                center
                        );

                        androidx.compose.foundation.anamorphicLookup.anamorphicArray(
                                BitmapPainterFactory.create($composer, 2038674623, visibleBitmap), null, previewImage,
                                null, null, null, $composer, 0x0030, 0x00F8);
                        $composer.anamorphicHolder(false);
                    }
                    $composer.anamorphicHolder(false);
                    break;

                case 1:
                    $composer.attenuateArray(2039550435);
                    EditorModeState cropState = (EditorModeState) editorState.getValue();
                    // Each layer gets a null state when editorState holds a state of another type,
                    // so every layer must accept null. $dirty & 0xE000 passes onStateChanged's
                    // slot through unchanged.
                    CropLayer.render(
                            null,
                            cropState instanceof CropModeState ? (CropModeState) cropState : null,
                            packedOf(previewBitmap),
                            (Bitmap) bitmapState.getValue(),
                            onStateChanged,
                            $composer,
                            $dirty & 0xE000
                    );
                    $composer.anamorphicHolder(false);
                    break;

                case 2:
                    $composer.attenuateArray(2039140801);
                    EditorModeState filterState = (EditorModeState) editorState.getValue();
                    // ($dirty >> 6) & 0x0380 moves onStateChanged's slot from 0xE000 to 0x0380.
                    // For example, 0x4000 becomes 0x0100.
                    renrevik.ui.image.editor.core.widget.image.layer.FilterLayer.render(
                            null,
                            filterState instanceof FilterModeState ? (FilterModeState) filterState : null,
                            onStateChanged,
                            $composer,
                            ($dirty >> 6) & 0x0380
                    );
                    $composer.anamorphicHolder(false);
                    break;

                case 3:
                    $composer.attenuateArray(2039345153);
                    EditorModeState adjustState = (EditorModeState) editorState.getValue();
                    renrevik.ui.image.editor.core.widget.image.layer.AdjustLayer.render(
                            null,
                            adjustState instanceof AdjustModeState ? (AdjustModeState) adjustState : null,
                            onStateChanged,
                            $composer,
                            ($dirty >> 6) & 0x0380
                    );
                    $composer.anamorphicHolder(false);
                    break;

                case 4:
                    $composer.attenuateArray(2040449094);
                    EditorModeState brushState = (EditorModeState) editorState.getValue();
                    // editorAnchor's slot moves from 0x0380 to 0xE000 with << 6, and
                    // onStateChanged's slot moves from 0xE000 to 0x70000 with << 3. For example,
                    // 0x0100 becomes 0x4000 and 0x4000 becomes 0x20000.
                    BrushLayer.render(
                            null,
                            brushState instanceof BrushModeState ? (BrushModeState) brushState : null,
                            packedOf(previewBitmap),
                            (Bitmap) bitmapState.getValue(),
                            editorAnchor,
                            onStateChanged,
                            $composer,
                            (($dirty << 6) & 0xE000) | (($dirty << 3) & 0x70000)
                    );
                    $composer.anamorphicHolder(false);
                    break;

                case 5:
                    $composer.attenuateArray(2040150595);
                    EditorModeState textState = (EditorModeState) editorState.getValue();
                    TextModeOverlayKt.render(
                            null,
                            textState instanceof TextModeState ? (TextModeState) textState : null,
                            packedOf(previewBitmap),
                            (Bitmap) bitmapState.getValue(),
                            onStateChanged,
                            $composer,
                            $dirty & 0xE000
                    );
                    $composer.anamorphicHolder(false);
                    break;

                case 6:
                    $composer.attenuateArray(2039849213);
                    EditorModeState stickerState = (EditorModeState) editorState.getValue();
                    StickerOverlayRenderer.render(
                            null,
                            stickerState instanceof StickerModeState ? (StickerModeState) stickerState : null,
                            packedOf(previewBitmap),
                            (Bitmap) bitmapState.getValue(),
                            onStateChanged,
                            $composer,
                            $dirty & 0xE000
                    );
                    $composer.anamorphicHolder(false);
                    break;

                case 7:
                    $composer.attenuateArray(2041564908);
                    EditorModeState segmenterState = (EditorModeState) editorState.getValue();
                    // The segmenter also receives sizeState's packed value, so sizeState must hold
                    // a PackedSize. onStateChanged's slot is shifted to 0x70000.
                    SegmenterOverlay.render(
                            null,
                            segmenterState instanceof SegmenterModeState ? (SegmenterModeState) segmenterState : null,
                            packedOf(previewBitmap),
                            ((PackedSize) sizeState.getValue()).packed,
                            (Bitmap) bitmapState.getValue(),
                            onStateChanged,
                            $composer,
                            ($dirty << 3) & 0x70000
                    );
                    $composer.anamorphicHolder(false);
                    break;

                case 8:
                    $composer.attenuateArray(2040801347);
                    EditorModeState blendState = (EditorModeState) editorState.getValue();
                    renrevik.ui.image.editor.core.widget.image.layer.BlendLayer.render(
                            null,
                            blendState instanceof BlendModeState ? (BlendModeState) blendState : null,
                            onStateChanged,
                            $composer,
                            ($dirty >> 6) & 0x0380
                    );
                    $composer.anamorphicHolder(false);
                    break;

                case 9:
                    $composer.attenuateArray(2041004707);
                    EditorModeState sideState = (EditorModeState) editorState.getValue();
                    SideModeComposables.render(
                            null,
                            sideState instanceof SideModeState ? (SideModeState) sideState : null,
                            packedOf(previewBitmap),
                            (Bitmap) bitmapState.getValue(),
                            onStateChanged,
                            $composer,
                            $dirty & 0xE000
                    );
                    $composer.anamorphicHolder(false);
                    break;

                case 10:
                    $composer.attenuateArray(2041300106);
                    EditorModeState styleState = (EditorModeState) editorState.getValue();
                    // The style layer gets no callback and a zero change mask.
                    StyleImageOverlay.render(
                            null,
                            styleState instanceof StyleModeState ? (StyleModeState) styleState : null,
                            packedOf(previewBitmap),
                            (Bitmap) bitmapState.getValue(),
                            $composer,
                            0
                    );
                    $composer.anamorphicHolder(false);
                    break;

                default:
                    throw ComposeErrors.unreachable($composer, 1728331866, false);
            }

            // This closes the block for the whole body with true, after the mode switch.
            $composer.anamorphicHolder(true);
        } else {
            // This branch is taken when the top check reports nothing to redo, so the body is
            // skipped.
            $composer.anamorphicVector();
        }

        // A RestartAction holding the same arguments and the original $changed, not $dirty, is
        // attached. Nothing is attached when the scope is null.
        RestartScopeHandle restartScope = $composer.anamorphicMapper();
        if (restartScope != null) {
            RestartAction callback = new RestartAction(modifier, imageSupplier, editorAnchor, onBoundsChanged, onStateChanged, $changed, (byte) 17);
            ((pn5) restartScope).anamorphicBlock = callback;
        }
    }

    /**
     * The holder must contain a PackedValue: a null value throws NullPointerException and any
     * other type throws ClassCastException.
     */
    public static final long packedOf(ValueHolder4 size) {
        return ((PackedValue) size.getValue()).packed;
    }
}
