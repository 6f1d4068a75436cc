/*
 * Pushes one part of a `CinemagraphUiState` snapshot into the `NativeCinemagraphRenderer` held by
 * a `RendererHost`, with the codec choosing the part. The parts are play state, speed and loop,
 * camera FX uniforms, mask strokes, arrows with geometries and anchors, the overlay erase mask,
 * sky settings, dispersion and sparkle parameters, edge data and the dispersion mask bitmap.
 * `invoke` makes a fresh copy with the same node and state through `create`, then runs its
 * `invokeSuspend` at once on `UnitValue`. For strokes and constraints the shapes are flattened
 * into float arrays in two spaces: one normalised to the view and one to the image rectangle
 * fitted inside it. Both arrays are stored on the node, but only the view arrays reach the
 * renderer.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import renrevik.ui.motion.editor.cinemagraph.domain.model.AnchorPoint;
import renrevik.ui.motion.editor.cinemagraph.domain.model.ArrowStroke;
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.GeometryStroke;
import renrevik.ui.motion.editor.cinemagraph.domain.model.MaskStroke;
import renrevik.ui.motion.editor.cinemagraph.engine.NativeCinemagraphRenderer;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class RendererSyncLambda extends ArityContinuation implements BinaryLambda {
    // Selects which part of the UI state is pushed to the renderer.
    public final byte codec;
    public final RendererHost node;
    /**
     * Snapshot read by `invokeSuspend`; nothing in this class writes to it.
     */
    public final CinemagraphUiState state;

    public RendererSyncLambda(RendererHost node, CinemagraphUiState cinemagraphUiState, Continuation continuation, byte b) {
        // Arity 2 matches `invoke(scope, continuation)`.
        super(2, continuation);
        this.codec = b;
        this.node = node;
        this.state = cinemagraphUiState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored, and any codec outside 0–8 becomes 9. Codecs 5–7 go
        // through the state-first constructor, but the fields end up the same.
        switch (codec) {
            case 0:
                return new RendererSyncLambda(this.node, this.state, continuation, (byte) 0);
            case 1:
                return new RendererSyncLambda(this.node, this.state, continuation, (byte) 1);
            case 2:
                return new RendererSyncLambda(this.node, this.state, continuation, (byte) 2);
            case 3:
                return new RendererSyncLambda(this.node, this.state, continuation, (byte) 3);
            case 4:
                return new RendererSyncLambda(this.node, this.state, continuation, (byte) 4);
            case 5:
                return new RendererSyncLambda(this.state, this.node, continuation, (byte) 5);
            case 6:
                return new RendererSyncLambda(this.state, this.node, continuation, (byte) 6);
            case 7:
                return new RendererSyncLambda(this.state, this.node, continuation, (byte) 7);
            case 8:
                return new RendererSyncLambda(this.node, this.state, continuation, (byte) 8);
            default:
                return new RendererSyncLambda(this.node, this.state, continuation, (byte) 9);
        }
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        CoroutineScope scope = (CoroutineScope) scopeObject;
        Continuation continuation = (Continuation) continuationObject;
        // All branches do the same thing: the copy's `invokeSuspend` result is discarded and
        // `UnitValue` is always returned.
        switch (codec) {
            case 0:
                ((RendererSyncLambda) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                ((RendererSyncLambda) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 2:
                ((RendererSyncLambda) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 3:
                ((RendererSyncLambda) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 4:
                ((RendererSyncLambda) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 5:
                ((RendererSyncLambda) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 6:
                ((RendererSyncLambda) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 7:
                ((RendererSyncLambda) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 8:
                ((RendererSyncLambda) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                ((RendererSyncLambda) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (codec) {
            case 0:
                // A failed `Result` is rethrown here, so the renderer is left untouched for that
                // step; every case starts this way.
                ResultKt.throwOnFailure(result);
                this.node.renderer.setPlaying(this.state.isPlaying());
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                this.node.renderer.setSpeed(this.state.getSpeed());
                // The loop mode is sent as its enum ordinal, so reordering the enum's constants
                // changes the integer the renderer receives.
                this.node.renderer.setLoopMode(this.state.getLoopMode().ordinal());
                return unit;
            case 2: {
                ResultKt.throwOnFailure(result);
                NativeCinemagraphRenderer renderer = this.node.renderer;
                // Each of the three camera FX fields is written and followed by its own `update()`
                // call, with the delegate fetched again from the renderer each time.
                UniformDelegate enabledDelegate = renderer.getUniformDelegate();
                enabledDelegate.cameraFxEnabled = this.state.getCameraFxState().isEnabled();
                enabledDelegate.update();
                UniformDelegate fxDelegate = renderer.getUniformDelegate();
                fxDelegate.selectedFxId = this.state.getCameraFxState().getSelectedFxId();
                fxDelegate.update();
                UniformDelegate strengthDelegate = renderer.getUniformDelegate();
                strengthDelegate.strength = this.state.getCameraFxState().getStrength();
                strengthDelegate.update();
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                // View width and height are packed into the high and low 32 bits.
                float width = (int) (this.node.packedViewSize() >> 32);
                // The negated comparison also catches NaN, so a zero, negative or NaN width
                // becomes 1 and the divisions below never divide by zero.
                if (!(width > 0.0f)) {
                    width = 1.0f;
                }
                // The mask keeps the low 32 bits, which hold the height; it gets the same fallback
                // to 1.
                float height = (int) (this.node.packedViewSize() & 4294967295L);
                if (!(height > 0.0f)) {
                    height = 1.0f;
                }
                float aspectRatio = this.node.aspectSource.aspectRatio();
                float imageWidth;
                float imageHeight;
                float offsetX;
                float offsetY;
                // Fit the image into the view and keep its letterbox offsets.
                if (aspectRatio > width / height) {
                    // The image is wider than the view, so it fills the width and is centred
                    // vertically. For example, a 1000x500 view and a ratio of 4 give an
                    // imageHeight of 250 and an offsetY of 125. A ratio of 1 takes the else branch
                    // instead, giving an imageWidth of 500 and an offsetX of 250.
                    imageHeight = width / aspectRatio;
                    offsetX = 0.0f;
                    offsetY = (height - imageHeight) / 2.0f;
                    imageWidth = width;
                } else {
                    imageHeight = height;
                    imageWidth = aspectRatio * height;
                    offsetX = (width - imageWidth) / 2.0f;
                    offsetY = 0.0f;
                }
                ArrayList viewMasks = new ArrayList();
                ArrayList imageMasks = new ArrayList();
                List<MaskStroke> strokes = this.state.getStrokes();
                // The stroke being drawn, if it is non-null, comes first, ahead of the committed
                // strokes.
                Iterator strokeIterator = CollectionUtils.concat(ListUtils.listOfNotNull(this.state.getCurrentStroke()), strokes).iterator();
                while (strokeIterator.hasNext()) {
                    MaskStroke maskStroke = (MaskStroke) strokeIterator.next();
                    // Each stroke record is: kind (4 for eraser, 3 otherwise), point count, size,
                    // then one x,y pair per point. A two-point stroke therefore adds 3 + 4 = 7
                    // floats to each array.
                    float kind = maskStroke.isEraser() ? 4.0f : 3.0f;
                    viewMasks.add(new Float(kind));
                    viewMasks.add(new Float(maskStroke.getPoints().size()));
                    // The size is divided by the view width in the view array and by the fitted
                    // image width in the image array.
                    viewMasks.add(new Float(maskStroke.getSize() / width));
                    imageMasks.add(new Float(kind));
                    imageMasks.add(new Float(maskStroke.getPoints().size()));
                    imageMasks.add(new Float(maskStroke.getSize() / imageWidth));
                    for (Offset point : maskStroke.getPoints()) {
                        long packed = point.packedValue;
                        // `Offset` packs the x float's bits in the high 32 bits and the y float's
                        // bits in the low 32 bits.
                        float x = Float.intBitsToFloat((int) (packed >> 32));
                        float y = Float.intBitsToFloat((int) (packed & 4294967295L));
                        viewMasks.add(new Float(x / width));
                        viewMasks.add(new Float(y / height));
                        // Subtracting the letterbox offset maps points into image space, so points
                        // in the bars fall outside 0..1. With offsetX 250 and imageWidth 500, x =
                        // 250 maps to 0 and x = 750 maps to 1.
                        imageMasks.add(new Float((x - offsetX) / imageWidth));
                        imageMasks.add(new Float((y - offsetY) / imageHeight));
                    }
                }
                // The image-space copy is kept on the node, while only the view-space data is
                // handed to `updateMasks`.
                this.node.maskViewData = CollectionsKt.toFloatArray(viewMasks);
                this.node.maskImageData = CollectionsKt.toFloatArray(imageMasks);
                this.node.renderer.updateMasks(this.node.maskViewData);
                return unit;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                // Same view-size clamping and image fit as the mask case, so both passes share one
                // coordinate mapping.
                float width = (int) (this.node.packedViewSize() >> 32);
                if (!(width > 0.0f)) {
                    width = 1.0f;
                }
                float height = (int) (this.node.packedViewSize() & 4294967295L);
                if (!(height > 0.0f)) {
                    height = 1.0f;
                }
                float aspectRatio = this.node.aspectSource.aspectRatio();
                float imageWidth;
                float imageHeight;
                float offsetX;
                float offsetY;
                if (aspectRatio > width / height) {
                    imageHeight = width / aspectRatio;
                    offsetY = (height - imageHeight) / 2.0f;
                    imageWidth = width;
                    offsetX = 0.0f;
                } else {
                    imageHeight = height;
                    imageWidth = aspectRatio * height;
                    offsetX = (width - imageWidth) / 2.0f;
                    offsetY = 0.0f;
                }
                // Arrows are taken as committed, with no in-progress arrow added in front.
                Iterable arrows = this.state.getArrows();
                List<GeometryStroke> geometries = this.state.getGeometries();
                GeometryStroke currentGeometry = this.state.getCurrentGeometry();
                // A geometry in progress counts only once it has two points.
                if (currentGeometry == null || currentGeometry.getPoints().size() < 2) {
                    currentGeometry = null;
                }
                // The qualifying in-progress geometry, when present, is placed before the
                // committed ones.
                ArrayList allGeometries = CollectionUtils.concat(ListUtils.listOfNotNull(currentGeometry), geometries);
                List<AnchorPoint> anchors = this.state.getAnchors();
                // The current anchor, if non-null, goes first, ahead of the committed anchors.
                ArrayList allAnchors = CollectionUtils.concat(ListUtils.listOfNotNull(this.state.getCurrentAnchor()), anchors);
                ArrayList viewArrows = new ArrayList();
                ArrayList imageArrows = new ArrayList();
                Iterator arrowIterator = arrows.iterator();
                while (arrowIterator.hasNext()) {
                    ArrowStroke arrowStroke = (ArrowStroke) arrowIterator.next();
                    // Arrow records use kind 0, geometries kind 1 and anchors kind 2, with the
                    // same layout of kind, count, size and points.
                    viewArrows.add(new Float(0.0f));
                    viewArrows.add(new Float(arrowStroke.getPoints().size()));
                    viewArrows.add(new Float(arrowStroke.getSize() / width));
                    imageArrows.add(new Float(0.0f));
                    imageArrows.add(new Float(arrowStroke.getPoints().size()));
                    imageArrows.add(new Float(arrowStroke.getSize() / imageWidth));
                    for (Offset point : arrowStroke.getPoints()) {
                        long packed = point.packedValue;
                        float x = Float.intBitsToFloat((int) (packed >> 32));
                        float y = Float.intBitsToFloat((int) (packed & 4294967295L));
                        viewArrows.add(new Float(x / width));
                        viewArrows.add(new Float(y / height));
                        imageArrows.add(new Float((x - offsetX) / imageWidth));
                        imageArrows.add(new Float((y - offsetY) / imageHeight));
                    }
                }
                ArrayList viewGeometries = new ArrayList();
                ArrayList imageGeometries = new ArrayList();
                Iterator geometryIterator = allGeometries.iterator();
                while (geometryIterator.hasNext()) {
                    GeometryStroke geometryStroke = (GeometryStroke) geometryIterator.next();
                    viewGeometries.add(new Float(1.0f));
                    viewGeometries.add(new Float(geometryStroke.getPoints().size()));
                    viewGeometries.add(new Float(geometryStroke.getSize() / width));
                    imageGeometries.add(new Float(1.0f));
                    imageGeometries.add(new Float(geometryStroke.getPoints().size()));
                    imageGeometries.add(new Float(geometryStroke.getSize() / imageWidth));
                    for (Offset point : geometryStroke.getPoints()) {
                        long packed = point.packedValue;
                        float x = Float.intBitsToFloat((int) (packed >> 32));
                        float y = Float.intBitsToFloat((int) (packed & 4294967295L));
                        viewGeometries.add(new Float(x / width));
                        viewGeometries.add(new Float(y / height));
                        imageGeometries.add(new Float((x - offsetX) / imageWidth));
                        imageGeometries.add(new Float((y - offsetY) / imageHeight));
                    }
                }
                ArrayList viewAnchors = new ArrayList();
                ArrayList imageAnchors = new ArrayList();
                Iterator anchorIterator = allAnchors.iterator();
                while (anchorIterator.hasNext()) {
                    AnchorPoint anchorPoint = (AnchorPoint) anchorIterator.next();
                    // An anchor is written as a one-point record with a fixed size of 100 pixels
                    // normalised like the strokes. A 1000-wide view, for example, gives 0.1.
                    viewAnchors.add(new Float(2.0f));
                    viewAnchors.add(new Float(1.0f));
                    viewAnchors.add(new Float(100.0f / width));
                    // The anchor position comes from `getOffset_F1C5BW0`, unpacked with the same
                    // high/low float-bit split as stroke points.
                    float viewX = Float.intBitsToFloat((int) (anchorPoint.getOffset_F1C5BW0() >> 32)) / width;
                    viewAnchors.add(new Float(viewX));
                    float viewY = Float.intBitsToFloat((int) (anchorPoint.getOffset_F1C5BW0() & 4294967295L)) / height;
                    viewAnchors.add(new Float(viewY));
                    imageAnchors.add(new Float(2.0f));
                    imageAnchors.add(new Float(1.0f));
                    imageAnchors.add(new Float(100.0f / imageWidth));
                    float imageX = (Float.intBitsToFloat((int) (anchorPoint.getOffset_F1C5BW0() >> 32)) - offsetX) / imageWidth;
                    imageAnchors.add(new Float(imageX));
                    float imageY = (Float.intBitsToFloat((int) (anchorPoint.getOffset_F1C5BW0() & 4294967295L)) - offsetY) / imageHeight;
                    imageAnchors.add(new Float(imageY));
                }
                // All six arrays are stored on the node for later use.
                this.node.arrowViewData = CollectionsKt.toFloatArray(viewArrows);
                this.node.geometryViewData = CollectionsKt.toFloatArray(viewGeometries);
                this.node.anchorViewData = CollectionsKt.toFloatArray(viewAnchors);
                this.node.arrowImageData = CollectionsKt.toFloatArray(imageArrows);
                this.node.geometryImageData = CollectionsKt.toFloatArray(imageGeometries);
                this.node.anchorImageData = CollectionsKt.toFloatArray(imageAnchors);
                // Only the view-space arrays go to the renderer, in the order arrows, geometries,
                // anchors.
                this.node.renderer.updateConstraints(this.node.arrowViewData, this.node.geometryViewData, this.node.anchorViewData);
                return unit;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                // An edited mask bitmap takes priority; without one, the overlay erase mask is
                // used. The chosen value is passed on unchanged, even if both are null.
                Bitmap editedMaskBitmap = this.state.getOverlaysState().getEditedMaskBitmap();
                if (editedMaskBitmap == null) {
                    editedMaskBitmap = this.state.getOverlaysState().getOverlayEraseMaskBitmap();
                }
                this.node.renderer.setOverlayEraseMaskBitmap(editedMaskBitmap);
                return unit;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                SkyOption selectedSky = this.state.getSkyState().getSelectedSky();
                NativeCinemagraphRenderer renderer = this.node.renderer;
                if (selectedSky != null) {
                    // Ambient color -1 and sky luma 0.5 are set whether or not a sky is selected.
                    renderer.setAmbientColor(-1);
                    renderer.setSkyLuma(0.5f);
                } else {
                    renderer.setAmbientColor(-1);
                    renderer.setSkyLuma(0.5f);
                }
                // The remaining sky settings are copied straight from the state, with no clamping.
                renderer.setRelightIntensity(this.state.getSkyState().getRelightIntensity());
                renderer.setHorizonFeather(this.state.getSkyState().getHorizonFeather());
                renderer.setWindSpeed(this.state.getSkyState().getWindSpeed());
                renderer.setSkyOpacity(this.state.getSkyState().getSkyOpacity());
                renderer.setSkyMinY(this.state.getSkyState().getSkyMinY());
                renderer.setSkyMaxY(this.state.getSkyState().getSkyMaxY());
                return unit;
            }
            case 7: {
                ResultKt.throwOnFailure(result);
                String selectedEffectId = this.state.getEffectsState().getSelectedEffectId();
                // Whether the preset for the selected id is a `SizedRecord` becomes the last flag
                // but one of the dispersion parameters.
                boolean isSizedRecord = EffectPresets.lookup(selectedEffectId) instanceof SizedRecord;
                // Sparkle effects use the sparkle pass instead of dispersion.
                boolean isSparkle = selectedEffectId != null && StringsKt.startsWith(selectedEffectId, "sparkle_", false);
                boolean enabled = this.state.getEffectsState().isEnabled();
                // The enabled flag reaches at most one pass: dispersion when the effect is not
                // sparkle, sparkle when it is; the other pass gets false. For example,
                // `"sparkle_x"` enabled gives dispersion false and sparkle true. `hasSubject` is
                // inverted into an int, so a missing subject sends 1.
                this.node.renderer.setDispersionParams(!isSparkle ? enabled : false, this.state.getEffectsState().getDirX(), this.state.getEffectsState().getDirY(), this.state.getEffectsState().getTotalFrames(), this.state.getEffectsState().getStyleIndex(), !this.state.getEffectsState().getHasSubject() ? 1 : 0, this.state.getEffectsState().getAnchorX(), this.state.getEffectsState().getAnchorY(), this.state.getEffectsState().getAnchorRadius(), this.state.getEffectsState().getDispersionSpeed(), this.state.getEffectsState().getDispersionSize(), this.state.getEffectsState().getDispersionDensity(), this.state.getEffectsState().getDispersionTintColor(), isSizedRecord, this.state.getEffectsState().getSmokeHue());
                // `totalFrames` is shared by both passes, so the sparkle timing follows the same
                // frame count as dispersion.
                this.node.renderer.setSparkleParams(isSparkle ? enabled : false, this.state.getEffectsState().getSparkleDensity(), this.state.getEffectsState().getSparkleSize(), this.state.getEffectsState().getSparkleFrequency(), this.state.getEffectsState().getTotalFrames());
                return unit;
            }
            case 8:
                ResultKt.throwOnFailure(result);
                // Edge data is forwarded as-is, with no conversion.
                this.node.renderer.setDispersionEdgeData(this.state.getEffectsState().getDispersionEdgeData());
                return unit;
            // Catches codec 9 and any other value outside 0–8.
            default:
                ResultKt.throwOnFailure(result);
                this.node.renderer.setDispersionMaskBitmap(this.state.getEffectsState().getDispersionMaskBitmap());
                return unit;
        }
    }

    /**
     * Sets the same fields as the node-first constructor with the parameters swapped; `create`
     * uses it for codecs 5, 6 and 7.
     */
    public RendererSyncLambda(CinemagraphUiState cinemagraphUiState, RendererHost node, Continuation continuation, byte b) {
        super(2, continuation);
        this.codec = b;
        this.state = cinemagraphUiState;
        this.node = node;
    }
}
