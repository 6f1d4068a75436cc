/*
 * Declares an annotation with a required priority and a policy that defaults to
 * FormatMode.DEFAULT.
 */
package com.evrimex.colors.oppo.engine;

public @interface SettingAnnotation {
    FormatMode policy() default FormatMode.DEFAULT;

    int priority();
}
