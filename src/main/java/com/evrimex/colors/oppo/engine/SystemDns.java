/*
 * DNS resolver labelled Dns.SYSTEM: direct lookups delegate to DnsResolver.anamorphicArray, and
 * lookup requests become DnsLookupTask objects run on TaskRunner2.anamorphicEstimator with that
 * same resolver.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class SystemDns implements ResourceLoader2 {
   @Override
   public final List anamorphic(String hostname) {
      // A null hostname throws NullPointerException here before any lookup.
      hostname.getClass();
      LogHolder.Companion.getClass();
      LogHolder.anamorphic.getClass();
      return DnsResolver.anamorphicArray.anamorphic(hostname);
   }

   @Override
   public final DnsLookupTask anamorphicArray(LookupRequest request) {
      LogHolder.Companion.getClass();
      LogHolder.anamorphic.getClass();

      DnsResolver dnsResolver = DnsResolver.anamorphicArray;

      TaskRunner2 taskRunner = TaskRunner2.anamorphicEstimator;
      return new DnsLookupTask(
              taskRunner,
              dnsResolver,
              request
      );
   }

   @Override
   public final String toString() {
      return "Dns.SYSTEM";
   }
}
