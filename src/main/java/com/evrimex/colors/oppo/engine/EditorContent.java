/*
 * Draws the image editor in Compose. render lays out a GL-backed canvas with one overlay per edit
 * tool. EditorScreen shows two selectable tiles above an animated panel, and EditorSection draws
 * one such tile. Each function opens a restart group, builds a bitmask of which arguments changed,
 * skips its body when nothing changed, and keeps objects in remembered slots that are reused
 * unless their keys change. In render, the tool read from one remembered state decides which
 * overlay is composed. EditorScreen feeds EditorSection a picker launcher, selection lambdas and a
 * dialog flag.
 */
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
import android.content.Context;
import android.net.Uri;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.RowKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * 编辑器内容区渲染。
 *
 * 根据当前模式渲染对应的图层内容。
 */
public abstract class EditorContent {

    /**
     * Entry point for the editing canvas. modifier, editorAnchor, onBoundsChanged and
     * onStateChanged are compared with the previous call. imageSupplier is never compared here, so
     * its change bits can only come from $changed. onBoundsChanged receives size changes of the
     * outer box. onStateChanged is forwarded to whichever tool overlay is active, except the style
     * overlay, which gets no callback.
     */
    public static final void render(
            Modifier modifier,
            Supplier2 imageSupplier,
            EmptyAnchor editorAnchor,
            UnaryFunction onBoundsChanged,
            UnaryFunction onStateChanged,
            Composer composer,
            int $changed
    ) {
        ComposerImpl $composer = (ComposerImpl) composer;
        // Matched by endRestartGroup at the end of the method on both the executed and the skipped
        // path. The scope that call returns is what lets Compose run render again later.
        $composer.startRestartGroup(0x18014613);

        int $dirty = $changed;
        // Each tracked argument owns three bits of $dirty: a 'different' value when the composer
        // reports a change and a 'same' value otherwise. The pairs are modifier 0x4/0x2,
        // editorAnchor 0x100/0x80 (compared by ordinal, with -1 standing for null),
        // onBoundsChanged 0x800/0x400 and onStateChanged 0x4000/0x2000.
        $dirty |= $composer.changed(modifier) ? 0x0004 : 0x0002;
        $dirty |= $composer.changed(editorAnchor == null ? -1 : editorAnchor.ordinal()) ? 0x0100 : 0x0080;
        $dirty |= $composer.changedInstance(onBoundsChanged) ? 0x0800 : 0x0400;
        $dirty |= $composer.changedInstance(onStateChanged) ? 0x4000 : 0x2000;

        // The body is skipped only when ($dirty & 0x2493) equals 0x2492: every tracked argument
        // carries its 'same' bits, the 0x10 'same' bit for imageSupplier arrives in $changed, and
        // bit 0 is clear. Example: a new onStateChanged instance sets 0x4000 instead of 0x2000,
        // the masked value no longer matches, and the body runs. With $changed of 0, bit 0x10 is
        // missing, so the body always runs.
        if ($composer.shouldExecute(($dirty & 0x2493) != 0x2492, $dirty & 0x0001)) {
            StaticLocal staticLocal = StaticLocals.DEFAULT;
            Density density = (Density) $composer.consume(ResourceUtils.DENSITY);
            // rememberedValue returns this sentinel for a slot that has never been written. Every
            // remember block below compares against it to choose between creating a value and
            // reusing it.
            EmptySentinel empty = refractionNode.anamorphicArray;

            // 渲染器和滤镜
            Object textureRenderer$memo1 = $composer.rememberedValue();
            GlTextureRenderer textureRenderer;
            // Created on first composition and reused afterwards. There is no key, so the same
            // renderer survives every recomposition of this call site, and the filter and adjust
            // objects below follow the same rule. Slots are read by position, so adding, removing
            // or reordering any remember block here shifts every slot after it.
            if (textureRenderer$memo1 == empty) {
                textureRenderer = new GlTextureRenderer();
                $composer.updateRememberedValue(textureRenderer);
            } else {
                textureRenderer = (GlTextureRenderer) textureRenderer$memo1;
            }

            Object filter$memo1 = $composer.rememberedValue();
            GlFilter filter;
            if (filter$memo1 == empty) {
                filter = new GlFilter();
                $composer.updateRememberedValue(filter);
            } else {
                filter = (GlFilter) filter$memo1;
            }

            Object adjust$memo1 = $composer.rememberedValue();
            ColorAdjustFilter adjust;
            if (adjust$memo1 == empty) {
                adjust = new ColorAdjustFilter();
                $composer.updateRememberedValue(adjust);
            } else {
                adjust = (ColorAdjustFilter) adjust$memo1;
            }

            // 状态
            Object currentTool$memo1 = $composer.rememberedValue();
            ValueHolder4 currentTool;
            if (currentTool$memo1 == empty) {
                // The five states differ only in the byte tag given to ValueProvider over
                // imageSupplier. Later reads treat them, in order, as the current EditTool, the
                // EditorModeState, the Bitmap handed to overlays, a PackedSize and the visible
                // Bitmap. They are built once, so a different imageSupplier passed on a later call
                // does not rebuild them.
                currentTool = ShaderFactory.createState(new ValueProvider(imageSupplier, (byte) 16));
                $composer.updateRememberedValue(currentTool);
            } else {
                currentTool = (ValueHolder4) currentTool$memo1;
            }

            Object editorState$memo1 = $composer.rememberedValue();
            ValueHolder4 editorState;
            if (editorState$memo1 == empty) {
                editorState = ShaderFactory.createState(new ValueProvider(imageSupplier, (byte) 17));
                $composer.updateRememberedValue(editorState);
            } else {
                editorState = (ValueHolder4) editorState$memo1;
            }

            Object bitmapState$memo1 = $composer.rememberedValue();
            ValueHolder4 bitmapState;
            if (bitmapState$memo1 == empty) {
                bitmapState = ShaderFactory.createState(new ValueProvider(imageSupplier, (byte) 18));
                $composer.updateRememberedValue(bitmapState);
            } else {
                bitmapState = (ValueHolder4) bitmapState$memo1;
            }

            Object sizeState$memo1 = $composer.rememberedValue();
            ValueHolder4 sizeState;
            if (sizeState$memo1 == empty) {
                sizeState = ShaderFactory.createState(new ValueProvider(imageSupplier, (byte) 19));
                $composer.updateRememberedValue(sizeState);
            } else {
                sizeState = (ValueHolder4) sizeState$memo1;
            }

            Object visibleState$memo1 = $composer.rememberedValue();
            ValueHolder4 visibleState;
            if (visibleState$memo1 == empty) {
                visibleState = ShaderFactory.createState(new ValueProvider(imageSupplier, (byte) 20));
                $composer.updateRememberedValue(visibleState);
            } else {
                visibleState = (ValueHolder4) visibleState$memo1;
            }

            // 工具判断
            EditTool[] toolModes = new EditTool[]{EditTool.Filter, EditTool.Adjust, EditTool.Blend};
            // True only when the current tool is Filter, Adjust or Blend. It keys both the sync
            // lambda and the graphics-layer block further down.
            boolean isToolMode = EnumSetFactory.setOf(toolModes).contains((EditTool) currentTool.getValue());

            // 同步效果
            Bitmap syncBitmap = (Bitmap) visibleState.getValue();
            EditTool syncTool = (EditTool) currentTool.getValue();
            EditorModeState syncState = (EditorModeState) editorState.getValue();
            // The holders and the three GL objects all come from keyless remembered slots and
            // never change instance. So after the first composition, only a flip of isToolMode
            // forces a new EditorSyncCoroutine here.
            boolean syncChanged = $composer.changed(visibleState) | $composer.changed(isToolMode)
                    | $composer.changed(currentTool) | $composer.changed(editorState)
                    | $composer.changedInstance(filter) | $composer.changedInstance(adjust)
                    | $composer.changedInstance(textureRenderer);
            Object sync$memo1 = $composer.rememberedValue();
            BinaryLambda sync;
            if (!syncChanged && sync$memo1 != empty) {
                sync = (BinaryLambda) sync$memo1;
            } else {
                // Captures isToolMode by value, which is why isToolMode is part of the key above.
                // Without it, a reused lambda would keep acting on the old mode.
                sync = new EditorSyncCoroutine(isToolMode, filter, adjust, textureRenderer, visibleState, currentTool, editorState, null);
                $composer.updateRememberedValue(sync);
            }

            // The bitmap, tool and mode state read just above are handed over together with sync.
            // They are read at this point in composition, so each recomposition supplies the
            // current values.
            EffectHelpers.runEffect(
                    syncBitmap,
                    syncTool,
                    syncState,
                    sync,
                    $composer
            );

            // 矩阵
            Object matrix$memo = $composer.rememberedValue();
            float[] matrix;
            if (matrix$memo == empty) {
                // Sixteen floats forming a 4x4 identity matrix. Identity is symmetric, so
                // row-major and column-major layouts read the same. The array is remembered once
                // and passed by reference to ImageTaskCoroutine2, so any write through that
                // reference is seen here on later compositions.
                matrix = new float[]{1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
                $composer.updateRememberedValue(matrix);
            } else {
                matrix = (float[]) matrix$memo;
            }

            EditTool rectTool = (EditTool) currentTool.getValue();
            // All three keys are objects remembered once above, so after the first composition the
            // same ImageTaskCoroutine2 is reused. The tool value itself reaches runEffectBlock
            // separately as rectTool.
            boolean rectChanged = $composer.changed(currentTool) | $composer.changedInstance(textureRenderer)
                    | $composer.changedInstance(matrix);
            Object rectSync$memo1 = $composer.rememberedValue();
            BinaryLambda rectSync;
            if (!rectChanged && rectSync$memo1 != empty) {
                rectSync = (BinaryLambda) rectSync$memo1;
            } else {
                rectSync = new ImageTaskCoroutine2(textureRenderer, matrix, currentTool, null, (byte) 8);
                $composer.updateRememberedValue(rectSync);
            }

            EffectHelpers.runEffectBlock(
                    $composer,
                    rectSync,
                    rectTool
            );

            // 渲染
            boolean rendererChanged = $composer.changedInstance(textureRenderer);
            Object render$memo1 = $composer.rememberedValue();
            UnaryFunction render;
            if (rendererChanged || render$memo1 == empty) {
                // TextureViewFactory with tag 1 over the shared renderer. The same class with tag
                // 0 builds glSurface further down. Both are rebuilt only when the renderer
                // instance changes, which its keyless slot never allows.
                render = new TextureViewFactory(textureRenderer, (byte) 1);
                $composer.updateRememberedValue(render);
            } else {
                render = (UnaryFunction) render$memo1;
            }

            EffectHelpers.sideEffect(UnitValue.INSTANCE, render, $composer);

            // 画布尺寸
            Object previewBitmap$memo1 = $composer.rememberedValue();
            ValueHolder4 previewBitmap;
            if (previewBitmap$memo1 == empty) {
                // Built once from imageSupplier and the Density current at first composition.
                // Every later read goes through packedOf, so the value it holds is a PackedValue
                // carrying a packed long, not a Bitmap.
                previewBitmap = ShaderFactory.createState(new BranchInvoker(imageSupplier, density, (byte) 2));
                $composer.updateRememberedValue(previewBitmap);
            } else {
                previewBitmap = (ValueHolder4) previewBitmap$memo1;
            }

            Object previewSize$memo1 = $composer.rememberedValue();
            ValueHolder4 previewSize;
            if (previewSize$memo1 == empty) {
                // Built from the Density object of first composition plus the tool, mode-state and
                // preview holders. Its PackedValue sizes the canvas box below.
                previewSize = ShaderFactory.createState(new ActionRunner(density, currentTool, editorState, previewBitmap, (byte) 14));
                $composer.updateRememberedValue(previewSize);
            } else {
                previewSize = (ValueHolder4) previewSize$memo1;
            }

            // 布局
            Modifier borderModifier = FoundationModifiers.background(modifier,
                    ((ThemeValues) $composer.consume(ThemeKey.KEY)).scheme.filter, RectangleShapeKt.getRectangleShape());

            Object boundsHandler$memo1 = $composer.rememberedValue();
            UnaryFunction boundsHandler;
            // Bits 0x1C00 hold the flags for onBoundsChanged, and only the 'different' value 0x800
            // forces a new handler. Example: the same instance gives 0x400, the test is false, and
            // the remembered ConfigurableNode is reused. A new lambda gives 0x800 and a fresh
            // wrapper replaces it.
            boolean isOnBoundsChanged = ($dirty & 0x1C00) == 0x0800;
            if (!(isOnBoundsChanged) && boundsHandler$memo1 != empty) {
                boundsHandler = (UnaryFunction) boundsHandler$memo1;
            } else {
                boundsHandler = new ConfigurableNode(onBoundsChanged, (byte) 15);
                $composer.updateRememberedValue(boundsHandler);
            }

            // onSizeChanged calls boundsHandler with the box's new size after layout. This is how
            // onBoundsChanged learns the space the canvas occupies.
            Modifier layoutModifier = OnRemeasuredModifierKt.onSizeChanged(borderModifier, boundsHandler);
            BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
            // Centre alignment with propagateMinConstraints false, so each child keeps its own
            // measured size inside the box.
            MeasurePolicy alignment = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            // The key hash, composition locals and materialized modifier are taken before the node
            // opens and then written into it, so they match this node's position in the tree.
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap scope = $composer.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier($composer, layoutModifier);

            Supplier2 factory = NodeUpdaters.FACTORY;
            // Opens the box node. When inserting, a new node is created from the factory;
            // otherwise the existing one is reused. It is paired with the endNode after the
            // switch, so every case of the switch composes inside this node.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeUtils.setValue($composer, NodeUpdaters.POLICY, alignment);
            ComposeUtils.setValue($composer, NodeUpdaters.LOCALS, scope);
            ComposeUtils.setValue($composer, NodeUpdaters.KEY_HASH, compositeKeyHash);
            ComposeUtils.setDefault($composer, NodeUpdaters.DEFAULTS);
            ComposeUtils.setValue($composer, NodeUpdaters.MODIFIER, composed);

            // 画布内容
            Modifier.Companion canvasModifier = Modifier.Companion;
            // Sizes the canvas from previewSize's packed value, so the canvas follows whatever
            // size that state currently reports.
            Modifier available = ModifierFactory.packedModifier(
                    LayoutSizes.size(canvasModifier,
                            ((PackedValue) previewSize.getValue()).packed),
                    $composer);

            androidx.compose.foundation.layout.BoxScopeInstance scopeInstance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Crop pins the canvas to the top-start corner of the box, while every other tool
            // keeps it centred.
            Modifier layer = scopeInstance.anamorphic(available,
                    ((EditTool) currentTool.getValue()) == EditTool.Crop ? (BiasAlignment) Alignment.Companion.getTopStart() : center);
            boolean toolModeChanged = $composer.changed(isToolMode);
            Object graphicsLayer$memo1 = $composer.rememberedValue();
            UnaryFunction graphicsLayer;
            if (toolModeChanged || graphicsLayer$memo1 == empty) {
                // Graphics-layer block built from isToolMode and rebuilt whenever it flips. The
                // layer therefore tracks whether Filter, Adjust or Blend is active.
                graphicsLayer = new ShadowStyle((byte) 1, isToolMode);
                $composer.updateRememberedValue(graphicsLayer);
            } else {
                graphicsLayer = (UnaryFunction) graphicsLayer$memo1;
            }

            Modifier graphicsLayer2 = GraphicsLayerModifierKt.graphicsLayer(layer, graphicsLayer);

            boolean surfaceChanged = $composer.changedInstance(textureRenderer);
            Object glSurface$memo1 = $composer.rememberedValue();
            UnaryFunction glSurface;
            if (surfaceChanged || glSurface$memo1 == empty) {
                // Uses the same renderer as render above, with tag 0. Because both wrappers share
                // one remembered renderer, they always point at the same GL objects.
                glSurface = new TextureViewFactory(textureRenderer, (byte) 0);
                $composer.updateRememberedValue(glSurface);
            } else {
                glSurface = (UnaryFunction) glSurface$memo1;
            }

            // The surface gets the modifier that carries the tool-dependent alignment and graphics
            // layer, so it moves and restyles with the current tool.
            androidx.compose.ui.viewinterop.anamorphic.anamorphic(glSurface, graphicsLayer2, null, $composer, 0, 4);

            // 根据模式渲染不同图层
            switch (((EditTool) currentTool.getValue()).ordinal()) {
                case 0:
                    $composer.startReplaceGroup(2038674623);
                    Bitmap visibleBitmap = (Bitmap) visibleState.getValue();
                    // With no visible bitmap, an empty nested group is still emitted so this case
                    // has a consistent group shape.
                    if (visibleBitmap == null) {
                        $composer.startReplaceGroup(2038674622);
                        $composer.endReplaceGroup();
                    } else {
                        Modifier previewImage = scopeInstance.anamorphic(
                                ModifierFactory.packedModifier(
                                        LayoutSizes.size(canvasModifier,
                                                packedOf(previewBitmap)),
                                        $composer
                                ),
                                center
                        );

                        // Draws the visible bitmap with no content description, inside a box
                        // centred and sized to previewBitmap's packed value.
                        FoundationModifiers.image(
                                BitmapPainterFactory.create($composer, 2038674623, visibleBitmap), null, previewImage,
                                null, null, null, $composer, 0x0030, 0x00F8);
                    }
                    $composer.endReplaceGroup();
                    break;

                case 1:
                    $composer.startReplaceGroup(2039550435);
                    EditorModeState cropState = (EditorModeState) editorState.getValue();
                    // Each overlay gets the mode state only when it is the matching subtype, and
                    // null otherwise, so a state left from another tool arrives as null instead of
                    // failing a cast. onStateChanged is the fifth argument here, as in render, so
                    // $dirty & 0xE000 passes its flags through unshifted.
                    CropLayer.render(
                            null,
                            cropState instanceof CropModeState ? (CropModeState) cropState : null,
                            packedOf(previewBitmap),
                            (Bitmap) bitmapState.getValue(),
                            onStateChanged,
                            $composer,
                            $dirty & 0xE000
                    );
                    $composer.endReplaceGroup();
                    break;

                case 2:
                    $composer.startReplaceGroup(2039140801);
                    EditorModeState filterState = (EditorModeState) editorState.getValue();
                    // onStateChanged is the third argument here, so its flags move from 0xE000
                    // down six places into 0x380. For example, changed 0x4000 becomes 0x100 and
                    // unchanged 0x2000 becomes 0x80.
                    renrevik.ui.image.editor.core.widget.image.layer.FilterLayer.render(
                            null,
                            filterState instanceof FilterModeState ? (FilterModeState) filterState : null,
                            onStateChanged,
                            $composer,
                            ($dirty >> 6) & 0x0380
                    );
                    $composer.endReplaceGroup();
                    break;

                case 3:
                    $composer.startReplaceGroup(2039345153);
                    EditorModeState adjustState = (EditorModeState) editorState.getValue();
                    // Same argument layout and six-place shift as the filter layer, with
                    // AdjustModeState as the accepted subtype.
                    renrevik.ui.image.editor.core.widget.image.layer.AdjustLayer.render(
                            null,
                            adjustState instanceof AdjustModeState ? (AdjustModeState) adjustState : null,
                            onStateChanged,
                            $composer,
                            ($dirty >> 6) & 0x0380
                    );
                    $composer.endReplaceGroup();
                    break;

                case 4:
                    $composer.startReplaceGroup(2040449094);
                    EditorModeState brushState = (EditorModeState) editorState.getValue();
                    // Two flag groups are forwarded. editorAnchor's 0x380 bits move up six places
                    // into 0xE000 (fifth argument), and onStateChanged's 0xE000 bits move up three
                    // into 0x70000 (sixth argument). Example: a changed anchor, 0x100, becomes
                    // 0x4000.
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
                    $composer.endReplaceGroup();
                    break;

                case 5:
                    $composer.startReplaceGroup(2040150595);
                    EditorModeState textState = (EditorModeState) editorState.getValue();
                    // Same argument layout as the crop layer, so onStateChanged's flags pass
                    // through at 0xE000 unchanged.
                    TextModeOverlayKt.render(
                            null,
                            textState instanceof TextModeState ? (TextModeState) textState : null,
                            packedOf(previewBitmap),
                            (Bitmap) bitmapState.getValue(),
                            onStateChanged,
                            $composer,
                            $dirty & 0xE000
                    );
                    $composer.endReplaceGroup();
                    break;

                case 6:
                    $composer.startReplaceGroup(2039849213);
                    EditorModeState stickerState = (EditorModeState) editorState.getValue();
                    // Same argument layout and flag mask as the crop and text layers, with
                    // StickerModeState as the accepted subtype.
                    StickerOverlayRenderer.render(
                            null,
                            stickerState instanceof StickerModeState ? (StickerModeState) stickerState : null,
                            packedOf(previewBitmap),
                            (Bitmap) bitmapState.getValue(),
                            onStateChanged,
                            $composer,
                            $dirty & 0xE000
                    );
                    $composer.endReplaceGroup();
                    break;

                case 7:
                    $composer.startReplaceGroup(2041564908);
                    EditorModeState segmenterState = (EditorModeState) editorState.getValue();
                    // Also receives sizeState's packed size, which pushes onStateChanged to sixth
                    // place. Its flags therefore shift up three into 0x70000, for example 0x4000
                    // becomes 0x20000.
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
                    $composer.endReplaceGroup();
                    break;

                case 8:
                    $composer.startReplaceGroup(2040801347);
                    EditorModeState blendState = (EditorModeState) editorState.getValue();
                    // Same three-argument shape and six-place shift as the filter layer, with
                    // BlendModeState as the accepted subtype.
                    renrevik.ui.image.editor.core.widget.image.layer.BlendLayer.render(
                            null,
                            blendState instanceof BlendModeState ? (BlendModeState) blendState : null,
                            onStateChanged,
                            $composer,
                            ($dirty >> 6) & 0x0380
                    );
                    $composer.endReplaceGroup();
                    break;

                case 9:
                    $composer.startReplaceGroup(2041004707);
                    EditorModeState sideState = (EditorModeState) editorState.getValue();
                    // Same argument layout as the crop layer, so onStateChanged's flags pass
                    // through at 0xE000.
                    SideModeComposables.render(
                            null,
                            sideState instanceof SideModeState ? (SideModeState) sideState : null,
                            packedOf(previewBitmap),
                            (Bitmap) bitmapState.getValue(),
                            onStateChanged,
                            $composer,
                            $dirty & 0xE000
                    );
                    $composer.endReplaceGroup();
                    break;

                case 10:
                    $composer.startReplaceGroup(2041300106);
                    EditorModeState styleState = (EditorModeState) editorState.getValue();
                    // No callback is passed and the flags are 0, so none of this overlay's
                    // arguments arrive marked as unchanged.
                    StyleImageOverlay.render(
                            null,
                            styleState instanceof StyleModeState ? (StyleModeState) styleState : null,
                            packedOf(previewBitmap),
                            (Bitmap) bitmapState.getValue(),
                            $composer,
                            0
                    );
                    $composer.endReplaceGroup();
                    break;

                default:
                    // Reached only for an ordinal above 10. It throws rather than composing
                    // nothing.
                    throw ComposeErrors.unreachable($composer, 1728331866, false);
            }

            // Closes the box node opened with startReusableNode, after the canvas surface and
            // whichever overlay the switch chose.
            $composer.endNode();
        } else {
            // Nothing tracked changed, so the group's previous content is kept as it is.
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // Captures the arguments and the original $changed, not $dirty, so a re-run recomputes
            // the change bits from scratch.
            RestartAction callback = new RestartAction(modifier, imageSupplier, editorAnchor, onBoundsChanged, onStateChanged, $changed, (byte) 17);
            ((RecomposeScopeImpl) restartScope).updateScope(callback);
        }
    }

    /**
     * Returns the packed long of a holder whose value must be a PackedValue. Any other value type
     * throws ClassCastException, and a null value throws NullPointerException.
     */
    public static final long packedOf(ValueHolder4 size) {
        return ((PackedValue) size.getValue()).packed;
    }

    /**
     * A row of two equal tiles chooses between text and image mode, and an animated panel below
     * shows the matching content. A dialog is composed while the boolean in sliceGuide is true.
     * watermarkUiState and unaryFunction must both be non-null.
     */
    public static final void EditorScreen(WatermarkUiState watermarkUiState, UnaryFunction unaryFunction, Modifier modifier, Composer composerOperator, int i) {
        // getClass() dereferences each argument, so a null argument throws NullPointerException
        // here instead of later inside a lambda.
        watermarkUiState.getClass();
        unaryFunction.getClass();
        ComposerImpl composer = (ComposerImpl) composerOperator;
        composer.startRestartGroup(12351035);
        // Flags per argument: watermarkUiState 4/2, unaryFunction 32/16, modifier 256/128. The
        // body is skipped only when (typeMask & 147) equals 146, meaning all three report
        // unchanged and bit 0 is clear.
        int typeMask = i | (composer.changedInstance(watermarkUiState) ? 4 : 2) | (composer.changed(unaryFunction) ? 32 : 16)
                | (composer.changedInstance(modifier) ? 256 : 128);
        if (composer.shouldExecute((typeMask & 147) != 146, typeMask & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            ColorsEditMarker cellAt = watermarkUiState.document.layer;
            // z is true for a text layer. imageData is the layer when it is ImageData and null in
            // every other case, including a text layer.
            boolean z = cellAt instanceof TextModel;
            boolean z2 = cellAt instanceof ImageData;
            Uri uri = null;
            ImageData imageData;
            if (z2) {
                imageData = (ImageData) cellAt;
            } else {
                imageData = null;
            }
            Object synthesizer = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (synthesizer == empty) {
                // Boolean state that starts false and is created once. It gates the dialog further
                // down and is handed to the panel content and the dismiss lambda.
                synthesizer = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(synthesizer);
            }
            ValueSetter sliceGuide = (ValueSetter) synthesizer;
            boolean imageChanged = composer.changed(imageData);
            int callbackBits = typeMask & 112;
            int stateBits = typeMask & 14;
            // callbackBits == 32 means unaryFunction was reported changed, and stateBits == 4
            // means watermarkUiState was. Either one, or a different imageData, rebuilds onPicked.
            // Example: with an unchanged callback (16) and state (2), a new ImageData still forces
            // a rebuild through imageChanged.
            boolean pickerChanged = imageChanged | callbackBits == 32 | stateBits == 4;
            Object synthesizer2 = composer.rememberedValue();
            if (pickerChanged || synthesizer2 == empty) {
                synthesizer2 = new TripleArgLambda(imageData, unaryFunction, watermarkUiState, (byte) 10);
                composer.updateRememberedValue(synthesizer2);
            }
            UnaryFunction onPicked = (UnaryFunction) synthesizer2;
            // A new contract object is created on each composition.
            // rememberLauncherForActivityResult keeps one launcher and uses the latest contract
            // and callback.
            PickerContract contract = new PickerContract();
            boolean onPickedChanged = composer.changedInstance(onPicked);
            Object synthesizer3 = composer.rememberedValue();
            if (onPickedChanged || synthesizer3 == empty) {
                // Wraps onPicked and is rebuilt whenever onPicked is a different instance.
                synthesizer3 = new SingleArgLambda(onPicked, (byte) 22);
                composer.updateRememberedValue(synthesizer3);
            }
            ManagedActivityResultLauncher gateTransient = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (UnaryFunction) synthesizer3, composer, 0);
            boolean launcherChanged = composer.changed(gateTransient);
            Object synthesizer4 = composer.rememberedValue();
            if (launcherChanged || synthesizer4 == empty) {
                // Wraps the launcher as a no-argument function, keyed on the launcher so a
                // replaced launcher is never reached through an old wrapper.
                synthesizer4 = new LauncherLambda(gateTransient, (byte) 0);
                composer.updateRememberedValue(synthesizer4);
            }
            Supplier2 dataFactory = (Supplier2) synthesizer4;
            // The column fills the full width of the caller's modifier before padding is applied.
            Modifier columnModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 16.0f, 1);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // The column stacks its children from the top, aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(VerticalArrangements.top, horizontal, composer, 0);
            int cellAt2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap arrangementDim = composer.getCurrentCompositionLocalMap();
            Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 repeatedFilter = NodeSetters.constructor;
            // Column node: created from the constructor when inserting and reused otherwise, then
            // given its policy, locals, key hash and modifier. It is closed by the endNode right
            // after AnimatedContent.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(repeatedFilter);
            } else {
                composer.useNode();
            }
            Function2 measurePolicySetter = NodeSetters.setMeasurePolicy;
            ComposeUtils.set(composer, measurePolicySetter, columnPolicy);
            Function2 localsSetter = NodeSetters.setLocals;
            ComposeUtils.set(composer, localsSetter, arrangementDim);
            Integer valueOf2 = cellAt2;
            Function2 keyHashSetter = NodeSetters.setKeyHash;
            ComposeUtils.set(composer, keyHashSetter, valueOf2);
            Function1 keyHashAction = NodeSetters.applyKeyHash;
            ComposeUtils.run(composer, keyHashAction);
            Function2 modifierSetter = NodeSetters.setModifier;
            ComposeUtils.set(composer, modifierSetter, columnNodeModifier);
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 16.0f, 0.0f, 2);
            // Row with 16 units of spacing between children, aligned to the top, holding the two
            // tiles.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(16.0f, true, new DbCodecSelector((byte) 25)), (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer, 6);
            int cellAt3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap arrangementDim2 = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(repeatedFilter);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, measurePolicySetter, rowPolicy);
            ComposeUtils.set(composer, localsSetter, arrangementDim2);
            // Writes the row's key hash through the same setter and apply function used for the
            // column.
            NodeKeyUpdater.updateKeyHash(cellAt3, composer, keyHashSetter, composer, keyHashAction);
            ComposeUtils.set(composer, modifierSetter, rowNodeModifier);
            // Key for the text tile's lambda: the layer kind z plus the same callback and state
            // bits used for onPicked.
            boolean z3 = composer.changed(z) | callbackBits == 32 | stateBits == 4;
            Object synthesizer5 = composer.rememberedValue();
            if (z3 || synthesizer5 == empty) {
                synthesizer5 = new ModeSelectLambda(z, unaryFunction, watermarkUiState, (byte) 0);
                composer.updateRememberedValue(synthesizer5);
            }
            Supplier2 onTextSelected = (Supplier2) synthesizer5;
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // Text tile, selected when the layer is text. Weight 1 with fill true gives it the
            // same share of the row as the image tile. 3072 carries the content lambda's flags,
            // which EditorSection's skip test needs.
            EditorSection(z, onTextSelected,
                    companion.then(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true)),
                    ComposableLambdaKt.rememberComposableLambda(-1969880410, true, new FlagLambda((byte) 11, z), composer, 54), composer, 3072);
            // True only for an image layer whose uri is set. For a text layer, imageData is null
            // and the fallback uri is null, so the result is false.
            boolean hasUri = (imageData != null ? imageData.uri : uri) != null;
            // Outline colour from the Material colour scheme, captured by the image tile's preview
            // content.
            long j = ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            boolean z4 = !z;
            // Also keyed on dataFactory, because ImageModeLambda captures it alongside the mode,
            // callback and state.
            boolean imageModeChanged = stateBits == 4 | (composer.changed(z) | callbackBits == 32) | composer.changedInstance(dataFactory);
            Object synthesizer6 = composer.rememberedValue();
            if (imageModeChanged || synthesizer6 == empty) {
                synthesizer6 = new ImageModeLambda(z, unaryFunction, watermarkUiState, dataFactory);
                composer.updateRememberedValue(synthesizer6);
            }
            Supplier2 onImageSelected = (Supplier2) synthesizer6;
            float f = 1.0f;
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // Image tile, selected exactly when the text tile is not, so exactly one of the two
            // shows the badge.
            EditorSection(z4, onImageSelected,
                    companion.then(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true)),
                    ComposableLambdaKt.rememberComposableLambda(345968591, true, new ImagePreviewLambda(hasUri, z, j, imageData), composer, 54), composer, 3072);
            // Two nodes are opened above but only one endNode follows, so this helper is what
            // closes the row before the column continues.
            AnimationScopeBinder.endRowWithSpacer(composer, true, companion, 16.0f, composer);
            Modifier crossFadeModifier = LayoutPaddings.padding(companion, 16.0f, 0.0f, 2);
            Boolean codec = z;
            Object synthesizer7 = composer.rememberedValue();
            if (synthesizer7 == empty) {
                synthesizer7 = new TransitionLambda((byte) 7);
                composer.updateRememberedValue(synthesizer7);
            }
            // AnimatedContent keyed on z swaps the panel when the layer kind changes. Its
            // transition is remembered once, and the content lambda receives the state, callback,
            // dataFactory and sliceGuide.
            AnimatedContentKt.AnimatedContent(codec, crossFadeModifier, (UnaryFunction) synthesizer7, null, "Editor CrossFade",
                    null, ComposableLambdaKt.rememberComposableLambda(-1131888734, true, new ContentLambda(watermarkUiState, unaryFunction, dataFactory, sliceGuide, (byte) 1), composer, 54),
                    composer, 1597872, 40);
            composer.endNode();
            // The context and a coroutine scope remembered once are both captured by the dialog's
            // confirm lambda.
            Context contextBlock = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object synthesizer8 = composer.rememberedValue();
            if (synthesizer8 == empty) {
                synthesizer8 = Effects.rememberScope(composer);
                composer.updateRememberedValue(synthesizer8);
            }
            CoroutineScope simulatorState = (CoroutineScope) synthesizer8;
            // The dialog exists only while the flag is true. The else branch emits an empty group
            // under its own key so the two branches keep distinct group structure.
            if ((Boolean) sliceGuide.getValue()) {
                composer.startReplaceGroup(-1404873067);
                boolean booleanValue = (Boolean) sliceGuide.getValue();
                Object synthesizer9 = composer.rememberedValue();
                if (synthesizer9 == empty) {
                    // Dismiss lambda over the flag, created once because sliceGuide never changes
                    // instance.
                    synthesizer9 = new StateLambda(sliceGuide, (byte) 14);
                    composer.updateRememberedValue(synthesizer9);
                }
                UnaryFunction onDismiss = (UnaryFunction) synthesizer9;
                // Confirm lambda, rebuilt when the scope, context or onPicked changes, so a
                // confirmed result always reaches the current onPicked.
                boolean confirmChanged = composer.changed(simulatorState) | composer.changed(contextBlock) | composer.changedInstance(onPicked);
                Object synthesizer10 = composer.rememberedValue();
                if (confirmChanged || synthesizer10 == empty) {
                    synthesizer10 = new TripleArgLambda(simulatorState, onPicked, contextBlock, (byte) 11);
                    composer.updateRememberedValue(synthesizer10);
                }
                // The first argument repeats the flag value, which is always true inside this
                // branch. 48 supplies the flags for onDismiss.
                FilterPanels.showDialog(booleanValue, onDismiss, (UnaryFunction) synthesizer10, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1404179225);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartMarker = composer.endRestartGroup();
        if (restartMarker != null) {
            // Captures the original i, so a re-run starts from the caller's flags.
            ScreenRestartLambda restartLambda = new ScreenRestartLambda(watermarkUiState, unaryFunction, modifier, i, (byte) 2);
            ((RecomposeScopeImpl) restartMarker).updateScope(restartLambda);
        }
    }

    /**
     * One selectable tile, 72 units tall with 16-radius rounded corners, that calls block when
     * clicked and draws image inside a top-start box. textFieldExposed marks the tile as selected,
     * which switches its fill, its border and a corner badge.
     */
    public static final void EditorSection(boolean textFieldExposed, Supplier2 block, Modifier d, ComposableBlock image, Composer currentComposer, int i) {
        ComposerImpl composer = (ComposerImpl) currentComposer;
        composer.startRestartGroup(1639379933);
        // Flags: textFieldExposed 4/2, block 32/16, d 256/128. image is not compared here, so its
        // bits must come from i. The skip test (typeMask & 1171) != 1170 also needs image's 0x400
        // bit, which callers passing 3072 supply; the body is then skipped only when the other
        // three are unchanged and bit 0 is clear.
        int typeMask = i | (composer.changed(textFieldExposed) ? 4 : 2) | (composer.changed(block) ? 32 : 16)
                | (composer.changedInstance(d) ? 256 : 128);
        if (composer.shouldExecute((typeMask & 1171) != 1170, typeMask & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            long blockExposure;
            // Selected tiles use selectedFill at 30% alpha and unselected tiles use plain
            // idleFill. Each branch reads the palette through the composer inside its own replace
            // group.
            if (textFieldExposed) {
                composer.startReplaceGroup(-808874481);
                blockExposure = ColorOps.withAlpha(0.3f, ChannelSenderKt.palette(composer).selectedFill);
            } else {
                composer.startReplaceGroup(-808872892);
                blockExposure = ChannelSenderKt.palette(composer).idleFill;
            }
            composer.endReplaceGroup();
            long entropyImage;
            // The border colour is accent when selected and outline at 50% alpha otherwise.
            if (textFieldExposed) {
                composer.startReplaceGroup(-808870332);
                entropyImage = ChannelSenderKt.palette(composer).accent;
            } else {
                composer.startReplaceGroup(-808868571);
                entropyImage = ColorOps.withAlpha(0.5f, ChannelSenderKt.palette(composer).outline);
            }
            composer.endReplaceGroup();
            // Clipping comes before the background, so the fill is cut to the rounded 16-radius
            // shape. The border then draws its own outline with the same radius.
            Modifier clipped = ModifierOps.clip(LayoutSizes.height(d, 72.0f),
                    RoundedShapes.rounded(16.0f));
            Shape rectangleShape = ShapeHolder.RECTANGLE;
            // The border is 2 wide when selected and 1 otherwise. clickable is applied outermost,
            // so the whole tile, border included, calls block on a click.
            Modifier clickable = FoundationModifiers.clickable(BorderOps.border(FoundationModifiers.background(clipped,
                    blockExposure, rectangleShape), textFieldExposed ? 2.0f : 1.0f, entropyImage,
                    RoundedShapes.rounded(16.0f)), false, null, null, block, 15);
            Alignment.Companion.getClass();
            // Top-start box. image composes first, and the badge, when present, aligns itself to
            // the top-end corner.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap arrangementDim = composer.getCurrentCompositionLocalMap();
            Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeConstructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 measurePolicySetter = NodeSetters.setMeasurePolicy;
            ComposeUtils.set(composer, measurePolicySetter, boxPolicy);
            Function2 localsSetter = NodeSetters.setLocals;
            ComposeUtils.set(composer, localsSetter, arrangementDim);
            Integer keyHashValue = keyHash;
            Function2 keyHashSetter = NodeSetters.setKeyHash;
            ComposeUtils.set(composer, keyHashSetter, keyHashValue);
            Function1 keyHashAction = NodeSetters.applyKeyHash;
            ComposeUtils.run(composer, keyHashAction);
            Function2 modifierSetter = NodeSetters.setModifier;
            ComposeUtils.set(composer, modifierSetter, boxNodeModifier);
            // Content composes before the badge, so the badge draws on top of it.
            image.invoke(composer, 6);
            // The badge appears only when selected: a 20-size accent circle inset 8 from the
            // top-end corner, holding a 12-size done icon tinted onAccent. The else branch keeps
            // an empty group under its own key.
            if (textFieldExposed) {
                composer.startReplaceGroup(-746543524);
                Modifier.Companion companion = Modifier.Companion;
                BiasAlignment badgeAlignment = (BiasAlignment) Alignment.Companion.getTopEnd();
                Modifier badgeModifier = FoundationModifiers.background(ModifierOps.clip(LayoutSizes.size(LayoutPaddings.padding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion,
                        badgeAlignment), 8.0f), 20.0f),
                        RoundedCornerShapeKt.getCircleShape()),
                        ChannelSenderKt.palette(composer).accent, rectangleShape);
                MeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                        false);
                int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap arrangementDim2 = composer.getCurrentCompositionLocalMap();
                Modifier badgeNodeModifier = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, measurePolicySetter, badgePolicy);
                ComposeUtils.set(composer, localsSetter, arrangementDim2);
                NodeKeyUpdater.updateKeyHash(badgeKeyHash, composer, keyHashSetter, composer, keyHashAction);
                ComposeUtils.set(composer, modifierSetter, badgeNodeModifier);
                ImageVector doneIcon = DoneIcon.get();
                long iconTint = ChannelSenderKt.palette(composer).onAccent;
                IconView.draw(doneIcon, null,
                        LayoutSizes.size(companion, 12.0f),
                        iconTint, composer, 432, 0);
                // Closes the badge node, and the next endNode closes the tile box.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-745944821);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartMarker = composer.endRestartGroup();
        if (restartMarker != null) {
            // Captures the original i, so image's flags survive a re-run of this tile.
            SectionRestartLambda restartLambda = new SectionRestartLambda(textFieldExposed, block, d, image, i);
            ((RecomposeScopeImpl) restartMarker).updateScope(restartLambda);
        }
    }
}
