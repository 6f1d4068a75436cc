/*
 * Creates a RangeResult for one detector id from frames, brushes, codec settings and a range.
 */
package com.evrimex.colors.oppo.engine

import android.util.Range
import java.util.ArrayList

interface DetectorFactory
{
 fun create(id: Int, hint: DetectorHint, frames: ArrayList<*>, brushes: ArrayList<*>, codec: CodecSettings, range: Range<*>, skipUnchangedTextures: Boolean): RangeResult
 companion object
}
