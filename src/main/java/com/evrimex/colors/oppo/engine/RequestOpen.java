/*
 * Immutable request carrying a HarrisRunner, a list of shared camera ids, a graph listener and a
 * foreground observer flag. Equality compares the three single objects by reference and the list
 * by equals, and the text form always reports isPrewarm=false.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class RequestOpen extends CameraRequest {
  public final HarrisRunner virtualCamera;
  public final List sharedCameraIds;
  public final GraphListener graphListener;
  public final ForegroundObserverFlag foregroundObserver;

  public RequestOpen(
      HarrisRunner runnable, List cameraIds, GraphListener supportState, ForegroundObserverFlag state) {
    this.virtualCamera = runnable;
    this.sharedCameraIds = cameraIds;
    this.graphListener = supportState;
    this.foregroundObserver = state;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RequestOpen)) {
      return false;
    }
    RequestOpen openVirtualCamera = (RequestOpen) other;
    // Reference checks mean two separate runners, listeners or flags that are equal by equals
    // still make the requests differ.
    return this.virtualCamera == openVirtualCamera.virtualCamera
        && this.sharedCameraIds.equals(openVirtualCamera.sharedCameraIds)
        && this.graphListener == openVirtualCamera.graphListener
        && this.foregroundObserver == openVirtualCamera.foregroundObserver;
  }

  @Override
  public final int hashCode() {
    int listHash =
        ObjectHelpers.combine(this.virtualCamera.hashCode() * 31, 31, this.sharedCameraIds);
    // A constant false is folded in at the point where toString reports isPrewarm, so the hash
    // follows the printed field order.
    int prewarmHash =
        EngineUtils.combineBoolean((this.graphListener.hashCode() + listHash) * 31, 31, false);
    // Equal requests share the same references, so their hashCode inputs and results agree.
    return this.foregroundObserver.hashCode() + prewarmHash;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("RequestOpen(virtualCamera=");
    builder.append(this.virtualCamera);
    builder.append(", sharedCameraIds=");
    builder.append(this.sharedCameraIds);
    builder.append(", graphListener=");
    builder.append(this.graphListener);
    builder.append(", isPrewarm=");
    builder.append(false);
    builder.append(", isForegroundObserver=");
    builder.append(this.foregroundObserver);
    builder.append(")");
    return builder.toString();
  }
}
