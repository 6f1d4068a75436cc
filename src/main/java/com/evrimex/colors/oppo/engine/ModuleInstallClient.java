/*
 * Client for the module-install service: its overrides give the superclass the interface
 * descriptor, start action, feature list and a fixed int, and turn a raw IBinder into a
 * ServiceProxy.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ModuleInstallClient extends com.google.android.gms.common.internal.anamorphic {
   @Override
   public final int anamorphicFactor() {
      return 17895000;
   }

   @Override
   public final IInterface anamorphicGrid(IBinder binder) {
      IInterface result;
      // A null binder gives null; a same-process ServiceProxy from queryLocalInterface is reused,
      // and any other binder is wrapped in a new ServiceProxy under the same descriptor.
      if(binder == null) {
         result = null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
         if(local instanceof ServiceProxy) {
            result = (ServiceProxy)local;
         } else {
            result = new ServiceProxy(binder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
         }
      }

      return result;
   }

   @Override
   public final Feature[] anamorphicHolder() {
      return EndianValueHelper.FEATURES;
   }

   @Override
   public final String anamorphicLookup() {
      // Must match the descriptor used in anamorphicGrid.
      return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
   }

   @Override
   public final String anamorphicMapper() {
      return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
   }

   @Override
   public final boolean anamorphicMatrix() {
      return true;
   }

   public ModuleInstallClient(Context context, Looper looper, int id, DrawCell settings, DeprecatedResampleWeight callbacks, LegacyMarker listener) {
      // All arguments pass unchanged to the superclass.
      super(context, looper, id, settings, callbacks, listener);
   }
}
