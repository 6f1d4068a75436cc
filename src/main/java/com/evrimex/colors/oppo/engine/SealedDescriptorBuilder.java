/*
 * Fills kotlinx.serialization class descriptor elements for a sealed base class, with the kind
 * byte choosing which level gets filled. Kind 0 adds a string element named type and a contextual
 * element named value. The descriptor of that value element is built by a new instance of kind 1,
 * which adds one element for each subclass serializer name.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.StringSerializer;

public final class SealedDescriptorBuilder implements UnaryFunction{
    
    public final SealedClassInfo info;
    public final byte kind;
    
    public SealedDescriptorBuilder(SealedClassInfo info, byte kind) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public Object invoke(Object obj) {
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj; 

        switch (kind) {
     
      case 0: { 
        builder.element("type", StringSerializer.INSTANCE.getDescriptor(), EmptyList.INSTANCE, false);
        // The nested descriptor is named kotlinx.serialization.Sealed<...> around the base class's
        // simple name, giving Sealed<Shape> for a base class Shape.
        builder.element("value", DescriptorFactory.create("kotlinx.serialization.Sealed<" + this.info.baseClass.simpleName()+ ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], new SealedDescriptorBuilder(this.info, (byte) 1)), EmptyList.INSTANCE, false);
        List annotations = this.info.annotations;
        builder.setAnnotations(annotations);
        return UnitValue.INSTANCE;
      } 
      // Any kind other than 0 falls through to the listing of subclass serializers.
      default :
      case 1: {  
        for (Map.Entry entry : (Set<Map.Entry>) this.info.serializersByName.entrySet()) {
          builder.element((String) entry.getKey(), ((SignalSource)entry.getValue()).getDescriptor(), EmptyList.INSTANCE, false);
      } 
        return UnitValue.INSTANCE;
      } 
    } 
    } 
}
