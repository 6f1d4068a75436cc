/*
 * Routes each invoke(arg) call to one of thirty behaviours, chosen by the selector byte fixed at
 * construction. The same class therefore serves as draw callbacks, graphics-layer setups,
 * completion handlers, drag-scroll handlers and registry hooks. The constructor only stores target
 * and selector, and invoke does all the work per call. Three branches run one drag algorithm over
 * a grid, a list and a staggered grid. Each adds the delta to the target's pendingScroll, tries to
 * shift the last measure result without remeasuring or else forces a remeasure, tells a prefetch
 * listener how far the layout moved, and returns the consumed amount. Any selector outside 0 to
 * 28, negative bytes included, falls to the default branch.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.content.Context;
import android.os.CancellationSignal;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.layout.LayoutBoundsNode;
import androidx.compose.ui.layout.OnVisibilityChangedNode;
import androidx.compose.ui.platform.GraphicsLayerOwnerLayer;

import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;

import renrevik.ui.image.colors.core.gl.MyStaticGLSurfaceView;
import renrevik.ui.image.colors.core.gl.RenderParamsWriterKt;
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState;
import androidx.compose.ui.graphics.Path;

/**
 * One function object stands in for many unrelated callbacks. The selector picks the branch and
 * decides how target and arg are cast, so a mismatched pair throws ClassCastException. Branches
 * that yield nothing return UnitValue.INSTANCE.
 */
public final class SelectorDispatchFunction implements UnaryFunction {
    /**
     * Fixed at construction and never changed, so one instance always runs the same branch.
     */
    public final byte selector;

    /**
     * The object the chosen branch acts on. Its required type depends on selector, and only case
     * 17 allows it to be null.
     */
    public final Object target;

