package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashMap;

public final class CameraEventRegistry implements CameraEventSink {
  public final Object lock = new Object();
  
  public final LinkedHashMap map = new LinkedHashMap();
  
  public final void dispatch(String id, int value, boolean enabled) {
    RegisteredEntry entry;
    // Only the lookup is guarded; the entry is notified outside the lock.
    synchronized (this.lock) {
      // A new EntryKey is built per lookup, so matching relies on EntryKey equality by id.
      entry = (RegisteredEntry)this.map.get(new EntryKey(id));
    } 
    // Events for unregistered ids are dropped silently.
    if (entry == null)
      return; 
    entry.callback.onEvent(new StateEvent(value, enabled));
  }
}
