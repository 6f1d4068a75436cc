/*
 * Value object that bundles TyndallPresetParams, an optional mask byte array and a comparing flag.
 * equals, hashCode and toString are all built from these three fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

import renrevik.ui.image.tyndall.engine.TyndallPresetParams;
import kotlin.jvm.internal.Intrinsics;

public final class RenderRequest {
  public final boolean isComparing;
  public final byte[] maskData;
  public final TyndallPresetParams params;

  public RenderRequest(TyndallPresetParams tyndallPresetParams, byte[] bArr, boolean z) {
    // params must not be null, since getClass() throws NullPointerException; maskData may be null.
    tyndallPresetParams.getClass();
    this.params = tyndallPresetParams;
    this.maskData = bArr;
    this.isComparing = z;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof RenderRequest)) {
      return false;
    } else {
      RenderRequest renderRequest = (RenderRequest) other;
      if (!Intrinsics.areEqual(this.params, renderRequest.params)) {
        return false;
      } else if (!Intrinsics.areEqual(this.maskData, renderRequest.maskData)) {
        return false;
      } else {
        return this.isComparing == renderRequest.isComparing;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Computes (p * 31 + m) * 31 + b, where m is the mask's content hash or 0 when it is null.
    // Identical arrays give identical content hashes, so equal requests hash alike.
    int i = this.params.hashCode() * 31;
    byte[] bArr = this.maskData;
    return Boolean.hashCode(this.isComparing) + ((i + (bArr == null ? 0 : Arrays.hashCode(bArr))) * 31);
  }

  @Override
  public final String toString() {
    byte[] bArr = this.maskData;
    // Arrays.toString prints the bytes, or "null" for a missing mask.
    String arrays = Arrays.toString(bArr);
    StringBuilder sb = new StringBuilder("RenderRequest(params=");
    sb.append(this.params);
    sb.append(", maskData=");
    sb.append(arrays);
    sb.append(", isComparing=");
    return StringHelpers.appendBooleanAndClose(sb, this.isComparing, ")");
  }
}
