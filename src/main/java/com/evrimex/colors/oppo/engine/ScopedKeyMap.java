/*
 * Serves two roles through shared untyped fields. One set of constructors builds a chain of scopes
 * that map integer keys to values, where each child made by withEntries points to its parent and
 * lookups fall back through that chain. The other constructor stores text-field inputs that draw()
 * passes to a text field composable. Which type each field holds depends on which constructor ran,
 * so the casts in lookup, withEntries and draw expect the matching construction.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function3;

public final class ScopedKeyMap implements CellPainter {
   public final Object source;
   public final Object keys;
   public final Object wrapper;
   public final boolean flag;
   public final Object parent;
   public final Object items;
   public final Object values;
   public final Object anchor;

   public ScopedKeyMap(IndexedStringSource source, ValueVector keys, ListWrapper wrapper, boolean flag, List items, int mask) {
      // Bit 32 in mask means items was left out, so the shared empty list is used; the resulting
      // root scope has no parent.
      this(source, keys, wrapper, flag, null, (mask & 32) != 0 ? EmptyListHolder.EMPTY : items);
   }

   /**
    * Draw-side constructor: it stores the field inputs without checks, so parent holds a MarkerOne
    * and values a DecorationStyle. lookup and withEntries cast these fields to other types, so
    * they fail on an instance built here.
    */
   public ScopedKeyMap(InputFieldState source, BaseMarker5 keys, Function3 wrapper, boolean flag, MarkerOne parent, ValueSource items, DecorationStyle values, ComposeBlock anchor) {
      this.source = source;
      this.keys = keys;
      this.wrapper = wrapper;
      this.flag = flag;
      this.parent = parent;
      this.items = items;
      this.values = values;
      this.anchor = anchor;
   }

   /**
    * Scope constructor: it rejects null source, keys, wrapper and items, and gives each scope its
    * own empty insertion-ordered map plus a fresh registry from ElementRegistry.create().
    */
   public ScopedKeyMap(IndexedStringSource source, ValueVector keys, ListWrapper wrapper, boolean flag, ScopedKeyMap parent, List items) {
      super();
      source.getClass();
      keys.getClass();
      wrapper.getClass();
      items.getClass();
      this.source = source;
      this.keys = keys;
      this.wrapper = wrapper;
      this.flag = flag;
      this.parent = parent;
      this.items = items;
      this.values = new LinkedHashMap();
      RegistryKind.Companion.getClass();
      this.anchor = ElementRegistry.create();
   }

   // Looks the key up in this scope first, then in the enclosing scopes.
   public Integer lookup(int key) {
      // For example, if this scope maps 3 to 7 and its parent maps 4 to 9, lookup(4) misses here
      // and returns 9 from the parent. A key absent from every scope gives null.
      Integer value = (Integer) ((LinkedHashMap) this.values).get(key);
      if (value == null) {
         ScopedKeyMap parentMap = (ScopedKeyMap) this.parent;
         value = parentMap != null ? parentMap.lookup(key) : null;
      }

      return value;
   }

   /**
    * Creates a child scope that shares this scope's source, keys, wrapper, flag and items and has
    * this scope as parent. Entries are put in order, so a later duplicate key overwrites an
    * earlier one, and a child value shadows any parent value for that key. This scope is left
    * unchanged.
    */
   public ScopedKeyMap withEntries(List entries) {
      entries.getClass();
      ScopedKeyMap child = new ScopedKeyMap((IndexedStringSource) this.source, (ValueVector) this.keys, (ListWrapper) this.wrapper, this.flag, this, (List) this.items);
      Iterator iterator = entries.iterator();

      while (iterator.hasNext()) {
         FilterOptions entry = (FilterOptions) iterator.next();
         ((LinkedHashMap) child.values).put(entry.key, entry.value);
      }

      return child;
   }

   @Override
   public void draw(ComposeBlock content, Composer composerParam, int changed) {
      Composer composer = (Composer) composerParam;
      composer.startRestartGroup(794272399);
      // Only this instance's identity is checked for change; the content lambda's slot comes
      // solely from the caller's bits.
      int dirty = (composer.changedInstance(this) ? 32 : 16) | changed;
      // The body runs unless the checked bits read unchanged (18 within mask 19) and no forced
      // recomposition is flagged.
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         ProcessorToken token = ProcessorKey.INSTANCE;
         // The text is read from the stored state's current value each time the body runs.
         CharSequence prefix = ((InputFieldState) this.source).currentValue().text;
         BaseMarker5 thumbLength = (BaseMarker5) this.keys;
         Function3 other = (Function3) this.wrapper;
         MarkerOne syncToUntil = (MarkerOne) this.parent;
         ValueSource tensor4 = (ValueSource) this.items;
         DecorationStyle highlightMask = (DecorationStyle) this.values;
         ComposeBlock focalLength = (ComposeBlock) this.anchor;
         androidx.compose.material3.internal.anamorphicModifier.anamorphic(prefix, content, thumbLength, other, null, null, null, null, null, true, this.flag, false, syncToUntil, tensor4, highlightMask, focalLength, composer, 48, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Hands the scope a RestartAction built with this instance, content and changed, so an
         // invalidated scope can run draw again.
         RestartAction action = new RestartAction(this, content, changed, (byte) 3);
         ((RecomposeScopeImpl) scope).updateScope(action);
      }

   }
}
