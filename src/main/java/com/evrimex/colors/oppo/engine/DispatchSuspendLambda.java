/*
 * A two-argument suspend lambda whose caseIndex selects one of ten bodies: applying a pixel
 * transform, testing a content URI for a video MIME type, passing a capture config on, launching
 * pointer and text-selection gesture blocks, requesting media, sending LUT or colour parameters to
 * a GL view, and loading bitmaps for Lottie images. invoke calls create to build a fresh instance
 * with the same detail and source, then runs its invokeSuspend at once. create either keeps the
 * captured owner or stores invoke's first argument as owner, and invokeSuspend casts owner, detail
 * and source to the types its case expects.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.unit.Density;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import renrevik.ui.image.colors.core.gl.MyStaticGLSurfaceView;
import renrevik.ui.image.colors.core.gl.RenderBridge;
import renrevik.ui.image.colors.core.gl.RenderParamsWriterKt;
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState;
import renrevik.ui.image.colors.core.model.state.LutProcessUiState;
import renrevik.ui.image.colors.professional.components.widgets.WidgetCaches;
import kotlin.ResultKt;
import androidx.collection.LruCache;
import kotlin.text.StringsKt;
import com.airbnb.lottie.LottieComposition;

/** Suspend lambda shared by several call sites; caseIndex selects which body runs. */
public final class DispatchSuspendLambda extends ArityContinuation implements BinaryLambda {
    /**
     * Read by create, invoke and invokeSuspend to pick the case, and copied into each instance
     * create builds, so one lambda runs the same body on every invoke.
     */
    public final byte caseIndex;
    /**
     * First per-case payload: for example the PixelBinder in case 0, the Context in cases 1 and 7,
     * and the UI state in cases 5 and 6.
     */
    public final Object detail;
    /**
     * Second per-case payload: the count source in cases 0 and 2, the Uri in case 1, the asset
     * folder in case 7, and the PointerInputScope in case 8 and above.
     */
    public final Object source;
    /**
     * Not final: cases 1, 3, 4, 8 and the default set it after construction, from the first
     * argument passed to create.
     */
    public Object owner;

    /**
     * This form captures the owner up front. Cases 0, 2, 5, 6 and 7 use it.
     */
    public DispatchSuspendLambda(Object owner, Object detail, Object source, sobelCollector continuation, byte b) {
        // Arity 2 matches the two arguments taken by invoke.
        super(2, continuation);
        this.caseIndex = b;
        this.owner = owner;
        this.detail = detail;
        this.source = source;
    }

    public DispatchSuspendLambda(Object detail, Object source, sobelCollector continuation, byte b) {
        super(2, continuation);
        this.caseIndex = b;
        this.detail = detail;
        this.source = source;
    }

