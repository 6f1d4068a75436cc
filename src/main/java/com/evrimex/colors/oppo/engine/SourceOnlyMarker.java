/*
 * Annotation with no members, kept only in source.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyMarker {}
