/*
 * Callbacks for start, stop, cancel, per-tick time and finish, plus scheduling a ProgressListener2
 * at a given time.
 */
package com.evrimex.colors.oppo.engine

interface ScopeHolder2 {
 fun onStart()
 fun onStop()
 fun onCancel()
 fun schedule(time: Long, callback: ProgressListener2)
 fun onTick(time: Long)
 fun onFinish()
}
