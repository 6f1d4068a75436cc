/*
 * Contract for any type that can hand out its AnnotationList.
 */
package com.evrimex.colors.oppo.engine;

public interface AnnotationHolder {
   AnnotationList getAnnotations();
}