    @Override
    public final sobelCollector create(Object obj, sobelCollector continuation) {
        // Each call builds a fresh instance with the same detail and source. Cases that need the
        // create argument store it as owner. The rest keep the owner captured here and ignore obj.
        byte b = this.caseIndex;
        // detail, source and owner are read once before the switch, so each new instance is
        // rebuilt from this one's values; the casts below make a payload of the wrong type fail
        // with ClassCastException here, before any body runs.
        Object obj2 = this.detail;
        Object obj3 = this.source;
        Object obj4 = this.owner;
        switch (b) {
            case 0:
                return new DispatchSuspendLambda((Density) obj4, (PixelBinder) obj2, (IntegerValueSource) obj3, continuation, (byte) 0);
            case 1:
                // Case 1 takes the Context and Uri from detail and source, and stores invoke's
                // spectralPacket as owner.
                DispatchSuspendLambda dispatchLambda = new DispatchSuspendLambda((Context) obj2, (Uri) obj3, continuation, (byte) 1);
                dispatchLambda.owner = obj;
                return dispatchLambda;
            case 2:
                return new DispatchSuspendLambda((UnaryFunction) obj4, (CaptureConfig) obj2, (IntegerValueSource) obj3, continuation, (byte) 2);
            case 3:
                // Case 3 stores invoke's scope as owner; both gesture blocks are later launched
                // into that scope.
                DispatchSuspendLambda dispatchLambda2 = new DispatchSuspendLambda((PointerInputScope) obj2, (ExportCallback2) obj3, continuation, (byte) 3);
                dispatchLambda2.owner = obj;
                return dispatchLambda2;
            case 4:
                // Case 4 stores the List passed to invoke as owner, and that list may be null;
                // invokeSuspend reads it back to decide on the media request.
                DispatchSuspendLambda dispatchLambda3 = new DispatchSuspendLambda((MediaPickerObserver) obj2, (MediaCacheKey) obj3, continuation, (byte) 4);
                dispatchLambda3.owner = obj;
                return dispatchLambda3;
            case 5:
                return new DispatchSuspendLambda((GlViewHolder) obj4, (LutProcessUiState) obj2, (ValueSetter) obj3, continuation, (byte) 5);
            case 6:
                return new DispatchSuspendLambda((RenderBridge) obj4, (ImageColorsUiState) obj2, (GlViewHolder) obj3, continuation, (byte) 6);
            case 7:
                return new DispatchSuspendLambda((LottieComposition) obj4, (Context) obj2, (String) obj3, continuation, (byte) 7);
            case 8:
                // Case 8 takes the node from detail and the pointer scope from source, while the
                // scope from invoke becomes owner and receives all three launches.
                DispatchSuspendLambda dispatchLambda4 = new DispatchSuspendLambda((TextFieldDecoratorModifierNode) obj2, (PointerInputScope) obj3, continuation, (byte) 8);
                dispatchLambda4.owner = obj;
                return dispatchLambda4;
            default:
                // Any caseIndex above 8 lands here and is rebuilt as case 9.
                DispatchSuspendLambda dispatchLambda5 = new DispatchSuspendLambda((TextSelectionState) obj2, (PointerInputScope) obj3, continuation, (byte) 9);
                dispatchLambda5.owner = obj;
                return dispatchLambda5;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 1, 3 and 9 return whatever invokeSuspend returns. The others discard it and always
        // return UnitValue. Case 4 takes a List as its first argument; every other case takes a
        // spectralPacket.
        byte b = this.caseIndex;
        // Every case builds a new instance through create and runs its body directly inside this
        // call with UnitValue as the resumed value, so the failure check at the top of
        // invokeSuspend finds no failure on this path.
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                ((DispatchSuspendLambda) create((spectralPacket) obj, (sobelCollector) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                // Case 1 hands back the Boolean computed by invokeSuspend: TRUE only for a MIME
                // type starting with "video/".
                return ((DispatchSuspendLambda) create((spectralPacket) obj, (sobelCollector) obj2)).invokeSuspend(unitValue);
            case 2:
                ((DispatchSuspendLambda) create((spectralPacket) obj, (sobelCollector) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 3:
                // Case 3 returns the result of the second of its two launches.
                return ((DispatchSuspendLambda) create((spectralPacket) obj, (sobelCollector) obj2)).invokeSuspend(unitValue);
            case 4:
                ((DispatchSuspendLambda) create((List) obj, (sobelCollector) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 5:
                ((DispatchSuspendLambda) create((spectralPacket) obj, (sobelCollector) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 6:
                ((DispatchSuspendLambda) create((spectralPacket) obj, (sobelCollector) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 7:
                ((DispatchSuspendLambda) create((spectralPacket) obj, (sobelCollector) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 8:
                ((DispatchSuspendLambda) create((spectralPacket) obj, (sobelCollector) obj2)).invokeSuspend(unitValue);
                return unitValue;
            default:
                return ((DispatchSuspendLambda) create((spectralPacket) obj, (sobelCollector) obj2)).invokeSuspend(unitValue);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every case first rethrows a failure passed in as obj. Cases 3, 8 and the default pass
        // UNDISPATCHED to each anamorphicBinder call.
        byte b = this.caseIndex;
        spectralPoint coroutineStart = spectralPoint.UNDISPATCHED;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj2 = this.source;
        Object obj3 = this.detail;
        switch (b) {
            case 0:
                ResultKt.throwOnFailure(obj);
                IntegerValueSource integerValueSource = (IntegerValueSource) obj2;
                // Does nothing unless the count is positive.
                if (((CounterState) integerValueSource).getCount() > 0) {
                    // 300 is converted with this Density; at a density of 2.0 it gives 600 px.
                    float px = ((Density) this.owner).toPx_0680j_4(300.0F);
                    // The PixelMapper gets the converted distance and the count source with kind
                    // 0, and the transform built from it serves both the angle mapping and
                    // applyChannel below.
                    PixelTransform pixelTransformCreate = androidx.compose.foundation.gestures.anamorphic.anamorphic(new PixelMapper(px, integerValueSource, (byte) 0));
                    PixelBinder pixelBinder = (PixelBinder) obj3;
                    ValueCell valueCell = pixelBinder.bufferCell;
                    AngleHolder angleHolder = pixelBinder.angle;
                    Object mapped;
                    // A NaN angle and a null mapping both fall back to the value held in
                    // bufferCell.
                    if (!Float.isNaN(angleHolder.getValue())) {
                        mapped = pixelTransformCreate.map(angleHolder.getValue());
                        if (mapped == null) {
                            mapped = valueCell.getValue();
                        }
                    } else {
                        mapped = valueCell.getValue();
                    }
                    // Once the count is positive, applyChannel runs exactly once, with either the
                    // mapped value or the bufferCell fallback.
                    pixelBinder.applyChannel(pixelTransformCreate, mapped);
                }
                return unitValue;
            case 1:
                spectralPacket coroutineScope = (spectralPacket) this.owner;
                ResultKt.throwOnFailure(obj);
                Context context = (Context) obj3;
                Uri uri = (Uri) obj2;
                try {
                    // A null MIME type yields false. Any Throwable, including one from the
                    // resolver, is caught so the case returns FALSE rather than rethrowing.
                    String type = context.getContentResolver().getType(uri);
                    // Matching is case-sensitive: "video/mp4" gives TRUE, while "Video/mp4" and
                    // "image/png" give FALSE.
                    obj = type != null && StringsKt.startsWith(type, "video/", false);
                } catch (Throwable th) {
                    obj = ResultKt.createFailure(th);
                }
                Boolean bool = Boolean.FALSE;
                return obj instanceof FailureResult ? bool : obj;
            case 2:
                ResultKt.throwOnFailure(obj);
                // As in case 0, a count of zero or less does nothing; otherwise owner is called
                // once with the config wrapped in a ResultWrapper, and its return value is
                // discarded.
                if (((CounterState) ((IntegerValueSource) obj2)).getCount() > 0) {
                    ((UnaryFunction) this.owner).invoke(new ResultWrapper(((CaptureConfig) obj3).getConfig()));
                }
                return unitValue;
            case 3:
                spectralPacket coroutineScope2 = (spectralPacket) this.owner;
                ResultKt.throwOnFailure(obj);
                PointerInputScope pointerInputScope = (PointerInputScope) obj3;
                ExportCallback2 exportCallback2 = (ExportCallback2) obj2;
                // Kind 1 is launched before kind 2, both with the same pointer scope and callback
                // and both into the scope stored as owner.
                gradientPipeline.anamorphicBinder(coroutineScope2, null, coroutineStart, new LaunchBlock(pointerInputScope, exportCallback2, null, (byte) 1), 1);
                return gradientPipeline.anamorphicBinder(coroutineScope2, null, coroutineStart, new LaunchBlock(pointerInputScope, exportCallback2, null, (byte) 2), 1);
            case 4:
                List list = (List) this.owner;
                ResultKt.throwOnFailure(obj);
                // Media is requested only when the list is null. A non-null list, even an empty
                // one, skips the request.
                if (list == null) {
                    ((MediaPickerObserver) obj3).onMediaRequested((MediaCacheKey) obj2);
                }
                return unitValue;
            case 5:
                LutProcessUiState lutProcessUiState = (LutProcessUiState) obj3;
                ResultKt.throwOnFailure(obj);
                // Here owner is the view holder, the LUT parameters come from detail and the
                // observed string from source.
                MyStaticGLSurfaceView view = ((GlViewHolder) this.owner).getView();
                // Nothing is sent when there is no view or when the observed string is null.
                if (view != null) {
                    ObservableValue observableValue = (ValueSetter) obj2;
                    LruCache lruCache2 = WidgetCaches.shared;
                    // The string's content is not read here; it only decides whether the
                    // parameters are sent.
                    if (((String) observableValue.getValue()) != null) {
                        // preserveLuminosity is passed as the float 1.0 or 0.0.
                        view.setLut3dParams(lutProcessUiState.getIntensity(), lutProcessUiState.getPreserveLuminosity() ? 1.0f : 0.0f, lutProcessUiState.getSkinProtection(), lutProcessUiState.isComparing());
                        // requestRender sits in the same branch as setLut3dParams and follows it,
                        // so a frame is requested only when parameters were sent.
                        view.requestRender();
                    }
                }
                return unitValue;
            case 6:
                ResultKt.throwOnFailure(obj);
                RenderBridge renderBridge = (RenderBridge) this.owner;
                float[] writeBuffer = renderBridge.getWriteBuffer();
                // The state to render comes from detail and the view holder from source, while
                // owner is the RenderBridge; mapToBuffer is given the array from getWriteBuffer
                // before commit runs.
                RenderParamsWriterKt.mapToBuffer((ImageColorsUiState) obj3, writeBuffer);
                // Commit comes after the buffer is filled and before requestRender, so the
                // requested frame reads the new parameters. The commit still runs when there is no
                // view.
                renderBridge.commit();
                MyStaticGLSurfaceView view2 = ((GlViewHolder) obj2).getView();
                if (view2 != null) {
                    view2.requestRender();
                }
                return unitValue;
            case 7:
                // After the failure check, each image is tried first as an inline data URL and
                // then from the assets; an image that the first step decodes skips the second
                // because its bitmap is then set.
                ResultKt.throwOnFailure(obj);
                // Images that already hold a bitmap pass through both branches untouched.
                for (ThumbnailInfo thumbnailInfo : (Collection<ThumbnailInfo>) ((HashMap) ((LottieComposition) this.owner).getImages()).values()) {
                    // Inline images come as base64 data URLs
                    if (thumbnailInfo.getBitmap() == null) {
                        String dataUrl = thumbnailInfo.getFileName();
                        // Because the name must start with "data:", a "base64," marker can only
                        // sit past index 0. The payload is everything after the first comma:
                        // "data:image/png;base64,AAAA" decodes "AAAA".
                        if (StringsKt.startsWith(dataUrl, "data:", false) && StringSearch.indexOf(dataUrl, "base64,", 0, false, 6) > 0) {
                            try {
                                // The first comma in "data:image/png;base64,AAAA" is at index 21,
                                // so substring(22) yields "AAAA"; flag 0 is Base64.DEFAULT.
                                byte[] decoded = Base64.decode(dataUrl.substring(StringSearch.indexOfChar(dataUrl, ',', 0, 6) + 1), 0);
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inScaled = true;
                                // 160 is Android's baseline density (DENSITY_DEFAULT).
                                options.inDensity = 160;
                                // decodeByteArray returns null for bytes that do not form an
                                // image, so the bitmap stays null and the asset branch below is
                                // tried.
                                thumbnailInfo.setBitmap(BitmapFactory.decodeByteArray(decoded, 0, decoded.length, options));
                            } catch (IllegalArgumentException e) {
                                // Malformed base64 leaves the bitmap null, so the asset branch
                                // below still runs with the same file name.
                                AssetLogger.warn("data URL did not have correct base64 format.", e);
                            }
                        }
                    }
                    // detail and source give the asset context and folder; a null folder skips
                    // asset loading, so such an image keeps a null bitmap unless its data URL
                    // decoded.
                    Context assetContext = (Context) obj3;
                    String assetFolder = (String) obj2;
                    // Otherwise load the image from the assets folder
                    if (thumbnailInfo.getBitmap() == null && assetFolder != null) {
                        String fileName = thumbnailInfo.getFileName();
                        InputStream stream;
                        try {
                            // The folder and file name are joined with no separator: "images/" and
                            // "img_0.png" open "images/img_0.png", so the folder needs its own
                            // trailing slash.
                            stream = assetContext.getAssets().open(assetFolder + fileName);
                        } catch (IOException e) {
                            // An asset that cannot be opened is logged and skipped, and the loop
                            // moves to the next image.
                            AssetLogger.warn("Unable to open asset.", e);
                            continue;
                        }
                        Bitmap bitmap;
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inScaled = true;
                            options.inDensity = 160;
                            // decodeStream returns null for data it cannot decode, which leaves
                            // the bitmap unset just as the caught exception does.
                            bitmap = BitmapFactory.decodeStream(stream, null, options);
                        } catch (IllegalArgumentException e) {
                            AssetLogger.warn("Unable to decode image.", e);
                            bitmap = null;
                        }
                        // A successful decode is resized to the image's own width and height. A
                        // null decode sets nothing.
                        if (bitmap != null) {
                            thumbnailInfo.setBitmap(BitmapScaler.resize(bitmap, thumbnailInfo.getWidth(), thumbnailInfo.getHeight()));
                        }
                    }
                }
                return unitValue;
            case 8:
                spectralPacket coroutineScope3 = (spectralPacket) this.owner;
                ResultKt.throwOnFailure(obj);
                // The node's selection state is read once and shared, with the same pointer scope,
                // by all three launched blocks.
                TextSelectionState textFieldSelectionState = ((TextFieldDecoratorModifierNode) obj3).getTextFieldSelectionState();
                TextFieldDecoratorModifierNode textFieldDecoratorModifierNode = (TextFieldDecoratorModifierNode) obj3;
                PointerInputScope pointerInputScope2 = (PointerInputScope) obj2;
                // One BranchInvoker is shared by the second and third launched blocks.
                BranchInvoker branchInvoker = new BranchInvoker(textFieldSelectionState, textFieldDecoratorModifierNode, (byte) 18);
                // All three blocks are launched into the same scope in this order. The case
                // returns UnitValue rather than any launch result.
                gradientPipeline.anamorphicBinder(coroutineScope3, null, coroutineStart, new SelectionAction(textFieldSelectionState, pointerInputScope2, null, (byte) 0), 1);
                gradientPipeline.anamorphicBinder(coroutineScope3, null, coroutineStart, new ContrastLaunchBlock(textFieldDecoratorModifierNode, textFieldSelectionState, pointerInputScope2, branchInvoker, null, (byte) 10), 1);
                gradientPipeline.anamorphicBinder(coroutineScope3, null, coroutineStart, new GestureSuspendLambda(textFieldSelectionState, pointerInputScope2, branchInvoker, null, (byte) 1), 1);
                return unitValue;
            default:
                spectralPacket coroutineScope4 = (spectralPacket) this.owner;
                ResultKt.throwOnFailure(obj);
                // Unlike case 8, detail holds the TextSelectionState itself; SelectionActions of
                // kinds 1 and 2 are launched before a third, whose constructor takes the pointer
                // scope first and no kind.
                TextSelectionState textSelectionState = (TextSelectionState) obj3;
                PointerInputScope pointerInputScope3 = (PointerInputScope) obj2;
                gradientPipeline.anamorphicBinder(coroutineScope4, null, coroutineStart, new SelectionAction(textSelectionState, pointerInputScope3, null, (byte) 1), 1);
                gradientPipeline.anamorphicBinder(coroutineScope4, null, coroutineStart, new SelectionAction(textSelectionState, pointerInputScope3, null, (byte) 2), 1);
                // Only the result of this last launch is returned.
                return gradientPipeline.anamorphicBinder(coroutineScope4, null, coroutineStart, new SelectionAction(pointerInputScope3, textSelectionState, null), 1);
        }
    }
}
