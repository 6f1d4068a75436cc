/*
 * Packs two unrelated callbacks into one UnaryFunction, chosen by the constructor used. The first
 * takes a Uri and launches a coroutine that applies a LUT through ApplyLutLambda with the captured
 * generator, bitmap, callbacks and strings. The second takes a list scope and registers one item
 * per asset of an AssetResolver, with key, type and content lambdas. Fields are typed loosely so
 * both constructors can share them, and invoke casts them back according to the variant.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.Set;

import renrevik.ui.image.colors.core.model.state.LutProcessUiState;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LutLoadContinuation implements UnaryFunction {
    // Selects which of the two bodies in invoke runs.
    public final byte variant;
    public final Object factor;
    public final Object filter;
    public final String collector;
    public final Object weight;
    public final UnaryFunction engine;
    public final Object radius;
    public final Object enabled;
    public final String detector;
    public final UnaryFunction estimator;

    /**
     * Variant 0 stores the coroutine scope in factor, the generator in filter, the bitmap in
     * weight, the UI state in radius and the supplier in enabled. invoke casts them back in
     * exactly this layout.
     */
    public LutLoadContinuation(CoroutineScope bitmap, LutGenerator selectedLutId, Bitmap effectState, UnaryFunction exportOptions, LutProcessUiState onLoadingStateChange, Supplier2 context, UnaryFunction callback, String engine, String inputUri) {
        this.variant = 0;
        this.factor = bitmap;
        this.filter = selectedLutId;
        this.weight = effectState;
        this.engine = exportOptions;
        this.radius = onLoadingStateChange;
        this.enabled = context;
        this.estimator = callback;
        this.collector = engine;
        this.detector = inputUri;
    }

    /**
     * Variant 1 reuses the same fields for different types: the resolver goes in factor, the map
     * in filter, the Integer in weight, the BinaryLambda in radius and the Set in enabled.
     */
    public LutLoadContinuation(AssetResolver ctx, String extractedFiles, String fileType, UnaryFunction onAssetLoaded, Map activePackage, Integer isLoadingStateChange, BinaryLambda resultListChannel, Set resultList, UnaryFunction Function2) {
        this.variant = 1;
        this.factor = ctx;
        this.collector = extractedFiles;
        this.detector = fileType;
        this.engine = onAssetLoaded;
        this.filter = activePackage;
        this.weight = isLoadingStateChange;
        this.radius = resultListChannel;
        this.enabled = resultList;
        this.estimator = Function2;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                Uri uri = (Uri) p0;
                // A null Uri launches nothing, but the call still returns Unit.
                if (uri != null) {
                    CoroutineScope scope = (CoroutineScope) this.factor;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new ApplyLutLambda((LutGenerator) this.filter, uri, (Bitmap) this.weight, this.engine, (LutProcessUiState) this.radius, (Supplier2) this.enabled, this.estimator, this.collector, this.detector, null)));
                }
                return UnitValue.INSTANCE;
            // Any variant other than 0 lands here, though the constructors only ever set 1.
            default:
                MeasureScope2 fileType = (MeasureScope2) p0;
                List values = ((AssetResolver) this.factor).assets;
                ItemKeyProvider keyProvider = new ItemKeyProvider((AssetResolver) this.factor, (byte) 8);
                // The item count is read from the asset list at this moment, and the same list is
                // passed to the key, type and content lambdas.
                int detectedType = values.size();
                DispatchFunction4 Function32 = new DispatchFunction4(keyProvider, values, (byte) 11);
                LambdaSwitchFunction Function = new LambdaSwitchFunction(values, (byte) 14);
                ItemRenderer getInputUri = new ItemRenderer(values, this.collector, this.detector, (AssetResolver) this.factor, this.engine, (Map) this.filter, (Integer) this.weight, (BinaryLambda) this.radius, (Set) this.enabled, this.estimator);
                ComposableLambdaImpl itemContent = new ComposableLambdaImpl(802480018, true, getInputUri);
                ((NonlinearPointHolder) fileType).addItems(detectedType, Function32, Function, itemContent);
                return UnitValue.INSTANCE;
        }
    }
}
