/*
 * Bundles configuration parts into one value: lists, a laplaceVector, a ResultCallback6, an
 * optional InputConfiguration, an int and an eigenBinder. The three lists other than anamorphic
 * are wrapped as unmodifiable views; anamorphic is kept as passed. anamorphic() builds an empty
 * instance, and anamorphicArray() flattens the eigenBinder entries of anamorphic into one
 * read-only list.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CameraConfigSet {
    /**
     * Fixed-size list of the Integers 1, 5 and 3.
     */
    public static final List anamorphicDetector = Arrays.asList(1, 5, 3);
    /**
     * Stored as passed, so changes made through the caller's reference show up here.
     */
    public final ArrayList anamorphic;
    public final List anamorphicBinder;
    public final List anamorphicBlock;
    public final List anamorphicBuffer;
    public final ResultCallback6 anamorphicCell;
    public final laplaceVector anamorphicChannel;
    public final InputConfiguration anamorphicCollector;
    public final int anamorphicCodec;
    public final eigenBinder anamorphicArray;

    public CameraConfigSet(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, laplaceVector laplacevector, ResultCallback6 resultCallback6, InputConfiguration inputConfiguration, int i, eigenBinder eigenbinder) {
        this.anamorphic = arrayList;
        // unmodifiableList wraps without copying, so later changes to the argument lists still
        // show through.
        this.anamorphicBinder = Collections.unmodifiableList(arrayList2);
        this.anamorphicBlock = Collections.unmodifiableList(arrayList3);
        this.anamorphicBuffer = Collections.unmodifiableList(arrayList4);
        this.anamorphicCell = resultCallback6;
        this.anamorphicChannel = laplacevector;
        this.anamorphicCollector = inputConfiguration;
        this.anamorphicCodec = i;
        this.anamorphicArray = eigenbinder;
    }

    /**
     * Builds an instance with empty lists, null callback, null InputConfiguration, 0 and null
     * eigenBinder. Its laplaceVector holds default options, -1 and a copy of the ArrayMapBackedSet
     * map.
     */
    public static CameraConfigSet anamorphic() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList(0);
        ArrayList arrayList3 = new ArrayList(0);
        ArrayList arrayList4 = new ArrayList(0);
        MutableOptions options = MutableOptions.anamorphicDetector();
        ArrayMapHolder mapHolder = ArrayMapBackedSet.anamorphic();
        Object obj = laplaceVector.anamorphicCell;
        ArrayList arrayList5 = new ArrayList(new HashSet());
        Collections2 immutableOptions = Collections2.anamorphicCollector(options);
        ArrayList arrayList6 = new ArrayList(new ArrayList());
        ArrayMapHolder arrayMapHolder = ArrayMapHolder.anamorphicArray;
        ArrayMap arrayMap = new ArrayMap();
        ArrayMap arrayMap2 = mapHolder.anamorphic;
        // Copies each entry key by key into a new ArrayMap, so the new holder does not share
        // mapHolder's map instance.
        for (String str : (Set<String>) arrayMap2.keySet()) {
            arrayMap.put(str, arrayMap2.get(str));
        }
        laplaceVector laplacevector = new laplaceVector(arrayList5, immutableOptions, -1, arrayList6, new ArrayMapHolder(arrayMap));
        return new CameraConfigSet(arrayList, arrayList2, arrayList3, arrayList4, laplacevector, null, null, 0, null);
    }

    /**
     * Adds each binder's anamorphic followed by every element of its anamorphicArray, in order;
     * for example, binders with 2 and 1 elements give 5 entries. Each element of anamorphic must
     * be an eigenBinder or a ClassCastException follows.
     */
    public final List anamorphicArray() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.anamorphic.iterator();
        while (it.hasNext()) {
            eigenBinder eigenbinder = (eigenBinder) it.next();
            arrayList.add(eigenbinder.anamorphic);
            for (vibranceTensor vibrancetensor : (List<vibranceTensor>) eigenbinder.anamorphicArray) {
                arrayList.add(vibrancetensor);
            }
        }
        return Collections.unmodifiableList(arrayList);
    }
}
