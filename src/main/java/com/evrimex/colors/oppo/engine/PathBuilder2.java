/*
 * Collects items in one ordered list that callers use in different ways: as a sequence of Compose
 * PathNode drawing commands, as a target for spreading arrays and collections, as alternating
 * string key/value pairs, or as a short history of handed-out timestamps. The add methods append
 * in call order, so list order is drawing order. snapshot gives readers a copy.
 * nextUniqueTimestamp casts every item to Long through Collections.min, so an instance used for
 * timestamps cannot also hold path nodes or strings.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PathBuilder2 {
    public final ArrayList items;

    /**
     * The byte picks the starting capacity: 1 gives 20, 2 gives 32, 4 gives 10, and any other
     * value the ArrayList default.
     */
    public PathBuilder2(byte b) {
        switch (b) {
            case 1:
                this.items = new ArrayList(20);
                return;
            case 2:
                this.items = new ArrayList(32);
                return;
            case 4:
                this.items = new ArrayList(10);
                return;
            default:
                this.items = new ArrayList();
                new HashMap();
                new HashMap();
                return;
        }
    }

    public final void addArc(float f, float f2, boolean z, float f3, float f4) {
        // Rotation is fixed at 0 and the sweep flag at true, so only the radii f and f2, the
        // large-arc flag z and the end offsets f3 and f4 vary, all relative to the current point.
        this.items.add(new PathNode.RelativeArcTo(f, f2, 0.0f, z, true, f3, f4));
    }

    public final void close() {
        this.items.add(PathNode.Close.INSTANCE);
    }

    public final void addCurveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.items.add(new PathNode.CurveTo(f, f2, f3, f4, f5, f6));
    }

    public final void addRelativeCurveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.items.add(new PathNode.RelativeCurveTo(f, f2, f3, f4, f5, f6));
    }

    public final void addHorizontalTo(float f) {
        this.items.add(new PathNode.HorizontalTo(f));
    }

    public final void addRelativeHorizontalTo(float f) {
        this.items.add(new PathNode.RelativeHorizontalTo(f));
    }

    public final void addLineTo(float f, float f2) {
        this.items.add(new PathNode.LineTo(f, f2));
    }

    public final void addRelativeLineTo(float f, float f2) {
        this.items.add(new PathNode.RelativeLineTo(f, f2));
    }

    public final void addMoveTo(float f, float f2) {
        this.items.add(new PathNode.MoveTo(f, f2));
    }

    public final void addCubicPair(float f, float f2, float f3, float f4) {
        // The items list itself is handed to CanvasPathHelpers, so whatever it adds lands in the
        // same sequence as the direct adds.
        CanvasPathHelpers.addCubicPair(f, f2, f3, f4, this.items);
    }

    public final void addCubicPairRelative(float f, float f2, float f3, float f4) {
        CanvasPathHelpers.addCubicPairRelative(f, f2, f3, f4, this.items);
    }

    public final void addRelativeReflectiveCurveTo(float f, float f2, float f3, float f4) {
        this.items.add(new PathNode.RelativeReflectiveCurveTo(f, f2, f3, f4));
    }

    public final void addVerticalTo(float f) {
        this.items.add(new PathNode.VerticalTo(f));
    }

    public final void addRelativeVerticalTo(float f) {
        this.items.add(new PathNode.RelativeVerticalTo(f));
    }

    public final void add(Object obj) {
        this.items.add(obj);
    }

    public final void addAll(Object obj) {
        // Null adds nothing. Arrays, collections, iterables and iterators are flattened in their
        // own order, and any other type throws UnsupportedOperationException naming its class.
        if (obj != null) {
            ArrayList arrayList = this.items;
            if (obj instanceof Object[]) {
                Object[] objArr = (Object[]) obj;
                if (objArr.length > 0) {
                    // An empty array skips this step; otherwise growing once to size plus length
                    // avoids repeated resizing while Collections.addAll copies.
                    arrayList.ensureCapacity(arrayList.size() + objArr.length);
                    Collections.addAll(arrayList, objArr);
                }
            } else if (obj instanceof Collection) {
                arrayList.addAll((Collection) obj);
            } else if (obj instanceof Iterable) {
                for (Object obj2 : (Iterable) obj) {
                    arrayList.add(obj2);
                }
            } else if (obj instanceof Iterator) {
                Iterator it = (Iterator) obj;
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
            } else {
                throw new UnsupportedOperationException("Don't know how to spread " + obj.getClass());
            }
        }
    }

    public final List snapshot() {
        // An empty list yields the shared immutable EMPTY_LIST instead of a copy, so callers must
        // not add to the result.
        if (this.items.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        List list;
        // The copy is taken while holding the list's monitor, which only excludes other code that
        // locks the same list.
        synchronized (this.items) {
            list = new ArrayList(this.items);
        }
        return list;
    }

    public final void removeByKey(String str) {
        // Treats items as key, value pairs starting at index 0 and removes every pair whose String
        // key matches str ignoring case. Two removals at i drop the key and then the value that
        // shifted into its slot, and stepping i back by 2 makes the loop re-examine slot i.
        // Example: [a,1,A,2,b,3] with "a" removes the first pair, then the second, leaving [b,3].
        for (int i = 0; i < this.items.size(); i += 2) {
            if (str.equalsIgnoreCase((String) this.items.get(i))) {
                this.items.remove(i);
                this.items.remove(i);
                i -= 2;
            }
        }
    }

    public final long nextUniqueTimestamp() {
        // Locking the builder makes concurrent callers on one instance see the history one at a
        // time, so two of them cannot both claim the same millisecond.
        synchronized (this) {
            long currentTimeMillis = System.currentTimeMillis();
            // Skips values already handed out, keeps at most ten of them and starts over if the clock went back.
            if (this.items.size() <= 2 || currentTimeMillis >= ((Long) Collections.min(this.items)).longValue()) {
                // The size check above short-circuits before Collections.min, which would throw on
                // an empty list. Example: history [1000, 1001] and clock 1000 steps to 1002, and
                // the history becomes [1000, 1001, 1002].
                while (this.items.contains(Long.valueOf(currentTimeMillis))) {
                    currentTimeMillis++;
                }
                // Index 0 holds the oldest insertion, not the smallest value, and a value evicted
                // here can be returned again later.
                while (this.items.size() >= 10) {
                    this.items.remove(0);
                }
                this.items.add(Long.valueOf(currentTimeMillis));
                return currentTimeMillis;
            } else {
                // The clock is below every held value, so it cannot clash with them: the history
                // is discarded and the time is returned without stepping.
                this.items.clear();
                this.items.add(Long.valueOf(currentTimeMillis));
                return currentTimeMillis;
            }
        }
    }

    public PathBuilder2(int i) {
        // A negative capacity makes ArrayList throw IllegalArgumentException.
        this.items = new ArrayList(i);
    }
}