    /**
     * Takes target first and selector second. The three-argument constructor below ends in the
     * same state.
     */
    public SelectorDispatchFunction(Object target, byte selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Every case returns from inside the switch, so nothing runs after it. The locals declared
     * above are shared defaults that individual branches read or overwrite.
     */
    @Override
    public final Object invoke(Object arg) {
        // Stays null unless a branch assigns it. Case 10 returns it as null when no surface is
        // found, and the scroll branches use it to mark that the shift worked without a remeasure.
        Object outcome = null;
        byte selector = this.selector;
        // Starts at zero so that a blocked scroll reports nothing consumed. Case 27 also uses it
        // as the step count when the size is zero.
        float consumed = 0.0f;
        // Only case 17 reads this. Returned from an Object-typed expression, it is autoboxed to
        // Boolean.TRUE.
        boolean fallback = true;
        // Returned by every branch that has no result of its own.
        UnitValue unitValue = UnitValue.INSTANCE;
        Object target = this.target;
        switch (selector) {
            case 0: {
                // The target supplies the clip flag, the content flag and the clip path read
                // below, and arg must be a DrawScope.
                DrawLayer drawLayer = (DrawLayer) target;
                DrawScope drawScope = (DrawScope) arg;
                Path clipPath = drawLayer.path;
                // The clip is applied only when clipping is enabled, there is content and a path
                // exists. Otherwise the layer draws unclipped.
                if (!drawLayer.clipEnabled || !drawLayer.hasContent || clipPath == null) {
                    // On this path the content draws straight to the scope, with no save or
                    // restore around it.
                    drawLayer.drawContent(drawScope);
                } else {
                    TextureUtils.Companion.getClass();
                    DrawContextHandle drawContext = drawScope.getDrawContext();
                    // The size is captured before the save and handed to the restore in finally,
                    // so the restore gets the size as it was when the clip was set up.
                    long size = drawContext.getSize_NH_jbRc();
                    // This save is paired with the restore in finally, so a draw that throws does
                    // not leave the clip on the canvas for later drawing.
                    drawContext.getCanvas().save();
                    try {
                        // The clip goes through the draw context's transform after the save, so
                        // the paired restore removes it.
                        drawContext.getTransform().clipPath_mtrdD_E(clipPath, 1);
                        drawLayer.drawContent(drawScope);
                    } finally {
                        DrawStateUtils.restore(drawContext, size);
                    }
                }
                return unitValue;
            }
            case 1:
                // Delegates to a static helper on GraphicsLayerOwnerLayer, with the target as its
                // first argument, and returns whatever that helper returns.
                return GraphicsLayerOwnerLayer.anamorphic((GraphicsLayerOwnerLayer) target, (DrawScope) arg);
            case 2:
                // Same delegation as case 1, on a GroupComponent, with arg cast to
                // InvalidatingDrawer.
                return GroupComponent.anamorphic((GroupComponent) target, (InvalidatingDrawer) arg);
            case 3: {
                ContrastWeight contrastWeight = (ContrastWeight) target;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) arg;
                // Calling getClass on a null scope throws NullPointerException, so a null arg
                // fails here before any property is set.
                graphicsLayerScope.getClass();
                // getValue is called twice in this branch, once for alpha and once for
                // translation, so each property reads the value separately.
                graphicsLayerScope.setAlpha(((Number) contrastWeight.getValue()).floatValue());
                // With a value of 1 the layer is opaque and unshifted. With 0.5 it has alpha 0.5
                // and moves down 25.
                graphicsLayerScope.setTranslationY((1.0f - ((Number) contrastWeight.getValue()).floatValue()) * 50.0f);
                return unitValue;
            }
            case 4: {
                // The reference count lives in the scope and is changed through the shared
                // RefCounts updater rather than by a plain field write.
                ClientScope clientScope = (ClientScope) target;
                Throwable cause = (Throwable) arg;
                // Only the release that brings the count to zero or below closes or cancels the
                // scope. Earlier calls only decrement it.
                if (RefCounts.updater.decrementAndGet(clientScope) <= 0) {
                    if (cause == null) {
                        // A null cause means normal completion, so the scope is closed rather than
                        // cancelled.
                        clientScope.close();
                    } else {
                        // A CancellationException cause is passed through unchanged. Any other
                        // cause is wrapped, so the scope is cancelled with the original error as
                        // its cause.
                        CancellationException cancellation = null;
                        if (cause instanceof CancellationException) {
                            cancellation = (CancellationException) cause;
                            // Setting outcome records that an existing cancellation was found, and
                            // the null check below reads it.
                            outcome = cancellation;
                        }
                        if (outcome == null) {
                            cancellation = CancellationFactory.create("Client scope is canceled", cause);
                        }
                        ScopeCanceller.cancel(clientScope, cancellation);
                    }
                }
                return unitValue;
            }
            case 5: {
                PluginFactory pluginFactory = (PluginFactory) target;
                // arg is the client the plugin is installed into. Calling getClass on it throws
                // NullPointerException when it is null.
                NetworkClient client = (NetworkClient) arg;
                client.getClass();
                // The registry is read from the client's frame under REGISTRY_KEY. The SchemeSeed
                // argument is constructed on every call, before the lookup runs.
                RegistryView scope = (RegistryView) client.frame.get(PluginRegistryHolder.REGISTRY_KEY, new SchemeSeed((byte) 7));
                // The holder's map must be a LinkedHashMap or the cast throws ClassCastException.
                // The lookup uses the same key the plugin is later stored under.
                Object pluginConfig = ((LinkedHashMap) client.holder.map).get(pluginFactory.getKey());
                // Throws NullPointerException when the client holds no config under this plugin's
                // key.
                pluginConfig.getClass();
                // The stored config must be a UnaryFunction, and create builds the plugin instance
                // from it.
                Object create = pluginFactory.create((UnaryFunction) pluginConfig);
                // The plugin is bound to the client before it is put into the registry.
                pluginFactory.bind(create, client);
                PluginKey key = pluginFactory.getKey();
                ((MutableRegistry) scope).put(key, create);
                return unitValue;
            }
            case 6: {
                // The target is the client, and arg is a completion cause that is null on success.
                NetworkClient client = (NetworkClient) target;
                // Only a non-null cause reports a failure. Normal completion does nothing here.
                if (((Throwable) arg) != null) {
                    // The failure handler receives the shared FAILED value, not the cause itself.
                    client.failureHandler.onFailure(ComposeGraphicsUtils.FAILED);
                }
                return unitValue;
            }
            case 7: {
                NonHandlingExceptionHandler exceptionHandler = (NonHandlingExceptionHandler) target;
                Throwable cause = (Throwable) arg;
                // Both outcomes write to the same LOG instance.
                FontSource logger = Logs.LOG;
                // A failure cancels the handler with a wrapped cause, and normal completion
                // completes it. Only the error log is gated by isEnabled.
                if (cause != null) {
                    if (EngineUtils.isEnabled(logger)) {
                        logger.error("Cancelling request because engine Job failed with error", cause);
                    }
                    // The handler gets a new cancellation built from the cause rather than the raw
                    // error.
                    exceptionHandler.onError(CancellationFactory.create("Engine failed", cause));
                } else {
                    logger.info("Cancelling request because engine Job completed");
                    exceptionHandler.complete();
                }
                return unitValue;
            }
            case 8: {
                Disposable3 disposable3 = (Disposable3) target;
                Throwable cause = (Throwable) arg;
                // Disposes whether or not a cause is given.
                disposable3.dispose();
                return unitValue;
            }
            case 9: {
                ImageColorsUiState imageColorsUiState = (ImageColorsUiState) target;
                float[] params = (float[]) arg;
                // A null params array fails here with NullPointerException before any state is
                // written.
                params.getClass();
                // This call is the branch's only effect. The array is passed in directly and
                // nothing but UnitValue is returned.
                RenderParamsWriterKt.mapToBuffer(imageColorsUiState, params);
                return unitValue;
            }
            case 10: {
                View view = (View) target;
                String name = (String) arg;
                Context context = view.getContext();
                // The search starts from the activity's decor view so it can find a surface
                // anywhere in the window. It falls back to the view itself when the context is not
                // an Activity or has no window or decor view.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            view = decorView;
                        }
                    }
                }
                // The search root is the decor view, or the original view when no decor view was
                // found. In the second case only that view's subtree is searched.
                MyStaticGLSurfaceView findSurface = ImageColorsComposeKt.findSurface(view);
                // Returns null when no surface is found.
                return findSurface != null ? findSurface.bakeToCube(name) : outcome;
            }
            case 11:
                // Same delegation as case 1, on a LayoutBoundsNode with a SpatialRegion.
                return LayoutBoundsNode.anamorphicBinder((LayoutBoundsNode) target, (SpatialRegion) arg);
            case 12:
                // arg must be an Integer, and the result of bind is returned to the caller
                // unchanged.
                return ((RunSource) target).bind((Integer) arg);
            case 13: {
                GridScrollController gridScrollController = (GridScrollController) target;
                // The same holder is passed to the prefetch listener on both paths below.
                ItemProviderHolder itemProvider = gridScrollController.itemProvider;
                // Captured before the scroll. It gates only the prefetch calls and never the
                // scroll itself.
                boolean prefetchEnabled = gridScrollController.prefetchEnabled;
                // Cases 13, 16 and 18 run the same drag algorithm on a grid, a list and a
                // staggered grid. The incoming delta is negated here, and the consumed amount is
                // negated back on return.
                float delta = -(Float) arg;
                boolean canScroll = true;
                // A drag toward an edge that cannot scroll consumes nothing.
                if (delta < 0.0f && !gridScrollController.canScrollBackward()) {
                    // For example, arg 10 gives delta -10. If the grid cannot scroll backward,
                    // consumed stays 0 and the branch returns -0.0f, which compares equal to 0.
                    canScroll = false;
                } else if (delta > 0.0f && !gridScrollController.canScrollForward()) {
                    canScroll = false;
                }
                if (canScroll) {
                    // On entry the leftover from the previous drag must be within half a pixel.
                    if (!(Math.abs(gridScrollController.pendingScroll) <= 0.5f)) {
                        ArgumentChecks.check("entered drag with non-zero pending scroll");
                    }
                    // The new delta is added to any sub-pixel leftover, so small drags add up
                    // across calls.
                    gridScrollController.pendingScroll = delta + gridScrollController.pendingScroll;
                    // Totals within half a pixel are only accumulated. The layout moves once the
                    // sum rounds to at least one whole pixel.
                    if (Math.abs(gridScrollController.pendingScroll) > 0.5f) {
                        float pendingBefore = gridScrollController.pendingScroll;
                        // Only this whole-pixel count is offered to the layout shift below.
                        int round = MathUtils.round(pendingBefore);
                        // Tries to shift the current result by whole pixels without remeasuring,
                        // and a null result means a remeasure is needed. If a pending result
                        // exists it must shift as well, or the branch falls back to remeasuring.
                        LazyGridMeasureResult scrolled = ((LazyGridMeasureResult) gridScrollController.measureResult.getValue()).copyWithScrollDeltaWithoutRemeasure(round, !gridScrollController.reverseLayout);
                        if (scrolled != null) {
                            LazyGridMeasureResult lazyGridMeasureResult = gridScrollController.pendingResult;
                            if (lazyGridMeasureResult != null) {
                                // The pending result is always shifted with true as its second
                                // argument, whereas the current result gets the negated
                                // reverseLayout.
                                LazyGridMeasureResult pendingScrolled = lazyGridMeasureResult.copyWithScrollDeltaWithoutRemeasure(round, true);
                                if (pendingScrolled != null) {
                                    gridScrollController.pendingResult = pendingScrolled;
                                    // outcome is set only when every shift that was tried
                                    // succeeded, which sends control to the fast path.
                                    outcome = scrolled;
                                }
                            } else {
                                outcome = scrolled;
                            }
                        }
                        // Fast path: the shifted result is applied directly, with no remeasure.
                        if (outcome != null) {
                            gridScrollController.applyMeasureResult(scrolled, gridScrollController.reverseLayout, true);
                            IntMath.checkInvariant(gridScrollController.grid);
                            // This is the change in pendingScroll across applyMeasureResult, and
                            // it is what the prefetch listener is told.
                            float scrolledBy = pendingBefore - gridScrollController.pendingScroll;
                            ExportListener prefetchListener = gridScrollController.getPrefetchListener();
                            if (prefetchListener != null && prefetchEnabled) {
                                // itemProvider's value is read at this point, after the result has
                                // been applied, so the listener gets its current value.
                                prefetchListener.onScroll((VectorMarker2) itemProvider.getValue(), scrolledBy, scrolled);
                            }
                        } else {
                            // When the cheap shift fails, a full remeasure is forced. The prefetch
                            // listener then gets the fresh layout info instead of the shifted
                            // result.
                            Remeasurable remeasurable = gridScrollController.remeasurable;
                            if (remeasurable != null) {
                                // Without a remeasurable the forced remeasure is skipped, but the
                                // prefetch listener is still told the scrolledBy difference.
                                remeasurable.forceRemeasure();
                            }
                            float scrolledBy = pendingBefore - gridScrollController.pendingScroll;
                            // Layout info is read after forceRemeasure has been called, not
                            // before.
                            LazyListLayoutInfo2 layoutInfo = gridScrollController.getLayoutInfo();
                            ExportListener prefetchListener = gridScrollController.getPrefetchListener();
                            if (prefetchListener != null && prefetchEnabled) {
                                prefetchListener.onScroll((VectorMarker2) itemProvider.getValue(), scrolledBy, layoutInfo);
                            }
                        }
                    }
                    // If what remains pending is within half a pixel, the whole delta counts as
                    // consumed. Otherwise the unapplied rest is not consumed and is cleared. For
                    // example, delta 10 with 3 left gives consumed 7, pending 0 and a return of
                    // -7.
                    if (Math.abs(gridScrollController.pendingScroll) <= 0.5f) {
                        consumed = delta;
                    } else {
                        consumed = delta - gridScrollController.pendingScroll;
                        gridScrollController.pendingScroll = 0.0f;
                    }
                }
                return Float.valueOf(-consumed);
            }
            case 14: {
                MatrixSource matrixSource = (MatrixSource) target;
                EmptyMarker32 marker = (EmptyMarker32) arg;
                // arg is ignored, and every call creates a new BinarizeMatrix.
                return new BinarizeMatrix(matrixSource, (byte) 8);
            }
            case 15: {
                LazyMeasuredItem lazyMeasuredItem = (DefaultMeasuredItem) target;
                return lazyMeasuredItem.sample((Integer) arg, lazyMeasuredItem.engineRef);
            }
            case 16: {
                ConfigHolder2 configHolder2 = (ConfigHolder2) target;
                // gridState is what the prefetch listener receives on both paths, where case 13
                // passes the item provider's value.
                GridState gridState = configHolder2.grid;
                // Gates only the prefetch notification, not the scroll.
                boolean notifyEnabled = configHolder2.notifyEnabled;
                // Same flow as case 13 for a list. This branch also sets isDragging before
                // accumulating.
                float delta = -(Float) arg;
                boolean canScroll = true;
                if (delta < 0.0f && !configHolder2.canScrollBackward()) {
                    canScroll = false;
                } else if (delta > 0.0f && !configHolder2.canScrollForward()) {
                    canScroll = false;
                }
                if (canScroll) {
                    if (!(Math.abs(configHolder2.pendingScroll) <= 0.5f)) {
                        ArgumentChecks.check("entered drag with non-zero pending scroll");
                    }
                    // Set before any early exit inside the scroll, so the drag state is recorded
                    // even when nothing moves.
                    configHolder2.isDragging = true;
                    configHolder2.pendingScroll = delta + configHolder2.pendingScroll;
                    if (Math.abs(configHolder2.pendingScroll) > 0.5f) {
                        float pendingBefore = configHolder2.pendingScroll;
                        // Unlike cases 13 and 18, this uses Math.round, which rounds halves up. So
                        // 2.5f gives 3, -2.5f gives -2 and 0.6f gives 1.
                        int round = Math.round(pendingBefore);
                        // The list's current result comes from measureLazy and must be a
                        // LazyListMeasureResult.
                        LazyListMeasureResult scrolled = ((LazyListMeasureResult) configHolder2.measureLazy.getValue()).copyWithScrollDeltaWithoutRemeasure(round, !configHolder2.reverseLayout);
                        if (scrolled != null) {
                            LazyListMeasureResult lazyListMeasureResult = configHolder2.pendingResult;
                            if (lazyListMeasureResult != null) {
                                LazyListMeasureResult pendingScrolled = lazyListMeasureResult.copyWithScrollDeltaWithoutRemeasure(round, true);
                                if (pendingScrolled != null) {
                                    configHolder2.pendingResult = pendingScrolled;
                                    outcome = scrolled;
                                }
                            } else {
                                outcome = scrolled;
                            }
                        }
                        if (outcome != null) {
                            configHolder2.applyMeasureResult(scrolled, configHolder2.reverseLayout, true);
                            IntMath.checkInvariant(configHolder2.mapper);
                            float scrolledBy = pendingBefore - configHolder2.pendingScroll;
                            RenderListener2 prefetchListener = configHolder2.getPrefetchListener();
                            if (prefetchListener != null && notifyEnabled) {
                                prefetchListener.onScroll(gridState, scrolledBy, scrolled);
                            }
                        } else {
                            Remeasurable remeasurable = configHolder2.remeasurable;
                            if (remeasurable != null) {
                                remeasurable.forceRemeasure();
                            }
                            float scrolledBy = pendingBefore - configHolder2.pendingScroll;
                            ViewportInfo layoutInfo = configHolder2.getLayoutInfo();
                            RenderListener2 prefetchListener = configHolder2.getPrefetchListener();
                            if (prefetchListener != null && notifyEnabled) {
                                prefetchListener.onScroll(gridState, scrolledBy, layoutInfo);
                            }
                        }
                    }
                    if (Math.abs(configHolder2.pendingScroll) <= 0.5f) {
                        consumed = delta;
                    } else {
                        consumed = delta - configHolder2.pendingScroll;
                        configHolder2.pendingScroll = 0.0f;
                    }
                }
                return Float.valueOf(-consumed);
            }
            case 17: {
                StorageBridge bridge = (StorageBridge) target;
                // When the bridge is null, Boolean true is returned instead of a bound value.
                return bridge != null ? bridge.bind(arg) : fallback;
            }
            case 18: {
                Density2 density2 = (Density2) target;
                // Staggered-grid version of the same drag flow. The prefetcher gets its result by
                // writing it into its shared state before scrollBy.
                float delta = -(Float) arg;
                boolean prefetchEnabled = density2.prefetchEnabled;
                // The measure state is read at two points: for the shift here, and again for the
                // prefetcher after a remeasure.
                ValueState2 valueState2 = density2.measureState;
                boolean canScroll = true;
                if (delta < 0.0f && !density2.canScrollBackward()) {
                    canScroll = false;
                } else if (delta > 0.0f && !density2.canScrollForward()) {
                    canScroll = false;
                }
                if (canScroll) {
                    if (!(Math.abs(density2.pendingScroll) <= 0.5f)) {
                        ArgumentChecks.check("entered drag with non-zero pending scroll");
                    }
                    density2.isDragging = true;
                    density2.pendingScroll = delta + density2.pendingScroll;
                    if (Math.abs(density2.pendingScroll) > 0.5f) {
                        float pendingBefore = density2.pendingScroll;
                        int round = MathUtils.round(pendingBefore);
                        // The staggered grid's current result must be a
                        // LazyStaggeredGridMeasureResult.
                        LazyStaggeredGridMeasureResult scrolled = ((LazyStaggeredGridMeasureResult) valueState2.getValue()).copyWithScrollDeltaWithoutRemeasure(round, !density2.reverseLayout);
                        if (scrolled != null) {
                            LazyStaggeredGridMeasureResult lazyStaggeredGridMeasureResult = density2.pendingResult;
                            if (lazyStaggeredGridMeasureResult != null) {
                                LazyStaggeredGridMeasureResult pendingScrolled = lazyStaggeredGridMeasureResult.copyWithScrollDeltaWithoutRemeasure(round, true);
                                if (pendingScrolled != null) {
                                    density2.pendingResult = pendingScrolled;
                                    outcome = scrolled;
                                }
                            } else {
                                outcome = scrolled;
                            }
                        }
                        if (outcome != null) {
                            density2.applyMeasureResult(scrolled, density2.reverseLayout, true);
                            IntMath.checkInvariant(density2.kernel);
                            // Here prefetchEnabled is tested before the listener is fetched, so
                            // getPrefetchListener is never called when prefetch is off.
                            if (prefetchEnabled) {
                                CornerDetector prefetchListener = density2.getPrefetchListener();
                                if (prefetchListener != null) {
                                    float scrolledBy = pendingBefore - density2.pendingScroll;
                                    PrefetchState prefetchState = prefetchListener.state;
                                    // On the fast path the prefetcher sees the shifted result.
                                    prefetchState.result = outcome;
                                    prefetchListener.delegate.scrollBy(prefetchState, scrolledBy);
                                }
                            }
                        } else {
                            Remeasurable remeasurable = density2.remeasurable;
                            if (remeasurable != null) {
                                remeasurable.forceRemeasure();
                            }
                            if (prefetchEnabled) {
                                CornerDetector prefetchListener = density2.getPrefetchListener();
                                if (prefetchListener != null) {
                                    float scrolledBy = pendingBefore - density2.pendingScroll;
                                    // After a remeasure the prefetcher reads the current value
                                    // from the measure state.
                                    LazyStaggeredGridMeasureResult currentResult = (LazyStaggeredGridMeasureResult) valueState2.getValue();
                                    PrefetchState prefetchState = prefetchListener.state;
                                    prefetchState.result = currentResult;
                                    prefetchListener.delegate.scrollBy(prefetchState, scrolledBy);
                                }
                            }
                        }
                    }
                    if (Math.abs(density2.pendingScroll) <= 0.5f) {
                        consumed = delta;
                    } else {
                        consumed = delta - density2.pendingScroll;
                        density2.pendingScroll = 0.0f;
                    }
                }
                return Float.valueOf(-consumed);
            }
            case 19: {
                ExportCallback2 callback = (ExportCallback2) target;
                // arg must be a PackedOffset, and its raw long is passed on unchanged.
                long packedValue = ((PackedOffset) arg).packedValue;
                androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.getClass();
                // The update always uses the DEFAULT boundary preset, whatever the offset.
                callback.update(packedValue, BoundaryPresets.DEFAULT);
                return unitValue;
            }
            case 20: {
                ElementItem elementItem = (ElementItem) target;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) arg;
                graphicsLayerScope.getClass();
                float scale = elementItem.scale;
                // Only enlarges the layer. Scales of 1 or below leave scaleX and scaleY untouched.
                if (scale > 1.0f) {
                    graphicsLayerScope.setScaleX(scale);
                    graphicsLayerScope.setScaleY(scale);
                }
                return unitValue;
            }
            case 21: {
                CancellationSignal cancellationSignal = (CancellationSignal) target;
                Throwable cause = (Throwable) arg;
                // Cancels whether or not a cause is given.
                cancellationSignal.cancel();
                return unitValue;
            }
            case 22: {
                ParameterBundle bundle = (ParameterBundle) target;
                SchemaHolder2 schema = (SchemaHolder2) arg;
                // The schema replaces whatever the bundle's state held, and no comparison with the
                // old value is made here.
                bundle.state.setValue(schema);
                return unitValue;
            }
            case 23:
                ((ElementList) target).add((Modifier.Element) arg);
                // Always reports true after adding the element.
                return Boolean.TRUE;
            case 24: {
                SurfaceProvider provider = (SurfaceProvider) target;
                ClientBuilder builder = (ClientBuilder) arg;
                // Calling getClass on a null builder throws NullPointerException before the
                // provider is added.
                builder.getClass();
                // The provider is added on every call, and this branch does not check whether it
                // is already among the listeners.
                builder.listeners.add(provider);
                return unitValue;
            }
            case 25:
                return OnVisibilityChangedNode.anamorphicBinder((OnVisibilityChangedNode) target, (SpatialRegion) arg);
            case 26: {
                ValueSource paddingValues = (ValueSource) target;
                NamedValueHolder info = (NamedValueHolder) arg;
                // The holder gets the label padding and one property, named paddingValues, whose
                // value is the target.
                info.label("padding");
                info.properties().set(paddingValues, "paddingValues");
                return unitValue;
            }
            case 27: {
                PagerSettleAdjuster adjuster = (PagerSettleAdjuster) target;
                // Unboxing throws NullPointerException for a null arg.
                float offset = ((Float) arg).floatValue();
                // The cursor supplies both the size the offset is divided by and the position the
                // steps are added to.
                CursorController cursorController = adjuster.cursor;
                // The division is skipped when the size is zero, which gives 0 steps. For example,
                // offset 240 with size 100 gives 2.4 before rounding.
                int steps = MathUtils.round(cursorController.getSize() != 0 ? offset / cursorController.getSize() : consumed);
                // The steps are added to the current position and passed through findIndex before
                // the new index is set.
                int findIndex = cursorController.findIndex(cursorController.buffer.state.getPosition() + steps);
                // The raw sum of position and steps is never set directly; only findIndex's result
                // is.
                cursorController.index.setIndex(findIndex);
                return unitValue;
            }
            case 28:
                ((ImageResource) target).onDraw((DrawScope) arg);
                return unitValue;
            // Every selector outside 0 to 28 lands here, so the target must then be a
            // ModifierHolder.
            default: {
                ModifierHolder holder = (ModifierHolder) target;
                HistogramData data = (HistogramData) arg;
                // A null arg throws NullPointerException here, even when no callback is set.
                data.getClass();
                // Read once, so the data goes to the callback that is set at this moment.
                UnaryFunction callback = holder.callback;
                // With no callback set, the data is dropped.
                if (callback != null) {
                    callback.invoke(data);
                }
                return unitValue;
            }
        }
    }

    // The second argument is not kept.
    public SelectorDispatchFunction(Object target, Object extra, byte selector) {
        this.selector = selector;
        this.target = target;
    }
}
