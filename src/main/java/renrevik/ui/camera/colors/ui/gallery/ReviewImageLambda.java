/*
 * Renders the image for one index of a URI list as one item of an indexed composable list, with a
 * hold-to-zoom effect. The list and an Android context are captured when the lambda is built. Each
 * call looks up the URI for the given index and emits nothing when the lookup yields null.
 * Otherwise it remembers a pressed flag and a zoom value, animates the scale between 1 and the
 * zoom value, and loads the image through a request built from the context. It applies that scale
 * through a graphics layer under a remembered pointer handler that shares the same two states.
 */
package renrevik.ui.camera.colors.ui.gallery;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.ContentScale$Companion$Fit$1;

import coil3.compose.anamorphicEstimator;

import com.evrimex.colors.oppo.engine.AnimationHelper;
import com.evrimex.colors.oppo.engine.CanvasPathHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.ContentScaleHolder;
import com.evrimex.colors.oppo.engine.ContentScaleHolders;
import com.evrimex.colors.oppo.engine.EmptyAnchors;
import com.evrimex.colors.oppo.engine.FloatProperty2;
import com.evrimex.colors.oppo.engine.FloatPropertyImpl;
import androidx.compose.runtime.FloatState;
import com.evrimex.colors.oppo.engine.ImageEditorStateBuilder;
import com.evrimex.colors.oppo.engine.ImageRaster;
import com.evrimex.colors.oppo.engine.ImageRequest;
import com.evrimex.colors.oppo.engine.ItemMarker;
import com.evrimex.colors.oppo.engine.ProcessorKey;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function4;
import com.evrimex.colors.oppo.engine.ScaleFunction;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.StreamCloser;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueSetter;

import java.util.List;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

public final class ReviewImageLambda implements Function4 {
    public final List uris;
    public final Context context;

    public ReviewImageLambda(Context context, List list) {
        this.uris = list;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments are, in order, the item scope, the item index, the composer and the
        // changed bits.
        ItemMarker itemMarker = (ItemMarker) obj;
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int intValue2 = (Integer) obj4;
        itemMarker.getClass();
        // When the caller passed no change information for the index slot, it is worked out here:
        // 32 if the index changed, 16 if not.
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        // The body is skipped only when the index is known to be unchanged and bit 0 does not
        // force a run.
        boolean shouldRun = (intValue2 & 145) != 144;
        int forceFlag = intValue2 & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean shouldExecute = composerImpl.shouldExecute(shouldRun, forceFlag);
        UnitValue unit = UnitValue.value;
        if (shouldExecute) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            Uri uri = (Uri) ImageRaster.elementAt(intValue, this.uris);
            // The null and non-null branches use separate replace-group keys, so the remembered
            // slots of one branch are never read as the other's.
            if (uri == null) {
                composerImpl.startReplaceGroup(-992980198);
                composerImpl.endReplaceGroup();
                return unit;
            }
            composerImpl.startReplaceGroup(-992980197);
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            if (rememberedValue == emptyMarker38) {
                rememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ValueSetter valueSetter = (ValueSetter) rememberedValue;
            Object scaleValue = composerImpl.rememberedValue();
            FloatProperty2 zoomState = (FloatProperty2) (scaleValue == emptyMarker38 ? CanvasPathHelpers.floatState(1.0f, composerImpl) : scaleValue);
            // While pressed, the target is the current zoom value; otherwise it is 1.0. For
            // example, a zoom of 2.0 springs the image to twice its size and back to 1.0 on
            // release.
            FloatState imageScale = AnimationHelper.animateFloatAsState(((Boolean) valueSetter.getValue()).booleanValue() ? ((FloatPropertyImpl) zoomState).angle() : 1.0f, StreamCloser.springSpec(0.0f, 400.0f, null, 5), "imageScale", null, composerImpl, 3120, 20);
            ImageEditorStateBuilder imageEditorStateBuilder = new ImageEditorStateBuilder(this.context);
            imageEditorStateBuilder.data = uri;
            final ImageRequest imageRequest = imageEditorStateBuilder.build();
            final String resolve = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.camera_colors_review_image_desc, composerImpl, 0);
            ContentScaleHolders.Companion.getClass();
            final ContentScale$Companion$Fit$1 fit = ContentScaleHolder.fit;
            Modifier modifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            boolean scaleChanged = composerImpl.changed(imageScale);
            Object layerValue = composerImpl.rememberedValue();
            // The layer function is rebuilt when the animated scale state changes.
            if (scaleChanged || layerValue == emptyMarker38) {
                layerValue = new ScaleFunction(imageScale, (byte) 4);
                composerImpl.updateRememberedValue(layerValue);
            }
            Modifier scaledModifier = GraphicsLayerModifierKt.graphicsLayer(modifier, (UnaryFunction) layerValue);
            Object handlerValue = composerImpl.rememberedValue();
            // The handler is created once. It captures only the pressed flag and the zoom state,
            // which are both remembered, so it stays valid for this item.
            if (handlerValue == emptyMarker38) {
                handlerValue = new CameraReviewRoomKt$CameraReviewRoom$5$2$1$2$1(valueSetter, zoomState);
                composerImpl.updateRememberedValue(handlerValue);
            }
            // The image loads from the built request, uses the string resource as its content
            // description and scales to fit the full-size area.
            anamorphicEstimator.anamorphic(imageRequest, resolve, SuspendingPointerInputFilterKt.pointerInput(scaledModifier, unit, (PointerInputEventHandler) handlerValue), null, fit, null, composerImpl, 1572864, 1976);
            composerImpl.endReplaceGroup();
            return unit;
        }
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
