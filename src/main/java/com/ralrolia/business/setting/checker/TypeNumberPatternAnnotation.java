/*
 * Runtime-retained annotation with a required pattern string; it has no @Target, so the compiler
 * does not restrict it to fields.
 */
package com.ralrolia.business.setting.checker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeNumberPatternAnnotation {

    String pattern();
}
