/*
 * Builds a SolverHolder from the first non-null of two bundles by copying each key and value into
 * a ChannelMap and wrapping that map's snapshot. When both bundles are null, an empty SolverHolder
 * is returned.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Bundle;

public final class BundleConverter {
  public static SolverHolder convert(Bundle bundle, Bundle bundle2) {
    Bundle bundle3 = bundle != null ? bundle : bundle2;
    if (bundle3 == null) {
      return new SolverHolder();
    }
    ClassLoader classLoader = SolverHolder.class.getClassLoader();
    classLoader.getClass();
    // The bundle gets SolverHolder's class loader before get() runs, so custom Parcelable values
    // in it can be unparcelled.
    bundle3.setClassLoader(classLoader);
    ChannelMap channelMap = new ChannelMap(bundle3.size());
    for (String next : bundle3.keySet()) {
      next.getClass();
      channelMap.put(next, bundle3.get(next));
    }
    ChannelMap snapshot = channelMap.snapshot();
    return new SolverHolder(snapshot);
  }
}
