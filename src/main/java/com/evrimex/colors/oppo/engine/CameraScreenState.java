/*
 * Holds the state of a Compose camera screen and ties a coroutine scope to the composition
 * lifecycle. The constructor creates a single-thread executor, several Compose states, a state
 * flow with a derived view, and an image-analysis use case whose options get one entry set to 0
 * before validation. onRemembered creates a scope and launches a CameraTask in it only when no
 * scope exists yet. onForgotten and onAbandoned both cancel that scope, clear the field and shut
 * down the executor.
 */
package com.evrimex.colors.oppo.engine;

import android.content.ContentValues;
import android.content.Context;
import android.os.Environment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.Job;

public final class CameraScreenState implements androidx.compose.runtime.RememberObserver {
    public final Context context;
    public final OwnerHandle lifecycleOwner;
    public static final CameraScreenStateCompanion Companion = new CameraScreenStateCompanion();
    public final ExecutorService executor;
    public final MutableState estimator;
    public final kotlinx.coroutines.flow.MutableStateFlow flow;
    public final ReadOnlyValueFlow filter;
    public final MutableState frame;
    public final MutableState holder;
    public final ImageAnalysisUseCase useCase;
    public final CancellableJob2 job;
    /**
     * Null until onRemembered runs, and reset to null on forget or abandon, so a later
     * onRemembered starts a new scope.
     */
    public CoroutineScope detector;
    public ShaderHolder shaderHolder;

    public CameraScreenState(Context context, OwnerHandle lifecycleOwner) {
        context.getClass();
        lifecycleOwner.getClass();
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        new DebugLogger(CameraScreenState.class.getSimpleName());
        this.executor = Executors.newSingleThreadExecutor();
        this.estimator = StateFactory2.createState(StateDefaults.initialValue);
        kotlinx.coroutines.flow.MutableStateFlow mutableFlow = StateFlowKt.MutableStateFlow(null);
        this.flow = mutableFlow;
        this.filter = ContextFactories.readOnly(mutableFlow);
        this.frame = StateFactory2.createState(null);
        this.holder = StateFactory2.createState(null);
        AnalysisPipelineProvider provider = new AnalysisPipelineProvider();
        ConfigOption option = ImageAnalysisSettings.defaultOption;
        Integer optionValue = 0;
        MutableOptions options = provider.options;
        // The analysis option is set to 0 before the settings are built, and the settings are
        // validated before the use case is created.
        options.insert(option, optionValue);
        ImageAnalysisSettings settings = new ImageAnalysisSettings(OptionsSnapshots.copyOf(options));
        ConfigValidator.validate(settings);
        this.useCase = new ImageAnalysisUseCase(settings);
        this.job = new CancellableJob2();
    }

    public static ContentValues createImageValues() {
        ContentValues values = new ContentValues();
        // The fixed pattern and locale keep the digits and separators the same on every device.
        // The millisecond field keeps names from quick successive captures distinct.
        String timestamp = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS",
                Locale.CHINA).format(Calendar.getInstance().getTime());
        StringBuilder builder = new StringBuilder();
        // Produces names of the form CAMERA_ followed by the timestamp and .jpg.
        values.put("_display_name", "CAMERA_" + builder.append(timestamp).append(".jpg").toString());
        values.put("mime_type", "image/jpeg");
        // The relative path puts the image under the shared Pictures directory.
        values.put("relative_path", Environment.DIRECTORY_PICTURES);
        return values;
    }

    @Override
    public final void onAbandoned() {
        CoroutineScope scope;
        // The field is read once, so the null check and the cancel act on the same scope.
        if ((scope = this.detector) != null) {
            ScopeFactory.cancel(scope, null);
        }

        this.detector = null;
        this.executor.shutdown();
    }

    @Override
    public final void onForgotten() {
        CoroutineScope scope;
        if ((scope = this.detector) != null) {
            ScopeFactory.cancel(scope, null);
        }

        this.detector = null;
        this.executor.shutdown();
    }

    @Override
    public final void onRemembered() {
        // This guard keeps repeated onRemembered calls from creating a second scope.
        if (this.detector == null) {
            Job parentJob = StateFactory2.createJob();
            DispatcherSource mainSource = MainDispatchers.main;
            // Each scope gets a fresh parent Job, so cancelling the scope stops every coroutine
            // launched in it.
            this.detector = ScopeFactory.create(ContextCombiner.combine(parentJob,
                    DispatcherProvider.defaultContext));
            Launcher.launch(this.detector, DispatcherHolder.dispatcher, null,
                    new CameraTask(this, null, (byte) 2), 2);
        }

    }
}
