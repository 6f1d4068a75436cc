/*
 * Walks and writes fields stored in an Android Parcel as records made of a length int, an id int
 * and a payload. Reading uses position and currentKey to jump from header to header until the
 * wanted id turns up. Writing uses lastIndex and offsets to go back and fill in each record's
 * length once the next record begins. Child readers share the parcel and the three caches but get
 * a narrower end bound.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelIndexReader extends ParcelBase {
  public final SparseIntArray offsets;
  public int lastIndex;
  public int currentKey;
  public final Parcel parcel;
  public final int startPosition;
  public final int endPosition;
  public int position;
  public final String name;

  public ParcelIndexReader(Parcel parcel) {
    // Covers the parcel from its current data position to its full size, with fresh empty caches.
    this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(0), new CacheMap(0), new CacheMap(0));
  }

  public ParcelIndexReader(Parcel parcel, int startPosition, int endPosition, String name, CacheMap readCache, CacheMap writeCache, CacheMap classCache) {
    super(readCache, writeCache, classCache);

    this.parcel = parcel;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
    this.position = startPosition;
    this.name = name;
    this.offsets = new SparseIntArray();
    this.lastIndex = -1;
    this.currentKey = -1;
  }

  @Override
  public final ParcelIndexReader createChild() {
    Parcel parcel = this.parcel;
    int offset = parcel.dataPosition();
    // While this reader has not moved, the child inherits the full end bound; otherwise the child
    // ends where this reader's next record starts.
    int endPosition = (this.position == this.startPosition) ? this.endPosition : this.position;
    // The child's name is built from this reader's name together with two spaces.
    String name = EngineHelpers.appendAndBuild(this.name, "  ", new StringBuilder());
    return new ParcelIndexReader(parcel, offset, endPosition, name, this.readCache, this.writeCache, this.classCache);
  }

  @Override
  public final boolean seekField(int tag) {
    Parcel parcel = this.parcel;
    while (this.position < this.endPosition) {
      if (this.currentKey == tag) {
        return true;
      }

      // Ids are compared as decimal strings, not numerically: current 3 against tag 20 stops the
      // search because "3" sorts after "20", while current 10 against tag 9 keeps scanning.
      if (String.valueOf(this.currentKey).compareTo(String.valueOf(tag)) > 0) {
        return false;
      }

      parcel.setDataPosition(this.position);

      // The stored length counts from the start of the header, so adding it to position lands on
      // the next record's header; when the id then matches, the parcel is left at this field's
      // payload.
      int length = parcel.readInt();
      this.currentKey = parcel.readInt();
      this.position += length;
    }

    // When no records remain, this is true only if the last id read already matches; before any
    // read, currentKey is -1.
    return this.currentKey == tag;
  }

  @Override
  public final void beginField(int index) {
    // The previous field's length is the distance from its header to the current write position,
    // header included, and it is patched in place before the write position is restored.
    if (this.lastIndex >= 0) {
      int offset = this.offsets.get(this.lastIndex);
      int currPos = this.parcel.dataPosition();

      this.parcel.setDataPosition(offset);
      this.parcel.writeInt(currPos - offset); // length
      this.parcel.setDataPosition(currPos);
    }

    this.lastIndex = index;
    this.offsets.put(index, this.parcel.dataPosition());

    // The length of the newest field stays 0 until the next beginField call fills it in.
    parcel.writeInt(0); // placeholder for length
    parcel.writeInt(index); // id
  }
}
