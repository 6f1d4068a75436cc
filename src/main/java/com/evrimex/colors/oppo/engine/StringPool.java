/*
 * Multimap from names to values, matched without regard to ASCII case. Both names and values are
 * kept as start and end offsets into one shared lumaTransform text. Entries sit in a linearly
 * probed table of six ints per slot: hash, name start, name end, value start, value end, and the
 * slot of the next entry with the same name. insert grows the table as needed and clear resets it.
 */
package com.evrimex.colors.oppo.engine;

public final class StringPool {
    public int size;
    public int capacity;
    public qr0 table;
    public final lumaTransform text;

    public StringPool(lumaTransform text) {
        this.text = text;
        this.table = (qr0) ly0.anamorphicArray.anamorphicPoint();
    }

    /**
     * i is a slot's first int (slot * 6); lengths are compared first, so names of different length
     * never reach the loop.
     */
    public final boolean regionMatches(CharSequence charSequence, int i) {
        int start = this.table.anamorphic(i + 1);
        int end = this.table.anamorphic(i + 2);
        int gridConstant = luminescenceGrid.anamorphic;
        lumaTransform text = this.text;
        int length = end - start;
        if (length != charSequence.length()) {
            return false;
        }
        // Case-insensitive comparison for ASCII letters.
        for (int index = start; index < end; index++) {
            char current = text.charAt(index);
            if ('A' <= current && current < '[') {
                // For 'A' (0x41), 0x41 ^ 0x20 = 0x61 and 0x61 | 0x41 = 0x61, which is 'a';
                // lowercase and other characters pass unchanged.
                current = (char) ((current ^ ' ') | current);
            }
            int otherIndex = index - start;
            char other = charSequence.charAt(otherIndex);
            if ('A' <= other && other < '[') {
                other = (char) (other | (other ^ ' '));
            }
            if (current != other) {
                return false;
            }
        }
        return true;
    }

    public final lumaTexture lookup(String str) {
        // This also keeps hash % capacity from dividing by zero, since capacity is 0 whenever size
        // is.
        if (this.size == 0) {
            return null;
        }
        int gridConstant = luminescenceGrid.anamorphic;
        int hash = luminescenceGrid.anamorphic(0, str.length(), str);
        if (hash < 0) {
            hash = -hash;
        }
        int capacity = this.capacity;
        int slot = hash % capacity;
        // The probe stops at a slot whose first int is -1, and the 0.75 load limit in insert keeps
        // such slots free; for a repeated name it returns the entry reached first, as insert puts
        // each repeat further along.
        while (this.table.anamorphic(slot * 6) != -1) {
            int offset = slot * 6;
            if (regionMatches(str, offset)) {
                int valueStart = this.table.anamorphic(offset + 3);
                return (lumaTexture) this.text.subSequence(valueStart, this.table.anamorphic(offset + 4));
            }
            slot++;
            if (slot == capacity) {
                slot = 0;
            }
        }
        return null;
    }

    /**
     * The old table goes back through ly0.anamorphicArray.anamorphicWeight and a new one comes
     * from anamorphicPoint, the same source the constructor uses.
     */
    public final void clear() {
        this.size = 0;
        this.capacity = 0;
        vectorizeQuantizer pool = ly0.anamorphicArray;
        pool.anamorphicWeight(this.table);
        this.table = (qr0) pool.anamorphicPoint();
    }

    public final void insert(int nameStart, int nameEnd, int valueStart, int valueEnd) {
        int previousSize = this.size;
        // Grow and rehash once the table is three quarters full.
        if (previousSize >= this.capacity * 0.75d) {
            qr0 oldTable = this.table;
            this.size = 0;
            this.capacity = (this.capacity * 2) | 128;
            qr0 newTable = (qr0) ly0.anamorphicArray.anamorphicPoint();
            int blockCount = (oldTable.anamorphic.size() * 2) | 1;
            for (int block = 0; block < blockCount; block++) {
                newTable.anamorphic.add(ly0.anamorphic.anamorphicPoint());
            }
            this.table = newTable;
            // Old entries are reinserted recursively with their old offsets, and the old table is
            // released only afterwards because this loop still reads from it.
            sk6 offsets = g90.anamorphicOperator(new pr0(oldTable, null));
            while (offsets.hasNext()) {
                int offset = ((Number) offsets.next()).intValue();
                insert(oldTable.anamorphic(offset + 1), oldTable.anamorphic(offset + 2), oldTable.anamorphic(offset + 3), oldTable.anamorphic(offset + 4));
            }
            ly0.anamorphicArray.anamorphicWeight(oldTable);
            // The reinsert must restore exactly the old count; otherwise an error is reported and
            // the new entry is not added.
            if (previousSize != this.size) {
                gradientArray.anamorphicEngine("Failed requirement.");
                return;
            }
        }
        lumaTransform text = this.text;
        int hash = luminescenceGrid.anamorphic(nameStart, nameEnd, text);
        if (hash < 0) {
            hash = -hash;
        }
        CharSequence name = text.subSequence(nameStart, nameEnd);
        int capacity = this.capacity;
        int slot = hash % capacity;
        int previousSlot = -1;
        // The walk runs to the first empty slot and remembers the last same-name entry passed, so
        // repeats form a chain in insert order through the sixth int.
        while (this.table.anamorphic(slot * 6) != -1) {
            if (regionMatches(name, slot * 6)) {
                previousSlot = slot;
            }
            slot++;
            if (slot == capacity) {
                slot = 0;
            }
        }
        int offset = slot * 6;
        this.table.anamorphicArray(offset, hash);
        this.table.anamorphicArray(offset + 1, nameStart);
        this.table.anamorphicArray(offset + 2, nameEnd);
        this.table.anamorphicArray(offset + 3, valueStart);
        this.table.anamorphicArray(offset + 4, valueEnd);
        this.table.anamorphicArray(offset + 5, -1);
        if (previousSlot != -1) {
            // Link the previous entry with the same name to this one.
            this.table.anamorphicArray((previousSlot * 6) + 5, slot);
        }
        this.size++;
    }

    @Override
    public final String toString() {
        // Lists each entry as "name => value" on its own line, in the order the pr0 iterator
        // yields offsets.
        StringBuilder sb = new StringBuilder();
        ky0 intArrayPool = ly0.anamorphic;
        sk6 offsets = g90.anamorphicOperator(new pr0(this.table, null));
        while (offsets.hasNext()) {
            int offset = ((Number) offsets.next()).intValue();
            sb.append("");
            lumaTransform text = this.text;
            sb.append(text.subSequence(this.table.anamorphic(offset + 1), this.table.anamorphic(offset + 2)));
            sb.append(" => ");
            sb.append((lumaTexture) text.subSequence(this.table.anamorphic(offset + 3), this.table.anamorphic(offset + 4)));
            sb.append("\n");
        }
        return sb.toString();
    }
}
