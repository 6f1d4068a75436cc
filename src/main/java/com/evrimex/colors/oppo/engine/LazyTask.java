/*
 * A Supplier2 whose behaviour depends on kind, which is set by the constructor that ran. Kind 0
 * builds count serial descriptors, each named from a prefix and an element name taken from the
 * builder. Kind 1 passes the list item at the stored index to a consumer and returns
 * UnitValue.INSTANCE. The fields first and second hold different types for each kind and are cast
 * back in invoke.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;

public final class LazyTask implements Supplier2 {
    public final byte kind;
    public final int count;
    public final Object first;
    public final Object second;

    public LazyTask(int count, String name, ArrayBuilderImpl builder) {
        this.kind = 0;
        this.count = count;
        this.first = name;
        this.second = builder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // One descriptor per element, named "<prefix>.<element name>".
                String prefix = (String) this.first;
                int size = this.count;
                DescriptorBuilder descriptorBuilder = (ArrayBuilderImpl) this.second;
                SerialDescriptor[] descriptors = new SerialDescriptor[size];
                for (int i = 0; i < size; i++) {
                    // For example, prefix "Color" with names[i] "RED" gives "Color.RED". Each
                    // entry gets DescriptorKind.DEFAULT and no child descriptors, and names must
                    // hold at least count entries or this throws ArrayIndexOutOfBoundsException.
                    descriptors[i] = DescriptorFactory.build(
                            new StringBuilder(prefix).append('.').append(descriptorBuilder.names[i]).toString(),
                            DescriptorKind.DEFAULT,
                            new SerialDescriptor[0]);
                }
                return descriptors;

            default:
                UnaryFunction consumer = (UnaryFunction) this.first;
                // An index outside the list makes List.get throw before the consumer runs.
                consumer.invoke(((List) this.second).get(this.count));
                return UnitValue.INSTANCE;
        }
    }

    public LazyTask(UnaryFunction consumer, List items, int index) {
        this.kind = 1;
        this.first = consumer;
        this.second = items;
        this.count = index;
    }
}
