/*
 * Property descriptor whose getter wrapper is created through EngineUtils.lazy in PUBLICATION
 * mode. Reading the property, invoking it as a function and asking for its getter all read that
 * single lazy value.
 */
package com.evrimex.colors.oppo.engine;

public class LazyPublicationHolder extends PropertyDescriptor implements AttenuateMapping {

   public final LazyValue lazyGetter;

   public LazyPublicationHolder(ReceiverOwner container, String name, Object receiver, TypeReference signature, SubstitutorSettings descriptor) {
      super(container, name, receiver, signature, descriptor);
      // The container, name, signature and descriptor are null-checked after super; receiver is
      // the one constructor argument left unchecked.
      container.getClass();
      name.getClass();
      signature.getClass();
      descriptor.getClass();
      RangeSupplier getterSupplier = new RangeSupplier(this, (byte)0);
      InitMode mode = InitMode.PUBLICATION;
      this.lazyGetter = EngineUtils.lazy(mode, getterSupplier);
      EngineUtils.lazy(mode, new RangeSupplier(this, (byte)1));
   }

   @Override
   public QueryStage withDescriptor(ReceiverOwner container, SubstitutorSettings newDescriptor) {
      container.getClass();
      newDescriptor.getClass();
      // The copy uses NO_RECEIVER in place of any receiver, keeps this name and signature, and
      // takes the new container and descriptor.
      Object receiver = ReceiverMarker.NO_RECEIVER;
      TypeReference signature = this.signature;
      return new LazyPublicationHolder(container, this.name, receiver, signature, newDescriptor);
   }

   @Override
   public final BaseSupplier rawGetter() {
      return (RasterFilterWrapper)this.lazyGetter.getValue();
   }

   @Override
   public final Object get(Object receiver) {
      // Calls the lazily built getter with the receiver; invoke delegates here, so both paths
      // share one getter instance.
      return ((RasterFilterWrapper)this.lazyGetter.getValue()).call(receiver);
   }

   @Override
   public final Object invoke(Object receiver) {
      return get(receiver);
   }

   @Override
   public final AttenuateMapping.Result getter() {
      return (RasterFilterWrapper)this.lazyGetter.getValue();
   }
}
