package com.evrimex.colors.oppo.engine

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Hooks for the activity lifecycle. Register for these hooks via [Application.registerActivityLifecycleCallbacks].
 */
public interface ActivityCallbacksAdapter : Application.ActivityLifecycleCallbacks {

  /** See [ActivityLifecycleCallbacks] **/
  public override fun onActivityStopped(activity: Activity) {
  }

  /** See [ActivityLifecycleCallbacks] **/
  public override fun onActivityCreated(
    activity: Activity,
    savedInstanceState: Bundle?,
  ) {
  }

  /** See [ActivityLifecycleCallbacks] **/
  public override fun onActivityResumed(activity: Activity) {
  }

  /** See [ActivityLifecycleCallbacks] **/
  public override fun onActivityPaused(activity: Activity) {
  }

  /** See [ActivityLifecycleCallbacks] **/
  public override fun onActivityDestroyed(activity: Activity) {
  }

  /** See [ActivityLifecycleCallbacks] **/
  public override fun onActivitySaveInstanceState(
    activity: Activity,
    outState: Bundle,
  ) {
  }
}
