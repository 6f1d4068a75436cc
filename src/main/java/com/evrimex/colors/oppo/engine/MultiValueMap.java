/*
 * Stores several values under one key on top of a hash map whose keys, values and control bytes
 * are read directly. A key with one value keeps it bare in the values array, and two or more are
 * kept in an ObjectArrayList. put, remove and removeIf move a key between these two shapes, so a
 * lone leftover value is stored bare again. collectValues flattens every bare value and list into
 * one list.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ranges.IntRange;

public final class MultiValueMap {

    public final ListBuilder map;

    public MultiValueMap(ListBuilder map) {
        this.map = map;
    }

    /**
     * Put example: put(k, a) stores a bare, put(k, b) replaces it with the list [a, b], and put(k,
     * c) appends c to that same list.
     */
    public static final void put(ListBuilder $this, Object key, Object value) {
        Object single;
        int index = $this.findIndex(key);
        // A negative index is the inverted slot where a new key goes
        boolean absent = index < 0;
        if(absent) {
            single = null;
        }
        else {
            single = $this.values[index];
        }
        if(single != null) {
            if(single instanceof ObjectArrayList) {
                ObjectArrayList list = (ObjectArrayList) single;
                list.add(value);
                value = list;
            }
            else {
                Object[] emptyObjects = IndexChecks2.EMPTY_OBJECTS;
                ObjectArrayList list = new ObjectArrayList(2);
                list.add(single);
                list.add(value);
                value = list;
            }
        }
        if(absent) {
            $this.keys[~index] = key;
            $this.values[~index] = value;
        }
        else {
            $this.values[index] = value;
        }
    }

    /**
     * Removes only the most recently added value of a key, like a stack: with [a, b] stored it
     * returns b and stores a bare again. Returns null when the key has no entry.
     */
    public static final Object remove(ListBuilder $this, PlaceholderOne2 key) {
        Object single = $this.get(key);
        if(single == null) {
            return null;
        }
        if(single instanceof ObjectArrayList) {
            ObjectArrayList list = (ObjectArrayList) single;
            if(list.isEmpty()) {
                EngineDispatcher.report("List is empty.");
                return null;
            }
            int i = list.size - 1;
            Object last = list.get(i);
            list.removeAt(i);
            last.getClass();
            // An emptied list drops the key, and a single survivor is written back bare.
            if(list.isEmpty()) {
                $this.remove(key);
            }
            if(list.size == 1) {
                $this.put(key, list.single());
            }
            return last;
        }
        $this.remove(key);
        return single;
    }

    public static final void removeIf(ListBuilder $this, PlaceholderOne2 key, UnaryFunction remove) {
        Object single = $this.get(key);
        if(single == null) {
            return;
        }
        if(single instanceof ObjectArrayList) {
            ObjectArrayList list = (ObjectArrayList) single;
            int size = list.size;
            Object[] elements = list.elements;
            int count = 0;
            IntRange range = MathUtils.rangeOf(0, size);
            // Shift the kept elements left over the removed ones
            for(int i1 = range.first; i1 <= range.last; ++i1) {
                // Each element is copied before it is tested, so a removed element is overwritten
                // by the next kept one. With [a, b, c] and only b removed, c moves to index 1, the
                // tail slot is nulled and the size becomes 2.
                elements[i1 - count] = elements[i1];
                if(((Boolean) remove.invoke(elements[i1]))) {
                    ++count;
                }
            }
            ArrayUtils.fillRange(size - count, size, null, elements);
            list.size -= count;
            if(list.isEmpty()) {
                $this.remove(key);
            }
            if(list.size == 1) {
                $this.put(key, list.single());
            }
            return;
        }
        if(((Boolean) remove.invoke(single))) {
            $this.remove(key);
        }
    }

    /**
     * Returns IndexChecks2.EMPTY_BUFFER rather than a new list when the map is empty. Otherwise
     * values come out in slot order, with each list's elements added in their stored order.
     */
    public static final ObjectArrayList collectValues(ListBuilder $this) {
        ObjectArrayList buffer;
        Object single;
        if($this.isEmpty()) {
            buffer = IndexChecks2.EMPTY_BUFFER;
            buffer.getClass();
            return buffer;
        }
        buffer = new ObjectArrayList();
        Object[] values = $this.values;
        long[] controlBytes = $this.controlBytes;
        int lastGroup = controlBytes.length - 2;
        int i = 0;
        if(lastGroup < 0) {
            return buffer;
        }
        // Scan the control bytes eight slots at a time; a byte below 0x80 marks a full slot
        while(true) {
            long v = controlBytes[i];
            // This mask test lets a whole group of eight slots be passed over without reading each
            // byte.
            if((-9187201950435737472L & (~v << 7 & v)) != -9187201950435737472L) {
                // This is 8 while i is below lastGroup and 7 when i equals lastGroup, because ~0
                // >>> 31 is 1. The last group is read for seven slots and the method then returns.
                int slots = 8 - (~(i - lastGroup) >>> 0x1F);
                for(int slot = 0; slot < slots; ++slot) {
                    if((255L & v) < 128L) {
                        // Group i, slot s maps to values index i*8+s, so group 2, slot 3 is index
                        // 19.
                        single = values[(i << 3) + slot];
                        if(single instanceof ObjectArrayList) {
                            buffer.addAll(((ObjectArrayList) single));
                        }
                        else {
                            single.getClass();
                            buffer.add(single);
                        }
                    }
                    v >>= 8;
                }
                if(slots != 8) {
                    return buffer;
                }
            }
            if(i == lastGroup) {
                return buffer;
            }
            ++i;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof MultiValueMap) {
            ListBuilder otherMap = ((MultiValueMap) other).map;
            if(this.map.equals(otherMap)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ')';
    }
}
