/*
 * Annotates a method with its delete SQL text, retained at runtime for reflection; sql has no
 * default and must be given.
 */
package com.ralrolia.saas.pos.component.orm.ann;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Delete {
    String sql();
}
