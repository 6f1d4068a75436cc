/*
 * Immutable bundle of the settings for one request: the Android context, target size, scale mode,
 * precision, disk cache key, file system, three cache policies and extras. Equality compares every
 * field. Hashing folds the fields in one fixed order with a factor of 31, and toString prints them
 * under the label Options. Instances are filled once through the constructor and never change.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigLoader {

 public final ScaleMode scale;
 public final FileSystem fileSystem;
 public final Extras extras;
 public final CachePolicy memoryCachePolicy;
 public final CachePolicy diskCachePolicy;
 public final Context context;
 public final Precision precision;
 public final CachePolicy networkCachePolicy;
 public final SizeValue size;
 public final String diskCacheKey;

    /**
     * Stores the arguments as given, with no checks. hashCode later calls a method on every field
     * except diskCacheKey, so those fields must be non-null when the object is hashed.
     */
    public ConfigLoader(Context context, SizeValue size, ScaleMode scale, Precision precision, String diskCacheKey, FileSystem fileSystem, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy, Extras extras) {
   
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.diskCacheKey = diskCacheKey;
        this.fileSystem = fileSystem;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.extras = extras;

    }

 

    @Override public boolean equals(Object other) {
        if (this == other) {
        return true;
    }
    if (!(other instanceof ConfigLoader)) {
        return false;
    }
    ConfigLoader that = (ConfigLoader)other;

        // Fields compared with Intrinsics.areEqual count two nulls as equal and otherwise use
        // equals. The scale, precision and cache policy fields are compared by reference instead.
        if (!Intrinsics.areEqual(this.context, that.context)) {
          return false;
            }   
    if (!Intrinsics.areEqual(this.size, that.size)) {
          return false;
            }  
     if (this.scale != that.scale) {
          return false;
            } 
            if (this.precision != that.precision) {
          return false;
            }
     if (!Intrinsics.areEqual(this.diskCacheKey, that.diskCacheKey)) {
          return false;
            }
       if (!Intrinsics.areEqual(this.fileSystem, that.fileSystem)) {
          return false;
            }
     if (this.memoryCachePolicy != that.memoryCachePolicy) {
          return false;
            } 
            if (this.diskCachePolicy != that.diskCachePolicy) {
          return false;
            }
            if (this.networkCachePolicy != that.networkCachePolicy) {
          return false;
            }
    if (!Intrinsics.areEqual(this.extras, that.extras)) {
          return false;
            }
    return true;
    }

 @Override public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, in the same
        // field order as equals. Starting from 0, the first step leaves just the context hash. If
        // that hash were 3 and size hashed to 5, two steps give 3*31+5 = 98. Overflow wraps
        // silently in int arithmetic.
        int result = 0;
          result = (this.context.hashCode() + (result * 31));
            result = (this.size.hashCode() + (result * 31));
            result = (this.scale.hashCode() + (result * 31));
            result = (this.precision.hashCode() + (result * 31));
            // A null disk cache key adds 0 but still takes its multiply step, so the fields after
            // it keep their positions in the fold.
            if(this.diskCacheKey == null) {
                result = (0 + (result * 31));
        
            }else {
            result = (this.diskCacheKey.hashCode() + (result * 31));
            }
            result = (this.fileSystem.hashCode() + (result * 31));
            result = (this.memoryCachePolicy.hashCode() + (result * 31));
            result = (this.diskCachePolicy.hashCode() + (result * 31));
            result = (this.networkCachePolicy.hashCode() + (result * 31));
            // Extras add the hash of their data field, not the hash of the Extras object itself.
            result = (this.extras.data.hashCode() + (result * 31));
        return result;
    }

  @Override public String toString() {
       StringBuilder sb = new StringBuilder();
            // Output looks like Options(context=..., size=..., ..., extras=...). Each value is
            // rendered by its own toString, and a null shows as the word null.
            sb.append("Options(");
            sb.append("context=");
            sb.append(this.context);
            sb.append(", size=");
            sb.append(this.size);
            sb.append(", scale=");
            sb.append(this.scale);
            sb.append(", precision=");
            sb.append(this.precision);
            sb.append(", diskCacheKey=");
            sb.append(this.diskCacheKey);
            sb.append(", fileSystem=");
            sb.append(this.fileSystem);
            sb.append(", memoryCachePolicy=");
            sb.append(this.memoryCachePolicy);
            sb.append(", diskCachePolicy=");
            sb.append(this.diskCachePolicy);
            sb.append(", networkCachePolicy=");
            sb.append(this.networkCachePolicy);
            sb.append(", extras=");
            sb.append(this.extras);
            sb.append(')');
    return sb.toString();
}

}
