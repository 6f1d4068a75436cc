/*
 * A state object whose fields mean different things depending on which constructor built it and
 * which methods are used. As a fragment-manager node, values holds a PathBuilder whose
 * LayerBinding children are walked recursively through each child's childState. The propagate
 * methods push a true flag down the tree, while the query methods only descend when level is at
 * least 1. As a track-selection record, payload and values are parallel arrays compared by index.
 * As a device-ID holder, payload caches the ID string, level keeps its type code and holder
 * receives each setId write.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.base.Preconditions;

public final class FragmentState {
    /**
     * Set once in a constructor: the byte constructor stores whatever it is given, and the array
     * constructor stores 1; toString only special-cases 2.
     */
    public final byte kind;
    /**
     * Gate for the recursive queries, which return false or do nothing below 1. It is -1 after
     * kind 2 setup, the array length for the array constructor, and the ID type code after setId.
     */
    public int level;
    public Serializable payload;
    public Object holder;
    public Object values;
    public Object extra;

    public FragmentState(byte b) {
        this.kind = b;
        // Only kind 2 sets up its collections and helpers.
        switch (b) {
            case 2:
                this.payload = new ArrayList();
                this.values = new PathBuilder((byte) 0);
                new FragmentStateCallback(this, (byte) 1);
                this.extra = new AtomicInteger();
                Collections.synchronizedMap(new HashMap());
                Collections.synchronizedMap(new HashMap());
                Collections.synchronizedMap(new HashMap());
                new FragmentStateDispatcher(this);
                new CopyOnWriteArrayList();
                new FlagConsumer(this, (byte) 0);
                new FlagConsumer(this, (byte) 1);
                new FlagConsumer(this, (byte) 2);
                new FlagConsumer(this, (byte) 3);
                new FragmentStateProvider(this);
                // Starting below 1 keeps collectActive, hasPending, dispatchTick and anyReady
                // inert on this node until level is raised.
                this.level = -1;
                new ArrayDeque();
                new FragmentStateTask(this, (byte) 3);
                return;
            default:
                return;
        }
    }

    public static boolean isLoggable(int i) {
        return Log.isLoggable("FragmentManager", i);
    }

    /**
     * A null binding counts as active, but every caller here skips null bindings before asking.
     */
    public static boolean isActive(LayerBinding layerBinding) {
        return layerBinding == null || layerBinding.enabled;
    }

    /**
     * Recurses only when z is true and then passes true downward, so a false call does nothing at
     * any depth; propagateStop, propagateHide and propagateReady work the same way, and none of
     * them checks level.
     */
    public void propagateRetain(boolean z) {
        for (LayerBinding layerBinding : (List<LayerBinding>) ((PathBuilder) this.values).toList()) {
            if (layerBinding != null && z) {
                layerBinding.childState.propagateRetain(true);
            }
        }
    }

    /**
     * Rebuilds holder as the list of active children whose own subtree reported something active,
     * or null when none did, and returns whether any did. Example: with children A and B, where
     * only B reports true, holder becomes [B] and the result is true. Old holder entries that
     * dropped out only get a null check.
     */
    public boolean collectActive() {
        ArrayList arrayList = null;
        if (this.level < 1) {
            return false;
        }
        boolean z = false;
        // Every child is visited rather than stopping at the first hit, so each active subtree
        // refreshes its own holder.
        for (LayerBinding layerBinding : (List<LayerBinding>) ((PathBuilder) this.values).toList()) {
            if (layerBinding != null && isActive(layerBinding) && layerBinding.childState.collectActive()) {
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                arrayList.add(layerBinding);
                z = true;
            }
        }
        if (((ArrayList) this.holder) != null) {
            for (int i = 0; i < ((ArrayList) this.holder).size(); i++) {
                LayerBinding layerBinding2 = (LayerBinding) ((ArrayList) this.holder).get(i);
                if (arrayList == null || !arrayList.contains(layerBinding2)) {
                    layerBinding2.getClass();
                }
            }
        }
        this.holder = arrayList;
        return z;
    }

    public void propagateStop(boolean z) {
        for (LayerBinding layerBinding : (List<LayerBinding>) ((PathBuilder) this.values).toList()) {
            if (layerBinding != null && z) {
                layerBinding.childState.propagateStop(true);
            }
        }
    }

    public void propagateHide(boolean z) {
        for (LayerBinding layerBinding : (List<LayerBinding>) ((PathBuilder) this.values).toList()) {
            if (layerBinding != null && z) {
                layerBinding.childState.propagateHide(true);
            }
        }
    }

    /**
     * Stops at the first child that reports pending work; unlike anyReady and collectActive, it
     * asks inactive children too.
     */
    public boolean hasPending() {
        if (this.level >= 1) {
            for (LayerBinding layerBinding : (List<LayerBinding>) ((PathBuilder) this.values).toList()) {
                if (layerBinding != null && layerBinding.childState.hasPending()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Each child applies its own level check, so the tick stops descending at any node whose level
     * is below 1.
     */
    public void dispatchTick() {
        if (this.level >= 1) {
            for (LayerBinding layerBinding : (List<LayerBinding>) ((PathBuilder) this.values).toList()) {
                if (layerBinding != null) {
                    layerBinding.childState.dispatchTick();
                }
            }
        }
    }

    public void propagateReady(boolean z) {
        for (LayerBinding layerBinding : (List<LayerBinding>) ((PathBuilder) this.values).toList()) {
            if (layerBinding != null && z) {
                layerBinding.childState.propagateReady(true);
            }
        }
    }

    /**
     * Keeps looping after a hit, so every active child's subtree is queried, not just the children
     * up to the first true.
     */
    public boolean anyReady() {
        if (this.level < 1) {
            return false;
        }
        boolean z = false;
        for (LayerBinding layerBinding : (List<LayerBinding>) ((PathBuilder) this.values).toList()) {
            if (layerBinding != null && isActive(layerBinding) && layerBinding.childState.anyReady()) {
                z = true;
            }
        }
        return z;
    }

    public void throwNotAttached() {
        throw new IllegalStateException("FragmentManager has not been attached to a host.");
    }

    /**
     * Fills payload lazily from the ID source held in extra, but only while the type code in level
     * is 2; for any other code the stored value, possibly null, is returned as it is.
     */
    public String getTag() {
        String str = (String) this.payload;
        if (str == null && this.level == 2) {
            String id = ((DeviceIdSource) this.extra).readId();
            this.payload = id;
            return id;
        }
        return str;
    }

    /**
     * For kind 2, prints the identity hash in hex, for example FragmentManager{1a2b3c in null}};
     * other kinds use Object's default text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                StringBuilder sb = new StringBuilder(128);
                sb.append("FragmentManager");
                sb.append("{");
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" in ");
                sb.append("null");
                sb.append("}");
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Compares slot i of both key arrays and both selection arrays with null-tolerant equality; i
     * must be a valid index in both objects, or the array access throws.
     */
    public boolean sameAt(FragmentState obj, int i) {
        return Objects.equals(((ByteFlagKey[]) this.payload)[i], ((ByteFlagKey[]) obj.payload)[i]) && Objects.equals(((TrackSelection[]) this.values)[i], ((TrackSelection[]) obj.values)[i]);
    }

    public boolean hasKeyAt(int i) {
        return ((ByteFlagKey[]) this.payload)[i] != null;
    }

    /**
     * Can trigger the lazy ID read in getTag; a null tag counts as not temporary.
     */
    public boolean isTemporary() {
        String tag = getTag();
        if (tag == null) {
            return false;
        }
        return tag.equals("CLYTemporaryDeviceID");
    }

    /**
     * The ID and its numeric type are stored, and the ID is written to storage, before the type
     * code is checked. So a code other than 1, 2 or 3 ends in a NullPointerException after the ID
     * was already saved.
     */
    public void setId(int i, String str) {
        this.payload = str;
        this.level = i;
        ((DeviceIdStorageWorker) ((DeviceIdStorage) this.holder)).setDeviceId(str);
        if (i == 1) {
            ((DeviceIdStorageWorker) ((DeviceIdStorage) this.holder)).setDeviceIdType("DEVELOPER_SUPPLIED");
            return;
        }
        if (i == 2) {
            ((DeviceIdStorageWorker) ((DeviceIdStorage) this.holder)).setDeviceIdType("OPEN_UDID");
            return;
        }
        if (i == 3) {
            ((DeviceIdStorageWorker) ((DeviceIdStorage) this.holder)).setDeviceIdType("TEMPORARY_ID");
            return;
        }
        throw null;
    }

    /**
     * Guava's checkArgument throws IllegalArgumentException unless keys and selections have equal
     * length. The keys array is kept as passed, but selections is a shallow clone, so later writes
     * to the caller's selections array are not seen here; level records the slot count.
     */
    public FragmentState(ByteFlagKey[] keys, TrackSelection[] selections, ValueSet valueSet, Object obj) {
        this.kind = (byte) 1;
        Preconditions.checkArgument(keys.length == selections.length);
        this.payload = keys;
        this.values = (TrackSelection[]) selections.clone();
        this.holder = valueSet;
        this.extra = obj;
        this.level = keys.length;
    }
}
