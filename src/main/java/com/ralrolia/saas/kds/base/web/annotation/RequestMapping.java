/*
 * Runtime-retained annotation for types and methods that carries route values plus a name and a
 * description.
 */
package com.ralrolia.saas.kds.base.web.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface RequestMapping {

    // Several paths may be listed; each element defaults to empty when omitted.
    String[] value() default {};

    String name() default "";

    String describe() default "";

}
