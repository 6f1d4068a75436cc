/*
 * Resolves class-level names for one package as a scope owned by a PackageFragment. Known class
 * names come lazily from knownNames and class lookups go through classCache; findClass ties the
 * two together, getClassifier and computeClassNames build on them, and member queries always
 * return an empty list.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.EmptyList;

public final class NamedElementProvider extends SelectorBase {
   public final FloatRect2 packageSource;
   public final PackageFragment owner;
   public final StateFactory2 knownNames;
   public final MemoizedLookup classCache;

   public NamedElementProvider(ResolveContext context, FloatRect2 packageSource, PackageFragment owner) {
      super(context, null);
      this.packageSource = packageSource;
      this.owner = owner;
      BinderHolder holder = (BinderHolder)context.components;
      ProcessSource source = holder.source;
      // knownNames is computed on demand through StateFactory2 and may yield null, which
      // computeClassNames and findClass treat as names being unknown.
      NamesLambda namesLambda = new NamesLambda(context, this, (byte)10);
      this.knownNames = new StateFactory2(source, namesLambda);
      // Lookups are keyed by a CacheKey2 built from both name and source, so one name asked with
      // different sources gets different keys.
      this.classCache = source.createLookup(new ResolveLambda(this, context, (byte)27));
   }

   @Override
   public final Collection getDescriptors(KindFilter filter, UnaryFunction nameFilter) {
      filter.getClass();
      KindFilter.Companion.getClass();
      // Gives an empty list unless the filter accepts the combined descriptor and classifier mask;
      // otherwise only ClassNode descriptors whose names pass nameFilter are kept, in the order
      // allDescriptors yields them.
      if (!filter.accepts(KindFilter.descriptorsMask | KindFilter.classifiersMask)) {
         return EmptyList.instance;
      } else {
         Iterable all = (Iterable)this.allDescriptors.invoke();
         ArrayList result = new ArrayList();

         for (Object element : all) {
            if (element instanceof ClassNode) {
               Name elementName = ((ClassNode)element).getName();
               elementName.getClass();
               if ((Boolean)nameFilter.invoke(elementName)) {
                  result.add(element);
               }
            }
         }

         return result;
      }
   }

   @Override
   public final Collection getMembers(Name name, ClassKey key) {
      name.getClass();
      return EmptyList.instance;
   }

   @Override
   public final ClassifierNode getClassifier(Name name, ClassKey key) {
      name.getClass();
      key.getClass();
      return this.findClass(name, null);
   }

   @Override
   public final Set computeClassNames(KindFilter filter, UnaryFunction nameFilter) {
      filter.getClass();
      KindFilter.Companion.getClass();
      if (!filter.accepts(KindFilter.classifiersMask)) {
         return EmptySets.instance;
      } else {
         Set names = (Set)this.knownNames.invoke();
         // When names are known each string becomes a Name in a HashSet, so the original order is
         // not kept; when unknown, an empty LinkedHashSet is returned.
         if (names != null) {
            Iterable iterable = (Iterable)names;
            HashSet result = new HashSet();

            for (String value : (Iterable<String>)iterable) {
               result.add(Name.of(value));
            }

            return result;
         } else {
            this.packageSource.getClass();
            return new LinkedHashSet();
         }
      }
   }

   @Override
   public final DeclarationNode getOwner() {
      return this.owner;
   }

   public final ClassNode findClass(Name name, FactorSource2 source) {
      Name rootName = ContentKey.rootName;
      name.getClass();
      String text = name.asString();
      text.getClass();
      // Empty and special names never reach the cache and give null.
      if (text.length() > 0 && !name.special) {
         Set names = (Set)this.knownNames.invoke();
         // Without an explicit source, only names known to the package are looked up.
         if (source != null || names == null || names.contains(name.asString())) {
            CacheKey2 key = new CacheKey2(name, source);
            return (ClassNode)this.classCache.invoke(key);
         }
      }

      return null;
   }
}
