package com.ralrolia.saas.kds.base.web.annotation;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime and allowed only on types; module falls back to ModuleEnum.DEFAULT. Facades
 * write it as one value or as a one-element array; the first element is the bound module.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface RestController {

    String value() default "";

    ModuleEnum[] module() default ModuleEnum.DEFAULT;

}
