/*
 * Wraps an array of arbitrary values and turns each element into a wrapper object chosen by the
 * element's runtime type. Nested arrays become new ArrayValueWrapper instances, so a caller can
 * walk a nested array by calling wrapElements again on those children.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class ArrayValueWrapper extends SourceHolder2 implements FilterComponent {
    public final Object[] values;

    public ArrayValueWrapper(ArgumentName name, Object[] objArr) {
        super(name);
        this.values = objArr;
    }

    /**
     * Returns a new list with the same length and order as values, and every wrapper in it gets a
     * null name. A null element throws NullPointerException at getClass(). Type tests run in this
     * order: enum, Annotation, Object[], Class, and anything else falls through to
     * TargetedContinuation.
     */
    public final ArrayList wrapElements() {
        Object[] objArr = this.values;
        ArrayList arrayList = new ArrayList(objArr.length);
        int length = objArr.length;
        int i = 0;
        while (i < length) {
            Object obj = objArr[i];
            Class<?> cls = obj.getClass();
            List list = TypeBinder.binders;
            if (Enum.class.isAssignableFrom(cls)) {
                Enum enumValue = (Enum) obj;
                arrayList.add(new KeyedEnumSource(null, enumValue));
            } else if (obj instanceof Annotation) {
                Annotation annotation = (Annotation) obj;
                arrayList.add(new AnnotationWrapper2(null, annotation));
            } else if (obj instanceof Object[]) {
                Object[] objArr2 = (Object[]) obj;
                arrayList.add(new ArrayValueWrapper(null, objArr2));
            } else if (obj instanceof Class) {
                Class cls2 = (Class) obj;
                arrayList.add(new TypedBinding(null, cls2));
            } else {
                arrayList.add(new TargetedContinuation(null, obj));
            }
            i++;
        }
        return arrayList;
    }
}
