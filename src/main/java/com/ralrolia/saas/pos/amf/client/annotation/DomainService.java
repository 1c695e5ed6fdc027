package com.ralrolia.saas.pos.amf.client.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 领域服务注解
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface DomainService {

    /**
     * 描述
     **/
    String desc() default "";

    /**
     * 能力所属的业务域
     **/
    String domain();
}
