/*
 * Abstract base for lifecycle delegates. The constructor copies the host's pipeline step, then
 * each handler, marker, options object, context and recompose reference from a DelegateConfig into
 * fields. Every callback is an empty method, so a subclass overrides only the events it handles.
 * The four handler fields are not final and may be replaced after construction.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.content.res.Configuration;

public abstract class ActivityDelegate {
    public final DelegateHost host;
    public final PipelineStep pipelineStep;
    /**
     * Not final, unlike the marker, options, context and recompose fields, so a subclass or caller
     * can swap this handler later.
     */
    public StageHandler stageHandler;
    public final StageMarker stageMarker;
    public ResultHandler resultHandler;
    public final StageOptions stageOptions;
    public StateHandler stateHandler;
    public EventHandler eventHandler;
    public final StageContext stageContext;
    public final RecomposeRef recomposeRef;

    /**
     * Fields hold the references read at this moment, so reassigning a field of config afterwards
     * does not change this delegate. A null host or config fails here with a NullPointerException.
     */
    public ActivityDelegate(DelegateHost host, DelegateConfig config) {
        this.host = host;
        this.pipelineStep = host.pipelineStep;
        this.stageHandler = config.stageHandler;
        this.stageMarker = config.stageMarker;
        this.resultHandler = config.resultHandler;
        this.stageOptions = config.stageOptions;
        this.stateHandler = config.stateHandler;
        this.eventHandler = config.eventHandler;
        this.stageContext = config.stageContext;
        this.recomposeRef = config.recomposeRef;
    }

    public void onActivityCreated(Activity activity) {
    }

    public void onDetached() {
    }

    public void onConfigApplied(DelegateConfig config) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityEvent(Activity activity, int event) {
    }

    public void onTrimMemory(int level) {
    }

    public void onConfigurationChanged(Configuration configuration) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onConfigUpdated(DelegateConfig config) {
    }
}
